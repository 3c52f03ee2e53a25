package webservice;

import network.ApiCallback;

/** The Tapsell SDK's shared web service callback; nothing sets one in this app. */
public final class WebServiceCallbacks {
    public static ApiCallback callback;

    private WebServiceCallbacks() {
    }
}
