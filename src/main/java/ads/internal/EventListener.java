package ads.internal;

/**
 * Message handler that refreshes the view when a message is meant for it
 */
public final class EventListener implements MessageHandler {

    public final AdContainerView owner;

    public EventListener(AdContainerView ad) {
        owner = ad;
    }

    @Override
    public final void onEvent(Message event) {
        AdContainerView owner2 = this.owner;
        // Only messages that isTarget matches for this view cause a refresh. All others are
        // ignored.
        boolean condition = AdContainerView.isTarget(owner2, event);
        if (condition) {
            owner2.refresh();
        }
    }
}
