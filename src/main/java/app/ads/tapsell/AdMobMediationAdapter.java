/*
 * Declares an empty final subclass; all behavior comes from its superclass.
 */
package app.ads.tapsell;

import com.google.android.gms.internal.ads.rh;

public final class AdMobMediationAdapter extends rh {
}
