/*
 * Server side of the Room multi-instance invalidation Binder service. onTransact decodes incoming
 * transactions and hands them to the subclass, which it casts to
 * MultiInstanceInvalidationService$b. Transaction 1 registers a callback with a name and replies
 * with the int that s0 returns; transaction 2 removes a callback and its client id under one lock;
 * transaction 3 passes table names and the sender's id to V and writes no reply. Each of these
 * first checks the interface token, and for 1 and 2 the callback binder is turned into a
 * MultiInstanceInvalidationCallback the same way. Other codes fall back to Binder's handling,
 * except the descriptor query, which replies with the descriptor.
 */
package app.bridge;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService$b;

public abstract class MultiInstanceInvalidationServiceStub extends Binder implements IInterface {
    public MultiInstanceInvalidationServiceStub() {
        // Attaching this object under the service descriptor makes queryLocalInterface in the same
        // process return it directly rather than a proxy.
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        MultiInstanceInvalidationCallback callback = null;
        if (code == 1) {
            // Register a callback; replies with the client id.
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            IBinder binder = data.readStrongBinder();
            // A binder from the same process yields its local callback object, and any other
            // binder is wrapped in a Proxy that calls transact; a null binder leaves callback
            // null.
            if (binder != null) {
                IInterface localInterface = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                if (localInterface != null && localInterface instanceof MultiInstanceInvalidationCallback) {
                    callback = (MultiInstanceInvalidationCallback) localInterface;
                } else {
                    callback = new MultiInstanceInvalidationCallback.Stub.Proxy(binder);
                }
            }
            String name = data.readString();
            int clientId = ((MultiInstanceInvalidationService$b) this).s0(callback, name);
            // writeNoException precedes the id, matching the order in which a Binder client reads
            // a reply.
            reply.writeNoException();
            reply.writeInt(clientId);
            return true;
        } else if (code == 2) {
            // Unregister a callback by client id.
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface localInterface = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                if (localInterface != null && localInterface instanceof MultiInstanceInvalidationCallback) {
                    callback = (MultiInstanceInvalidationCallback) localInterface;
                } else {
                    callback = new MultiInstanceInvalidationCallback.Stub.Proxy(binder);
                }
            }
            int clientId = data.readInt();
            MultiInstanceInvalidationService$b service = (MultiInstanceInvalidationService$b) this;
            // Both removals happen while holding the lock on c, so other code that locks the same
            // object never sees only one of them.
            synchronized (service.this$0.c) {
                service.this$0.c.unregister(callback);
                service.this$0.b.remove(Integer.valueOf(clientId));
            }
            reply.writeNoException();
            return true;
        } else if (code == 3) {
            // Broadcast invalidated tables from a client.
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            int clientId = data.readInt();
            String[] tables = data.createStringArray();
            ((MultiInstanceInvalidationService$b) this).V(tables, clientId);
            return true;
        } else if (code != 1598968902) {
            return super.onTransact(code, data, reply, flags);
        } else {
            reply.writeString("androidx.room.IMultiInstanceInvalidationService");
            return true;
        }
    }
}
