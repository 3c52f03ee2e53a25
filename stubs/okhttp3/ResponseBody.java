package okhttp3;

/** Stand-in for OkHttp's ResponseBody: the answer's text, read whole. */
public final class ResponseBody {
    private final String text;

    public ResponseBody(String text) {
        this.text = text;
    }

    /** The body as a string. */
    public String g() {
        return text;
    }
}
