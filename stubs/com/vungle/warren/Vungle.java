package com.vungle.warren;

/** Stand-in for the Vungle SDK: keeps the consent status and message version it was given. */
public final class Vungle {
    public enum Consent { OPTED_IN, OPTED_OUT }

    public static volatile Consent consent;
    public static volatile String consentMessageVersion;

    private Vungle() {
    }

    public static void updateConsentStatus(Consent status, String messageVersion) {
        consent = status;
        consentMessageVersion = messageVersion;
    }
}
