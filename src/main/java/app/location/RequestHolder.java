/*
 * Holds one value whose meaning depends on kind: a header map for kind 8, a Cicerone instance for
 * kind 9, a cancel callback for kind 4, or whatever object is passed in. Header holders start with
 * an X-Request-ID, given or random, and a JSON content type. then turns a registration task's
 * Bundle into a token string or an IOException.
 */
package app.location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.github.terrakok.cicerone.Cicerone;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.TelemetryData;

import com.google.android.gms.tasks.OnCanceledListener;
import app.navigation2.ActionDispatcher;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

public final class RequestHolder {
   public Object value;
   public int kind;

   /**
    * The result is ignored and the stored listener's onCanceled fires, so the holder must have
    * been built with an OnCanceledListener.
    */
   public final void onSuccess(Object result) {
      ((OnCanceledListener)this.value).onCanceled();
   }

   public final Object then(Task task) {
      try {
         Bundle response = (Bundle)((Task<?>) task).getResult(IOException.class);
         if(response == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
         } else {
            // Keys are checked in order: registration_id, then unregistered, then error. An error
            // of RST becomes INSTANCE_ID_RESET, any other error becomes the message, and a bundle
            // with none of these keys is logged with a stack trace as SERVICE_NOT_AVAILABLE.
            String result = response.getString("registration_id");
            if(result != null) {
               return result;
            } else {
               result = response.getString("unregistered");
               if(result != null) {
                  return result;
               } else {
                  result = response.getString("error");
                  if("RST".equals(result)) {
                     throw new IOException("INSTANCE_ID_RESET");
                  } else if(result != null) {
                     throw new IOException(result);
                  } else {
                     String text = String.valueOf(response);
                     // The capacity is the text length plus the 21 characters of the prefix, so
                     // the builder never resizes.
                     Log.w("FirebaseMessaging", new StringBuilder(text.length() + 21).append("Unexpected response: ").append(text).toString(), new Throwable());
                     throw new IOException("SERVICE_NOT_AVAILABLE");
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         // The catch also takes the IOExceptions thrown above, and sneakyThrow rethrows them
         // unchanged, so callers see the checked exception even though then declares none.
         throw sneakyThrow(thrown);
      }
   }


   @Override
   public String toString() {
      // Only header holders print their map; all other kinds fall back to Object.toString.
      if(this.kind==8){
         return "HeadBuilder{headers=" + (HashMap<String,String>)this.value + "}";
      }
      return super.toString();
   }

   public RequestHolder(int kind, Object target) {
      this.kind = kind;
      this.value = target;
   }


   public RequestHolder(int kind) {
      this.kind = kind;
      switch(this.kind){
         case 8: {
            HashMap<String,String> headers = new HashMap<>(16);
            this.value = headers;
            headers.put("X-Request-ID", UUID.randomUUID().toString());
            headers.put("Content-Type", "application/json");
            return;
         }
         case 9: {
            ActionDispatcher dispatcher = new ActionDispatcher();
            this.value = Cicerone.create(dispatcher);
            return;
         }
         // Kinds other than 8 and 9 leave value null.
         default: {
            return;
         }

      }
   }
   public RequestHolder(OnCanceledListener callback) {
      this.kind=4;
      this.value = callback;
   }

   public RequestHolder(String requestId){
      this.kind=8;
      HashMap<String, String> headers = new HashMap<String, String>(16);
      this.value = headers;
      // A null or empty id is replaced by a random UUID, matching the kind-8 constructor.
      headers.put("X-Request-ID",((!TextUtils.isEmpty(requestId))? requestId : UUID.randomUUID().toString()));
      headers.put("Content-Type", "application/json");
   }

   public final void setCpInfo(String cpInfo) {
      // Empty info is skipped, so no blank X-CP-Info entry is stored.
      if (!TextUtils.isEmpty(cpInfo)) {
         ((HashMap<String, String>)this.value).put("X-CP-Info", cpInfo);
      }
   }

   public final String getHeader(String name) {
      if(TextUtils.isEmpty(name)) {
         return null;
      } else {
         return (String)((HashMap)value).get(name);
      }
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
