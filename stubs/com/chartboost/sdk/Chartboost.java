package com.chartboost.sdk;

import android.content.Context;

import com.chartboost.sdk.Privacy.model.GDPR;

/** Stand-in for the Chartboost SDK's entry class: keeps the data use consent it was given. */
public final class Chartboost {
    public static volatile GDPR dataUseConsent;

    private Chartboost() {
    }

    public static void addDataUseConsent(Context context, GDPR consent) {
        dataUseConsent = consent;
    }
}
