package r7;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** Stand-in for Retrofit's service proxy handler: each API method call becomes a b_2 call. */
public final class b0_2 implements InvocationHandler {
    public final c0_2 a;

    public b0_2(c0_2 retrofit) {
        this.a = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        return a.b(method).invoke(args == null ? new Object[0] : args);
    }
}
