/*
 * Dispatches queued messages on the calling thread. Once a 60 second poll returns nothing and the
 * queue is still empty under its lock, the loop clears owner.running and returns.
 */
package ads.internal;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Runnable that dispatches queued messages of the message center until the queue stays empty
 */
public final class MessageLoop implements Runnable {

    public final MessageCenter owner;

    public MessageLoop(MessageCenter messageCenter) {
        owner = messageCenter;
    }

    @Override
    public final void run() {
        while (true) {
            try {
                JsonData infoObj = owner.messageQueue.poll(60L, TimeUnit.SECONDS);
                if (infoObj != null) {
                    MessageCenter.dispatch(owner, infoObj);
                } else {
                    BlockingQueue linkedBlockingQueue = owner.messageQueue;
                    synchronized (linkedBlockingQueue) {
                        // Checking again under the queue's lock keeps the loop from exiting while
                        // a message is waiting.
                        if (linkedBlockingQueue.peek() == null) {
                            owner.running = false;
                            return;
                        }
                    }
                }
            } catch (InterruptedException e) {
                 // An interrupt is only logged and polling resumes.
                 LogHelper.log(0, 0, true, androidx.constraintlayout.core.a_2.a("Native messages thread was interrupted: ").append(e.toString()).toString());
            }
        }
    }
}
