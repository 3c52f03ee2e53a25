package app.adsession;

import android.webkit.WebView;

import app.measurement.SessionRegistry;

/**
 * A measurement session publishing to the scripts of one web view; active once started.
 */
public final class MeasurementSession {
    public final Publisher publisher;

    public MeasurementSession(WebView target) {
        this.publisher = new Publisher(target);
    }

    public void start() {
        SessionRegistry.INSTANCE.add(this);
    }

    public static final class Publisher {
        private final WebView target;

        public Publisher(WebView target) {
            this.target = target;
        }

        public WebView getTarget() {
            return target;
        }
    }
}
