package com.google.android.material.navigationrail;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.internal.z_2;

import app.navigation.NavigationRailInsetsListener;

/**
 * Stand-in for the material navigation rail: i and j say whether the top and bottom padding take
 * the system-bar insets (null: the view's fitsSystemWindows decides).
 */
public class NavigationRailView extends FrameLayout {
    public Boolean i;
    public Boolean j;

    public NavigationRailView(Context context) {
        super(context);
        z_2.a(this, new NavigationRailInsetsListener(this));
    }
}
