package com.chartboost.sdk.impl;

/** Stand-in for a renamed Chartboost SDK class. */
public class h0_2 {
}
