/*
 * Checks how ApiCallback routes an HTTP outcome to its callbacks. a0_2 wraps an okhttp Response
 * together with a body and an error body; callback.a delivers such an answer and callback.b
 * delivers a thrown failure. The Recorder logs every callback it receives, in order. It can also
 * throw from onSuccess, which shows that such a throw is passed on to onException.
 */
package network;

import static org.junit.Assert.assertEquals;

import ir.tapsell.sdk.models.responseModels.TokenModel;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;
import r7.a0_2;

public class ApiCallbackTest {

    static class Recorder extends ApiCallback<String, TokenModel> {
        final List<String> calls = new ArrayList<>();
        boolean throwOnSuccess;

        @Override
        public void onSuccess(Object response) {
            calls.add("success " + response);
            if (throwOnSuccess) {
                throw new IllegalStateException("thrown");
            }
        }

        @Override
        public void onHttpError(Object error) {
            calls.add("http " + ((TokenModel) error).getToken());
        }

        @Override
        public void onException(Throwable t) {
            calls.add("exception " + t.getMessage());
        }
    }

    private static a0_2<String> answer(int code, String body, String errorBody) {
        // A null error body stays null rather than being wrapped, so only error answers carry one.
        return new a0_2<>(new Response(null, code, null), body, errorBody == null ? null : new ResponseBody(errorBody));
    }

    @Test
    public void eachAnswerGoesToItsCallback() {
        Recorder callback = new Recorder();
        callback.a(null, answer(200, "ok", null));
        callback.a(null, answer(404, null, "{\"token\":\"missing\"}"));
        // A 304 with an empty error body adds nothing to the expected list, so it reaches none of
        // the three callbacks.
        callback.a(null, answer(304, null, ""));
        callback.b(null, new IOException("refused"));
        callback.throwOnSuccess = true;
        // With throwOnSuccess set, the success is logged first and the thrown message then reaches
        // onException.
        callback.a(null, answer(200, "again", null));
        assertEquals(List.of("success ok", "http missing", "exception refused", "success again", "exception thrown"),
                callback.calls);
    }
}
