package com.chartboost.sdk.impl;

import com.chartboost.sdk.internal.Model;

/** Stand-in for a renamed Chartboost SDK class (no ad service here: its deferred call does nothing). */
public class s_2 {
    public static void a(Model.a_2 model, s_2 owner, h0_2 arg) {
    }
}
