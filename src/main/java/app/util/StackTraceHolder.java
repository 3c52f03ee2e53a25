package app.util;

/** The stack trace the waterfall request carries when the stack-trace setting is on. */
public final class StackTraceHolder {
    private static final StackTraceHolder instance = new StackTraceHolder();

    public String stackTrace;

    public static StackTraceHolder getInstance() {
        return instance;
    }
}
