package signals;

/** Gets the outcome of a signal collection: the signals as JSON text, or the error message. */
public interface SignalsCallback {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String error);
}
