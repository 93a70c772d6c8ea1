/*
 * Defines a Binder interface that delivers invalidated table names to a client, split into Stub
 * and Proxy like InvalidationService but with a single one-way transaction, code 1. The Proxy
 * writes the descriptor token and the table array and sends them without waiting for a reply. The
 * Stub checks the token, rebuilds the array and calls onInvalidated. InvalidationService.Stub
 * converts the binders it receives into this interface, reusing the local object when one is
 * attached.
 */
package app.async;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    void onInvalidated(String[] tables) throws RemoteException;

    public abstract static class Stub extends Binder implements MultiInstanceInvalidationCallback {
        public Stub() {
            // InvalidationService.Stub relies on this through queryLocalInterface: when the
            // descriptor matches, an in-process callback is called directly instead of through a
            // Proxy.
            this.attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
            }

            // 1598968902 is the interface transaction: reply with the descriptor
            if (code == 1598968902) {
                reply.writeString("androidx.room.IMultiInstanceInvalidationCallback");
                return true;
            } else if (code == 1) {
                // createStringArray returns null when the sender wrote a null array, so
                // onInvalidated can receive null.
                String[] tables = data.createStringArray();
                onInvalidated(tables);
                return true;
            } else {
                return super.onTransact(code, data, reply, flags);
            }
        }

        public static final class Proxy implements MultiInstanceInvalidationCallback {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void onInvalidated(String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    data.writeStringArray(tables);
                    // Flag 1 sends this call one-way: transact does not wait for onInvalidated to
                    // run, and no reply parcel is passed.
                    this.remote.transact(1, data, null, 1);
                } finally {
                    data.recycle();
                }

            }
        }
    }
}
