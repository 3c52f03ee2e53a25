package http;

/**
 * An HTTP call whose response is delivered to a callback.
 */
public interface HttpCall {
    void enqueue(ResponseCallback callback);

    boolean isCanceled();
}
