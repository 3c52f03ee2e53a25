package app.dynamic;

import android.os.Parcel;

/**
 * Hands an object over the ObjectWrapper interface within the process.
 */
public final class WrappedObject<T> extends ObjectWrapper.ObjectWrapperStub {
    public final T value;

    public WrappedObject(T value) {
        this.value = value;
    }

    // ObjectWrapper has no transactions of its own.
    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }
}
