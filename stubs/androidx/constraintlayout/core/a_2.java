package androidx.constraintlayout.core;

/** Stand-in for a renamed library helper: a StringBuilder that starts with the given text. */
public final class a_2 {
    private a_2() {
    }

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
