package ads.internal;

import com.adcolony.sdk.s_2;

/** Takes the event messages that may be stored. */
public interface EventSink {
    void accept(s_2 message);
}
