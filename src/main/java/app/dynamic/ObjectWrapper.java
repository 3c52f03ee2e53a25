/*
 * Declares the binder interface for the object wrapper descriptor, plus a stub base class whose
 * asInterface turns a binder into that interface. A null binder gives null. A binder whose local
 * interface already implements ObjectWrapper is returned as is, and any other binder is wrapped in
 * an ObjectWrapperProxy.
 */
package app.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;

public interface ObjectWrapper extends IInterface {
    public static abstract class ObjectWrapperStub extends app.binder.InterfaceStub implements ObjectWrapper {
        public ObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        @NonNull
        public static ObjectWrapper asInterface(@NonNull IBinder iBinder) {
            IInterface iInterfaceQueryLocalInterface;
            if (iBinder == null) {
                return null;
            }
            iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return iInterfaceQueryLocalInterface instanceof ObjectWrapper ? (ObjectWrapper) iInterfaceQueryLocalInterface : new ObjectWrapperProxy(iBinder);
        }
    }
}
