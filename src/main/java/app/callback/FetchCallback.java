package app.callback;

/** Hears how a waterfall fetch ended; both answers do nothing unless overridden. */
public class FetchCallback {
    public void onFetchSuccess() {
    }

    public void onFetchFailure(String errorMessage) {
    }
}
