/*
 * Binder interface through which the names of invalidated tables reach a callback that may live in
 * another process. Stub is the abstract receiving side; its Proxy wraps a remote IBinder and sends
 * onInvalidated as transaction 1, writing the callback interface token first and then the table
 * names.
 */
package app.bridge;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    void onInvalidated(String[] tables) throws RemoteException;

    public static abstract class Stub extends Binder implements MultiInstanceInvalidationCallback {
        public static final int FALLBACK;

        static {
            FALLBACK = 0;
        }

        public static final class Proxy implements MultiInstanceInvalidationCallback {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void onInvalidated(String[] tables) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    parcel.writeStringArray(tables);
                    // The reply parcel is null, so nothing is read back after the call.
                    if (!this.remote.transact(1, parcel, null, 1)) {
                        int fallback = Stub.FALLBACK;
                    }
                } finally {
                    // The parcel is recycled in finally, even when transact throws
                    // RemoteException.
                    parcel.recycle();
                }
            }
        }
    }
}
