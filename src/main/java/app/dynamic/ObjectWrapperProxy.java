/*
 * Proxy for a remote binder under the object wrapper descriptor; it adds no calls beyond the base
 * proxy.
 */
package app.dynamic;

import android.os.IBinder;

public final class ObjectWrapperProxy extends app.binder.InterfaceProxy implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
