package r7;

/** Stand-in for Retrofit's Platform: c is the current one; a, whether it has default methods. */
public final class x_2 {
    public static final x_2 c = new x_2();
    public final boolean a = true;
}
