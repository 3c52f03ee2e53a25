package ir.tapsell.sdk.models.responseModels;

/** Stand-in for the Tapsell SDK's configuration answer. */
public final class SdkConfigurationResponseModel {
    public boolean iabEnabled;

    public boolean isIabEnabled() {
        return iabEnabled;
    }
}
