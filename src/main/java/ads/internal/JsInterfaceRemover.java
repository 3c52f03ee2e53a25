package ads.internal;

/**
 * Runnable that removes the NativeLayer JavaScript interface from the web view
 */
public final class JsInterfaceRemover implements Runnable {

    public final AdWebView webView;

    public JsInterfaceRemover(AdWebView view) {
        webView = view;
    }

    @Override
    public final void run() {
        // After this, page scripts can no longer reach the object exposed as NativeLayer.
        webView.removeJavascriptInterface("NativeLayer");
    }
}
