package auth;

/** The Tapsell API token of this run, set when TokenAuthenticator gets a new one. */
public final class TokenHolder {
    public static volatile String token;

    private TokenHolder() {
    }
}
