package com.adcolony.sdk;

import ads.internal.EventSink;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AdColony's outbound event logger: keeps the messages it accepted. */
public class l$n implements EventSink {
    public final List<s_2> accepted = new ArrayList<>();

    @Override
    public void accept(s_2 message) {
        accepted.add(message);
    }
}
