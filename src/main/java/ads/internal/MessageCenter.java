package ads.internal;

import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The native messages of AdColony: received ones are queued and a MessageLoop hands each to the
 * handlers registered for its type; messages sent from here wait in the outbox.
 */
public final class MessageCenter {
    public BlockingQueue<JsonData> messageQueue = new LinkedBlockingQueue<>();
    public final BlockingQueue<JsonData> outbox = new LinkedBlockingQueue<>();
    public volatile boolean running;
    private final Map<String, List<MessageHandler>> handlers = new ConcurrentHashMap<>();

    public void register(String type, MessageHandler handler) {
        handlers.computeIfAbsent(type, t -> new CopyOnWriteArrayList<>()).add(handler);
    }

    /** Queues a received message and starts the loop where it is not running. */
    public void receive(JsonData message) {
        synchronized (messageQueue) {
            messageQueue.add(message);
            if (!running) {
                running = true;
                Thread thread = new Thread(new MessageLoop(this), "AdColony messages");
                thread.setDaemon(true);
                thread.start();
            }
        }
    }

    public static void dispatch(MessageCenter center, JsonData queued) {
        Message message = new Message(center, queued);
        List<MessageHandler> list = center.handlers.get(message.type);
        if (list != null) {
            for (MessageHandler handler : list) {
                handler.onEvent(message);
            }
        }
    }
}
