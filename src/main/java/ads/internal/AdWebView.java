package ads.internal;

import android.content.Context;
import android.webkit.WebView;

/** The web view that shows an AdColony ad. */
public class AdWebView extends WebView {
    public AdWebView(Context context) {
        super(context);
    }
}
