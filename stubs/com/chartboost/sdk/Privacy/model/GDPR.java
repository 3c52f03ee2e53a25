package com.chartboost.sdk.Privacy.model;

/** Stand-in for Chartboost's GDPR data use consent. */
public final class GDPR {
    public enum GDPR_CONSENT { NON_BEHAVIORAL, BEHAVIORAL }

    public final GDPR_CONSENT consent;

    public GDPR(GDPR_CONSENT consent) {
        this.consent = consent;
    }
}
