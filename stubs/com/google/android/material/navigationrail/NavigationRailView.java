package com.google.android.material.navigationrail;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.internal.z_2;

import app.navigation.NavigationRailInsetsListener;

/** Stand-in for the material navigation rail: its insets listener is the app's NavigationRailInsetsListener. */
public class NavigationRailView extends FrameLayout {
    // whether the top (i) and bottom (j) padding take the system-bar insets; null: fitsSystemWindows
    public Boolean i;
    public Boolean j;

    public NavigationRailView(Context context) {
        super(context);
        z_2.a(this, new NavigationRailInsetsListener(this));
    }
}
