/*
 * Adds nothing to FetchCallback; runWaterfall passes it for the refresh of an already cached
 * waterfall.
 */
package app.ads.tapsell;

import app.callback.FetchCallback;

public final class EmptyWaterfallCallback extends FetchCallback {
}
