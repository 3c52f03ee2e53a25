package http;

/**
 * The response of an HTTP call, as its call's delegate produced it.
 */
public final class HttpResponse {
}
