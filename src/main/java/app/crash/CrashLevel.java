package app.crash;

/** The level a crash event is reported at. */
public enum CrashLevel {
    ERROR
}
