package okhttp3;

/** Stand-in for OkHttp's ResponseBody: the answer's text, read whole. */
public final class ResponseBody {
    private final String text;

    public ResponseBody(String text) {
        this.text = text;
    }

    public String string() {
        return text;
    }

    public String g() {
        return text;
    }
}
