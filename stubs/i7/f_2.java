package i7;

import java.io.IOException;

import okhttp3.RealCall;
import okhttp3.Request;
import okhttp3.Response;

/** Stand-in for OkHttp's interceptor chain: e is the request at this link, a(request) goes on. */
public final class f_2 {
    public final RealCall call;
    public final int index;
    public final Request e;

    public f_2(RealCall call, int index, Request request) {
        this.call = call;
        this.index = index;
        this.e = request;
    }

    /** Hands the request to the next interceptor, or to the network after the last one. */
    public Response a(Request request) throws IOException {
        if (index < call.client.interceptors.size()) {
            return call.client.interceptors.get(index).a(new f_2(call, index + 1, request));
        }
        return call.network(request);
    }
}
