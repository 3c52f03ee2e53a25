/*
 * Checks WrappedObject's handling of binder transactions and
 * ObjectWrapper.ObjectWrapperStub.asInterface, under Robolectric. The first test sends a user
 * transaction code with the right token and with a wrong one, then the framework's
 * INTERFACE_TRANSACTION code. The second test checks that asInterface returns a local wrapper as
 * it is and wraps a plain Binder in an ObjectWrapperProxy.
 */
package app.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapperProxy;
import app.dynamic.WrappedObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterfaceStubTest {
    /**
     * This is the interface token WrappedObject checks and writes back for INTERFACE_TRANSACTION.
     */
    static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    @Test
    public void checksTheTokenOfUserCodesAndHandsFrameworkCodesOn() throws Exception {
        WrappedObject<String> stub = new WrappedObject<>("x");
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // The parcel is rewound after writing so that onTransact reads the token from the start.
        data.setDataPosition(0);
        // Code 1 with the correct token passes the check but is not handled, so the result is
        // false.
        assertFalse(stub.onTransact(1, data, reply, 0));

        Parcel wrongToken = Parcel.obtain();
        wrongToken.writeInterfaceToken("other");
        wrongToken.setDataPosition(0);
        try {
            stub.onTransact(1, wrongToken, reply, 0);
            fail();
        } catch (SecurityException expected) {
        }

        // INTERFACE_TRANSACTION needs no token in the data, and the reply carries the descriptor
        // string.
        assertTrue(stub.onTransact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        reply.setDataPosition(0);
        assertEquals(DESCRIPTOR, reply.readString());
    }

    @Test
    public void asInterfaceKeepsALocalWrapperAndWrapsARemoteBinder() {
        WrappedObject<String> local = new WrappedObject<>("x");
        // A local stub is returned as the same object, not wrapped.
        assertSame(local, ObjectWrapper.ObjectWrapperStub.asInterface(local));

        Binder remote = new Binder();
        ObjectWrapper proxy = ObjectWrapper.ObjectWrapperStub.asInterface(remote);
        assertTrue(proxy instanceof ObjectWrapperProxy);
        assertSame(remote, proxy.asBinder());
    }
}
