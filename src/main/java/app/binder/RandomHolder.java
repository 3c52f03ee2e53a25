/*
 * Holds one process-wide Random instance, created when the class loads.
 */
package app.binder;

import java.util.Random;

public final class RandomHolder {
    public static final Random random = new Random();
}
