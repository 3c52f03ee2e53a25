package ads.internal;

/** An info source that has a value to give where its wait was cancelled. */
public interface FallbackSource {
    JsonData getFallback();
}
