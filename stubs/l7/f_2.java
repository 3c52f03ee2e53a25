package l7;

import javax.net.ssl.X509TrustManager;

/** Stand-in for OkHttp's Platform: a is the current one, c gives what checks certificate chains. */
public class f_2 {
    public static final f_2 a = new f_2();

    /** HttpURLConnection checks chains with the socket factory's trust manager itself. */
    public X509TrustManager c(X509TrustManager trustManager) {
        return trustManager;
    }
}
