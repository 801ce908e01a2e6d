package app.velvotor;

import android.content.Context;

/**
 * Contract for fetching an ID and reporting it, or a failure, to a VelvoTorListener.
 */
public interface VelvoTorClient {
    void retrieve(Context context, VelvoTorListener listener) throws Throwable;
}
