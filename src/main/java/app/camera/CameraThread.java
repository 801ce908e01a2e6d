/*
 * Queues camera work onto one HandlerThread that is created on the first post. Creating it needs
 * openCount above zero, otherwise IllegalStateException is thrown; later posts skip that check.
 */
package app.camera;

import android.os.Handler;
import android.os.HandlerThread;

public final class CameraThread {

    public static CameraThread instance;

    public final Object lock = new Object();
    public HandlerThread thread;
    public Handler handler;
    public int openCount = 0;

    // Lazily starts the handler thread; requires the thread to be marked open
    public final void ensureHandler() {
        synchronized (lock) {
            if (handler == null) {
                if (openCount <= 0) {
                    throw new IllegalStateException("CameraThread is not open");
                }

                thread = new HandlerThread("CameraThread");
                thread.start();
                handler = new Handler(thread.getLooper());
            }
        }
    }

    public final void post(final Runnable task) {
        synchronized (lock) {
            // Java monitors allow ensureHandler to take lock again, which keeps the check and the
            // post atomic.
            ensureHandler();
            handler.post(task);
        }
    }
}
