/*
 * Defines a Binder interface for invalidating tables across processes, in the usual AIDL
 * Stub/Proxy form. Stub is the receiving side: onTransact unpacks a Parcel and calls the abstract
 * methods. Proxy is the sending side: it packs the same fields and calls transact on a remote
 * IBinder. Transaction codes tie the two together: 1 registers a callback and returns an int, 2
 * unregisters a callback by client id, and 3 broadcasts table names one way. Both sides must use
 * the same descriptor and the same field order, or enforceInterface throws or the reads come out
 * misaligned.
 */
package app.async;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import kotlin.jvm.internal.Intrinsics;

public interface InvalidationService extends IInterface {
    /**
     * The Proxy sends this call one-way, with flag 1 and no reply parcel, so an exception on the
     * receiving side is not reported back to the caller.
     */
    void broadcastInvalidation(int clientId, String[] tables) throws RemoteException;

    int registerCallback(MultiInstanceInvalidationCallback callback, String name) throws RemoteException;

    void unregisterCallback(MultiInstanceInvalidationCallback callback, int clientId) throws RemoteException;

    public abstract static class Stub extends Binder implements InvalidationService {
        public static final int CODE_DEFAULT;

        static {
            CODE_DEFAULT = 0;
        }

        public Stub() {
            // Attaching the descriptor lets queryLocalInterface on this binder return the object
            // itself within the same process, so in-process callers skip the Proxy and the Parcel
            // round trip.
            this.attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes 1 through 16777215 are the range for user transactions. For these, the
            // incoming interface token must match the descriptor, otherwise enforceInterface
            // throws before any field is read.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            }

            // 1598968902 is the interface transaction: reply with the descriptor
            if (code == 1598968902) {
                reply.writeString("androidx.room.IMultiInstanceInvalidationService");
                return true;
            } else {
                int clientId;
                IInterface callback;
                switch (code) {
                    case 1:
                        // A binder from the same process yields its own callback object through
                        // queryLocalInterface, a binder from another process is wrapped in a
                        // Proxy, and a null binder becomes a null callback that is passed on.
                        IBinder registerBinder = data.readStrongBinder();
                        if (registerBinder == null) {
                            callback = null;
                        } else {
                            IInterface registerLocal = registerBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                            if (registerLocal != null && registerLocal instanceof MultiInstanceInvalidationCallback) {
                                callback = (MultiInstanceInvalidationCallback) registerLocal;
                            } else {
                                callback = new MultiInstanceInvalidationCallback.Stub.Proxy(registerBinder);
                            }
                        }
                        // The name is read after the binder because Proxy.registerCallback writes
                        // the binder first and the name second.
                        String name = data.readString();
                        int result = registerCallback((MultiInstanceInvalidationCallback) callback, name);
                        // writeNoException goes first so that the caller's readException finds the
                        // no-exception header, and its following readInt then lands on the result.
                        reply.writeNoException();
                        reply.writeInt(result);
                        return true;
                    case 2:
                        IBinder unregisterBinder = data.readStrongBinder();
                        if (unregisterBinder == null) {
                            callback = null;
                        } else {
                            IInterface unregisterLocal = unregisterBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                            if (unregisterLocal != null && unregisterLocal instanceof MultiInstanceInvalidationCallback) {
                                callback = (MultiInstanceInvalidationCallback) unregisterLocal;
                            } else {
                                callback = new MultiInstanceInvalidationCallback.Stub.Proxy(unregisterBinder);
                            }
                        }

                        // The client id follows the binder, matching the write order in
                        // Proxy.unregisterCallback.
                        clientId = data.readInt();
                        InvalidationService stub = this;
                        // A null callback, which comes from a null binder, fails this check and
                        // throws before unregisterCallback is reached.
                        Intrinsics.checkNotNullParameter((MultiInstanceInvalidationCallback) callback, "callback");
                        stub.unregisterCallback((MultiInstanceInvalidationCallback) callback, clientId);

                        reply.writeNoException();
                        return true;
                    case 3:
                        InvalidationService serviceStub = this;
                        clientId = data.readInt();
                        String[] tables = data.createStringArray();
                        // No reply is written, because the Proxy sends this code one-way with a
                        // null reply parcel.
                        serviceStub.broadcastInvalidation(clientId, tables);
                        return true;
                    default:
                        // Unknown codes go to Binder.onTransact, which handles the system
                        // transactions and returns false for anything else.
                        return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Stands in on the client side for a service in another process. Each call packs its
         * arguments into a freshly obtained Parcel and calls transact on the stored binder.
         */
        public static final class Proxy implements InvalidationService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void broadcastInvalidation(int clientId, String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    data.writeInt(clientId);
                    data.writeStringArray(tables);
                    this.remote.transact(3, data, null, 1);
                } finally {
                    // Recycling in finally returns the pooled Parcel even when transact throws.
                    data.recycle();
                }

            }

            @Override
            public final void unregisterCallback(MultiInstanceInvalidationCallback callback, int clientId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    // Written in the order that transaction 2 reads: strong binder, then client id.
                    data.writeStrongInterface(callback);
                    data.writeInt(clientId);
                    // Flag 0 makes this a blocking call that waits for a reply; readException then
                    // rethrows any exception that the Stub side reported.
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool, reply first, whether or not transact or
                    // readException threw.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int registerCallback(MultiInstanceInvalidationCallback callback, String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int result;
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    IInterface callbackInterface = callback;
                    data.writeStrongInterface(callbackInterface);
                    data.writeString(name);
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    // The result is read only after readException returns normally, so a remote
                    // failure throws here instead of reading a result.
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }
        }
    }
}
