package app.location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.appset.zza;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.TelemetryData;

import api.Api;
import app.navigation2.ActionDispatcher;
import appset.AppSetClientImpl;
import appset.AppSetIdCallback;
import appset.AppSetParcelCodec;
import appset.AppSetService;
import binder.ParcelCodec;
import holder.InstanceHolder;
import strings.StringConcat;
import tasks.CancelCallback;
import tasks.CompletionSource;
import tasks.ResultHandler;
import tasks.Task;
import tasks.TaskContinuation;
import telemetry.TelemetryApi;
import telemetry.TelemetryClientImpl;
import telemetry.TelemetryService;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

/**
 * kind selects the role of value: 0 is connection state, 1 is telemetry data, 4 is a cancel
 * callback, 8 is a header map and 9 is an instance holder. transact treats every kind except 1 as
 * an app set request.
 */
public final class RequestHolder implements ConnectionListener, RemoteCall, ResultHandler, TaskContinuation {
   public Object value;
   public int kind;

   @Override
   public final void transact(Api.Client connect2, Object completion) throws RemoteException {
      switch(this.kind) {
         case 1: {
            Parcelable telemetryData = (TelemetryData)this.value;
            TelemetryClientImpl client = (TelemetryClientImpl)connect2;
            CompletionSource source = (CompletionSource)completion;
            Api telemetryApi = TelemetryApi.API;
            TelemetryService service = (TelemetryService)client.getService();
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(service.descriptor);
            int marker = ParcelCodec.MARKER;
            // A leading int of 0 marks an absent parcelable. A 1 means the object's own fields
            // follow.
            if(telemetryData == null) {
               data.writeInt(0);
            } else {
               data.writeInt(1);
               telemetryData.writeToParcel(data, 0);
            }

            try {
               // Flag 1 makes this a one-way call with no reply parcel, so the result is set to
               // null without waiting for the remote side.
               service.remote.transact(1, data, null, 1);
            } finally {
               data.recycle();
            }

            source.setResult(null);
            return;
         }
         default: {
            AppSetClientImpl client = (AppSetClientImpl)connect2;
            CompletionSource source = (CompletionSource)completion;
            AppSetService service = (AppSetService)client.getService();
            zza request = new zza(null, null);
            AppSetIdCallback callback = new AppSetIdCallback(source);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(service.descriptor);
            int marker = AppSetParcelCodec.MARKER;
            // The request is never null here, so the present-marker is written unconditionally.
            data.writeInt(1);
            request.writeToParcel(data, 0);
            // The callback binder carries the result back to source. This branch never completes
            // source itself.
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();

            try {
               service.remote.transact(1, data, reply, 0);
               // This rethrows any exception the remote side wrote into the reply. Both parcels
               // are still recycled.
               reply.readException();
            } finally {
               data.recycle();
               reply.recycle();
            }

            return;
         }
      }
   }

   @Override
   public final void onConnectionSuspended(int cause) {
      ((ConnectionState)this.value).lock.lock();

      try {
         // A secondary suspension mirrors the primary one. The first reaches the secondary
         // callbacks and sets the flag; a second, while the flag is set, goes to handleSuspension.
         if(((ConnectionState)this.value).suspended) {
            ((ConnectionState)this.value).suspended = false;
            ConnectionState.handleSuspension((ConnectionState)this.value, cause);
         } else {
            ((ConnectionState)this.value).suspended = true;
            ((ConnectionState)this.value).secondaryCallbacks.onConnectionSuspended(cause);
         }
      } finally {
         ((ConnectionState)this.value).lock.unlock();
      }

   }

   @Override
   public final void onConnected(Bundle connectionHint) {
      ((ConnectionState)this.value).lock.lock();

      try {
         ((ConnectionState)this.value).secondaryResult = ConnectionResult.RESULT_SUCCESS;
         ConnectionState.onResultChanged((ConnectionState)this.value);
      } finally {
         ((ConnectionState)this.value).lock.unlock();
      }

   }

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      ((ConnectionState)this.value).lock.lock();

      try {
         ((ConnectionState)this.value).secondaryResult = result;
         ConnectionState.onResultChanged((ConnectionState)this.value);
      } finally {
         ((ConnectionState)this.value).lock.unlock();
      }

   }

   @Override
   public final void onSuccess(Object result) {
      ((CancelCallback)this.value).onCanceled();
   }

   @Override
   public final Object then(Task task) {
      try {
         Bundle response = (Bundle)task.k(IOException.class);
         if(response == null) {
            // A missing bundle is treated the same as an unrecognized one: SERVICE_NOT_AVAILABLE.
            throw new IOException("SERVICE_NOT_AVAILABLE");
         } else {
            // The keys are checked in order: registration_id, then unregistered, then error. An
            // error of "RST" becomes INSTANCE_ID_RESET.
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
                     // "Unexpected response: " is 21 characters, so the builder is sized exactly
                     // for the prefix plus the text.
                     Log.w("FirebaseMessaging", StringConcat.concat(new StringBuilder(text.length() + 21), "Unexpected response: ", text), new Throwable());
                     throw new IOException("SERVICE_NOT_AVAILABLE");
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         // The IOExceptions thrown above are caught here too and rethrown unchanged, so callers
         // see a checked IOException despite then's signature.
         throw sneakyThrow(thrown);
      }
   }


   @Override
   public String toString() {
      // Only kind 8 holds a header map, so only that kind prints its headers.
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
            // Each holder gets a fresh random request ID.
            headers.put("X-Request-ID", UUID.randomUUID().toString());
            headers.put("Content-Type", "application/json");
            return;
         }
         case 9: {
            ActionDispatcher dispatcher = new ActionDispatcher();
            this.value = new InstanceHolder<>(dispatcher);
            return;
         }
         default: {
            return;
         }

      }
   }
   public RequestHolder(CancelCallback callback) {
      this.kind=4;
      this.value = callback;
   }

   public RequestHolder(ConnectionState connectionState) {
      this.kind=0;
      value = connectionState;
   }

   public RequestHolder(String requestId){
      this.kind=8;
      HashMap<String, String> headers = new HashMap<String, String>(16);
      this.value = headers;
      // A null or empty requestId is replaced by a random UUID.
      headers.put("X-Request-ID",((!TextUtils.isEmpty(requestId))? requestId : UUID.randomUUID().toString()));
      headers.put("Content-Type", "application/json");
   }

   public final void setCpInfo(String cpInfo) {
      // An empty cpInfo leaves any earlier X-CP-Info header in place.
      if (!TextUtils.isEmpty(cpInfo)) {
         ((HashMap<String, String>)this.value).put("X-CP-Info", cpInfo);
      }
   }

   public final String getHeader(String name) {
      // An empty name returns null without a lookup, and so does an absent key.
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
