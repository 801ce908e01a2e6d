/*
 * Turns message codes 1 and 2, delivered on the given looper, into reconnect attempts on the
 * shared client made while holding its lock; any other code is only logged.
 */
package app.location;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import binder.BaseHandler;

public final class ClientHandler extends BaseHandler {
   public final ApiClientImpl client;

   public ClientHandler(ApiClientImpl client, Looper looper) {
      super(looper);
      this.client = client;
   }

   @Override
   public final void handleMessage(Message message) {
      switch(message.what) {
      case 1:
         this.client.lock.lock();

         try {
            if(this.client.shouldReconnect()) {
               this.client.reconnect();
            }
            // The break inside try still runs finally, so the lock is released and control never
            // falls into case 2.
            break;
         } finally {
            this.client.lock.unlock();
         }
      case 2:
         this.client.lock.lock();

         try {
            if(this.client.reconnectPending) {
               this.client.reconnect();
            }
            break;
         } finally {
            this.client.lock.unlock();
         }
      default:
         Log.w("GoogleApiClientImpl", "Unknown message id: " + message.what);
      }

   }
}
