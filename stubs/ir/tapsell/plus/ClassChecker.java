package ir.tapsell.plus;

/** Stand-in for the TapsellPlus SDK's class checks: whether an SDK's class is on the class path. */
public final class ClassChecker {
    private ClassChecker() {
    }

    public static boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
