package okhttp3;

import java.io.IOException;

/** Stand-in for OkHttp's Authenticator: answers a 401 with the request to retry, or null to give up. */
public interface Authenticator {
    Request a(Response response) throws IOException;
}
