package ads.internal;

/** Handles the messages of one type. */
public interface MessageHandler {
    void onEvent(Message event);
}
