package ads.internal;

/** Runnable that hands app options to AdColony's controller. */
public final class c_2 implements Runnable {
    public final h_2 options;

    public c_2(h_2 options) {
        this.options = options;
    }

    @Override
    public void run() {
        b0_2.e().a(options);
    }
}
