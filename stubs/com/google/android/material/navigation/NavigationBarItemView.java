package com.google.android.material.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;

/** Stand-in for the material navigation bar item: inflates the subclass's item layout into itself. */
public abstract class NavigationBarItemView extends FrameLayout {
    public NavigationBarItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(getItemLayoutResId(), this, true);
    }

    @LayoutRes
    public abstract int getItemLayoutResId();

    @DimenRes
    public abstract int getItemDefaultMarginResId();
}
