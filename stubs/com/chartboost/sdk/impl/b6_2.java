package com.chartboost.sdk.impl;

/** Stand-in for a renamed Chartboost SDK class (no ad service here: its deferred call does nothing). */
public class b6_2 {
    public static void a(b6_2 target) {
    }
}
