package ir.tapsell.sdk;

import android.content.Context;

/** Stand-in for the Tapsell SDK's entry class: keeps the GDPR consent it was given. */
public class Tapsell {
    public static volatile Boolean gdprConsent;

    public static void setGDPRConsent(boolean consent, Context context) {
        gdprConsent = consent;
    }
}
