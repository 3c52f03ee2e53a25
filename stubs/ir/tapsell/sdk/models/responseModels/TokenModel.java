package ir.tapsell.sdk.models.responseModels;

/** Stand-in for the Tapsell SDK's token answer. */
public final class TokenModel {
    public String token;

    public String getToken() {
        return token;
    }
}
