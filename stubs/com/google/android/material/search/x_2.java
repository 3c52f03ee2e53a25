package com.google.android.material.search;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** Stand-in for a renamed material search animation helper: moves its view c in or out. */
public class x_2 {
    public final View c;

    public x_2(View c) {
        this.c = c;
    }

    /** An animator set moving c to its place (show) or down by its height (hide). */
    public AnimatorSet g(boolean show) {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(c, View.TRANSLATION_Y, show ? 0f : c.getHeight()));
        return set;
    }
}
