package gdpr;

import android.content.Context;

/**
 * A consent manager for one ad network: it passes the user's GDPR choice to the network's SDK and
 * records it, "1" for consent and "0" for refusal (null until a choice is recorded).
 */
public abstract class GdprManager {
    public String consent;

    /** The network's request extras that carry the recorded choice, or null where it has none. */
    public abstract Object getExtras();

    public abstract void setConsent(Context context, boolean consent);

    public void notifyConsent(boolean consent) {
        this.consent = consent ? "1" : "0";
    }
}
