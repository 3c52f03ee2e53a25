package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** Stand-in for renamed material view utilities: window insets applied over the view's first padding. */
public final class z_2 {
    public interface b_2 {
        WindowInsetsCompat a(View view, WindowInsetsCompat insets, c_2 relativePadding);
    }

    /** Relative padding: a start, b top, c end, d bottom. */
    public static final class c_2 {
        public int a;
        public int b;
        public int c;
        public int d;

        public c_2(int a, int b, int c, int d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }

    /** Each insets dispatch hands the listener a fresh copy of the padding the view had now. */
    public static void a(View view, b_2 listener) {
        int start = ViewCompat.getPaddingStart(view);
        int top = view.getPaddingTop();
        int end = ViewCompat.getPaddingEnd(view);
        int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> listener.a(v, insets, new c_2(start, top, end, bottom)));
    }
}
