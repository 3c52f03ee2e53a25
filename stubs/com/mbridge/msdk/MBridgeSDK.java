package com.mbridge.msdk;

import android.content.Context;

/** Stand-in for the Mintegral SDK: keeps the consent status and the context it was given. */
public class MBridgeSDK {
    public volatile Integer consentStatus;
    public volatile Context consentContext;

    public void setConsentStatus(Context context, int status) {
        consentContext = context;
        consentStatus = status;
    }
}
