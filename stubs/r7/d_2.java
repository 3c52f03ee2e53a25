package r7;

/** Stand-in for Retrofit's Callback: a gets an answer, b a failure. */
public interface d_2<T> {
    void a(b_2<T> call, a0_2<T> response);

    void b(b_2<T> call, Throwable t);
}
