package com.google.android.material.search;

import android.animation.AnimatorListenerAdapter;

/** Stand-in for a renamed material search animation listener of an x_2. */
public class v_2 extends AnimatorListenerAdapter {
    public v_2(x_2 helper) {
    }
}
