/*
 * Checks that a 401 answer makes the API client fetch a token with the stored developer key and
 * retry the request. The new token is stored in TokenHolder and SdkStorage. When the token fetch
 * itself fails, the original 401 is returned.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import auth.TokenHolder;

import ir.tapsell.sdk.SdkStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import r7.a0_2;

@RunWith(RobolectricTestRunner.class)
public class TokenAuthenticatorTest {

    @Test
    public void anAuthFailureFetchesTheTokenAndRetriesOrGivesUp() throws Exception {
        SdkStorage.getInstance().d(RuntimeEnvironment.getApplication());
        SdkStorage.getInstance().putString("developer-key", "dev");
        TokenHolder.token = null;
        boolean[] tokenFails = {false};
        try (LocalServer server = new LocalServer(seen -> {
            if (seen.uri.equals("/v2/token/")) {
                seen.code = tokenFails[0] ? 500 : 200;
                // A token is returned only for the stored developer key dev; any other key gets an
                // empty object.
                seen.answer = "dev".equals(seen.headers.getFirst("developer-key")) ? "{\"token\":\"t1\"}" : "{}";
            } else if (!"t1".equals(seen.headers.getFirst("authorization"))) {
                seen.code = 401;
            }
        })) {
            TapsellApi api = (TapsellApi) ApiClient.create();
            assertEquals(200, api.fetchUrl("https://api.tapsell.ir/v2/ping").execute().a.e);
            assertEquals("t1", TokenHolder.token);
            assertEquals("t1", SdkStorage.getInstance().a("authorization"));
            // Three requests: the refused ping, the token fetch and the retried ping.
            assertEquals(3, server.requests.size());

            tokenFails[0] = true;
            TokenHolder.token = null;
            // With the token endpoint answering 500 no token is obtained, so the ping's 401 is
            // returned unchanged.
            a0_2<Void> refused = api.fetchUrl("https://api.tapsell.ir/v2/ping").execute();
            assertEquals(401, refused.a.e);
            assertNull(TokenHolder.token);
        }
    }
}
