/*
 * Sends two calls through the TapsellApi from ApiClient.create to a LocalServer and checks what
 * the server received: paths, percent-encoded parameters, headers and body. It also checks that a
 * second create reuses the client held in ApiClient.retrofitInstance. The User-Agent header
 * follows whatever value UserInfoHolder holds when the call is made.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import ir.tapsell.sdk.models.requestModels.UpdateSuggestionJsonParams;
import ir.tapsell.sdk.models.responseModels.SdkConfigurationResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import r7.a0_2;
import r7.c0_2;
import userinfo.UserInfoHolder;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void apiCallsAreHttpRequestsToTheTapsellApi() throws Exception {
        // A null user agent is expected to go out as an empty User-Agent header, as checked below.
        UserInfoHolder.instance.userAgent = null;
        try (LocalServer server = new LocalServer(seen -> seen.answer = "{\"iabEnabled\":true}")) {
            TapsellApi api = (TapsellApi) ApiClient.create();
            c0_2 client = ApiClient.retrofitInstance.get();
            a0_2<SdkConfigurationResponseModel> config = api.getSdkConfig("a b").execute();
            assertEquals(true, config.b.isIabEnabled());
            UserInfoHolder.instance.userAgent = "agent/1";
            a0_2<Void> status = ((TapsellApi) ApiClient.create()).updateSuggestionStatus("s/1",
                    Collections.singletonMap("user-id", "u"), new UpdateSuggestionJsonParams()).execute();
            // A Void call has no body, so b is null even though the call succeeds.
            assertNull(status.b);
            assertSame(client, ApiClient.retrofitInstance.get());

            LocalServer.Seen get = server.requests.get(0);
            // The space in the secret key is sent percent-encoded as %20.
            assertEquals("GET /v2/sdks/config?secretKey=a%20b", get.method + " " + get.uri);
            assertEquals("", get.headers.getFirst("User-Agent"));
            LocalServer.Seen post = server.requests.get(1);
            // The slash inside the suggestion id is encoded as %2F, so the id stays one path
            // segment; the empty params object is sent as {}.
            assertEquals("POST /v2/suggestions/s%2F1/status/ {}", post.method + " " + post.uri + " " + post.body);
            assertEquals("u", post.headers.getFirst("user-id"));
            assertEquals("agent/1", post.headers.getFirst("User-Agent"));
            assertEquals("application/json; charset=UTF-8", post.headers.getFirst("Content-Type"));
        }
    }
}
