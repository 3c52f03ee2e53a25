package ads.internal;

/** Runnable that hands app options to AdColony's controller. */
public final class AppOptionsTask implements Runnable {
    public final AdColonyAppOptions options;

    public AppOptionsTask(AdColonyAppOptions options) {
        this.options = options;
    }

    @Override
    public void run() {
        AdColonyState.controller().a(options);
    }
}
