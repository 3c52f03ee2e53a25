package com.chartboost.sdk.internal;

/** Stand-in for the Chartboost SDK's internal model. */
public class Model {
    public static class a_2 {
    }
}
