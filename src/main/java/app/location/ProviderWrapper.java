/*
 * Adapts one stored object to several interfaces, and the constructor decides what that object is:
 * a SQLiteStatement, ConnectionState, GrsClient, ApiClientImpl, NativeNetworkProvider or
 * ReportBuilder. Each method casts the target to the single type it needs, so only the methods
 * matching the constructed target work, and calling any other fails at its cast. Connection
 * callbacks update the ConnectionState under its lock, requestLocation registers a
 * network-location listener and caches the request, and reportResult fills a ReportBuilder from an
 * HTTP request and passes it on.
 */
package app.location;

import android.content.Context;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.gson.Gson;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;
import com.huawei.location.lite.common.report.ReportBuilder;

import cache.RequestCache;
import credential.AppConfig2;
import database.DbStatement;
import http.HttpRequest;
import listener.NetworkLocationListener;
import logging.LogUtil;
import provider.NativeNetworkProvider;
import report.ReportDispatcher;
import request.NlpRequest;
import service.ServiceInfo;
import crash.ButtonColorAdapters;
import utils.StringUtil;

import java.lang.reflect.InvocationTargetException;

public final class ProviderWrapper implements DbStatement, ConnectionListener, AppConfig2, ServiceInfo {
   /**
    * Set by the chosen constructor; its runtime type decides which methods can be called.
    * reportResult replaces a null value with a fresh ReportBuilder.
    */
   public Object target = null;


   @Override
   public final void bindString2(int index, String value) {
      ((SQLiteStatement)this.target).bindString(index, value);
   }

   @Override
   public final void close() {
      ((SQLiteStatement)this.target).close();
   }

   @Override
   public final void onConnectionSuspended(int cause) {
      ((ConnectionState)this.target).lock.lock();

      try {
         // Suspension goes straight to the primary callbacks only when not already suspended and a
         // secondary result exists for which K0() holds. That sets the flag, so a second
         // suspension takes the other branch, which clears the flag and hands off to
         // handleSuspension.
         if(!((ConnectionState)this.target).suspended && ((ConnectionState)this.target).secondaryResult != null && ((ConnectionState)this.target).secondaryResult.K0()) {
            ((ConnectionState)this.target).suspended = true;
            ((ConnectionState)this.target).primaryCallbacks.onConnectionSuspended(cause);
         } else {
            ((ConnectionState)this.target).suspended = false;
            ConnectionState.handleSuspension((ConnectionState)this.target, cause);
         }
      } finally {
         ((ConnectionState)this.target).lock.unlock();
      }

   }

   @Override
   public final void onConnected(Bundle connectionHint) {
      ((ConnectionState)this.target).lock.lock();

      try {
         // Hints accumulate across connections: the first bundle is stored as is, later ones are
         // merged into it, and a null hint changes nothing once one is stored.
         if(((ConnectionState)this.target).connectionHint == null) {
            ((ConnectionState)this.target).connectionHint = connectionHint;
         } else if(connectionHint != null) {
            ((ConnectionState)this.target).connectionHint.putAll(connectionHint);
         }

         ((ConnectionState)this.target).primaryResult = ConnectionResult.RESULT_SUCCESS;
         // Recording success first lets onResultChanged re-evaluate the combined state while the
         // lock is still held.
         ConnectionState.onResultChanged((ConnectionState)this.target);
      } finally {
         ((ConnectionState)this.target).lock.unlock();
      }

   }

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      ((ConnectionState)this.target).lock.lock();

      try {
         ((ConnectionState)this.target).primaryResult = result;
         // A failure overwrites any earlier primary result, including a stored success.
         ConnectionState.onResultChanged((ConnectionState)this.target);
      } finally {
         ((ConnectionState)this.target).lock.unlock();
      }

   }

   @Override
   public final void clearBindings2() {
      ((SQLiteStatement)this.target).clearBindings();
   }

   @Override
   public final String getAppId() {
      // Returns the URL that GrsClient resolves synchronously for this service name under the ROOT
      // key.
      return ((GrsClient)this.target).synGetGrsUrl("com.huawei.cloud.hianalytics.v2", "ROOT");
   }

   @Override
   public final String getAppSecret() {
      // The credentials path is appended with a leading slash to the ROOT URL.
      return ((GrsClient)this.target).synGetGrsUrl("com.huawei.tsms", "ROOT") + "/tsms/v2/credentials";
   }

   @Override
   public final String getAppKey() {
      // Unlike the credentials URL, this path is appended with no leading slash, to the CDN URL.
      return ((GrsClient)this.target).synGetGrsUrl("com.huawei.tsms", "CDN") + "tsms/ucscomponent/ucscomponent.jws";
   }

   @Override
   public final Object getStatement() {
      // The cast only checks the type; the statement itself is returned.
      return (SQLiteStatement)this.target;
   }

   @Override
   public final void bindLong2(int index, long value) {
      ((SQLiteStatement)this.target).bindLong(index, value);
   }

   @Override
   public final boolean isConnected() {
      ClientConnection connection = ((ApiClientImpl)this.target).connection;
      // A client with no connection yet counts as disconnected instead of throwing.
      return connection != null && connection.isConnected();
   }

   @Override
   public final long insert() {
      return ((SQLiteStatement)this.target).executeInsert();
   }

   @Override
   public final long queryLong() {
      return ((SQLiteStatement)this.target).simpleQueryForLong();
   }

   @Override
   public final void execute() {
      ((SQLiteStatement)this.target).execute();
   }

   public final void requestLocation(NlpRequest nlpRequest) {
      // A request with no updates request is only logged and returns early, so unlike every later
      // failure it is never added to the cache.
      if(nlpRequest.request == null) {
         LogUtil.info("NLPProvider", "locationRequest is invalid");
         return;
      }
      LogUtil.info("NLPProvider", "requestLocation, LocationRequest is " + nlpRequest.request.getLocationRequest().toString());
      NativeNetworkProvider networkProvider = (NativeNetworkProvider)this.target;
      RequestLocationUpdatesRequest updatesRequest = nlpRequest.request;
      NetworkLocationListener locationListener = nlpRequest.listener;
      // Synchronizing on the provider serializes registrations made on the same provider instance.
      synchronized(networkProvider) {
         LocationRequest locationRequest = null;
         // A missing listener also leaves locationRequest null, so either gap ends in the
         // illegal-argument log.
         if(updatesRequest != null && locationListener != null) {
            locationRequest = updatesRequest.getLocationRequest();
         }
         if(locationRequest == null) {
            LogUtil.error("NativeNetworkProvider", "requestLocationFromNative, illegal argument");
         } else {
            int priority = locationRequest.getPriority();
            String providerName;
            // Only priorities 100, 102, 104 and 300 map to the "network" provider. Any other
            // leaves the name empty and skips registration, yet the request still reaches the
            // cache below.
            if(priority != 100 && priority != 102 && priority != 104 && priority != 300) {
               providerName = "";
            } else {
               providerName = "network";
            }
            if(!TextUtils.isEmpty(providerName)) {
               // Both bounds are the type maxima, so the interval and displacement pass through
               // unchanged; an interval of 5000 stays 5000.
               long minTime = Math.min(locationRequest.getInterval(), Long.MAX_VALUE);
               float minDistance = Math.min(locationRequest.getSmallestDisplacement(), Float.MAX_VALUE);
               // reflective failures fall back to the LocationManager API, other failures are only logged
               String fallbackReason = null;
               String failure = null;
               try {
                  networkProvider.requestLocationByNative(locationListener, locationRequest, providerName, minTime, minDistance);
               } catch (ClassNotFoundException e) {
                  fallbackReason = "requestLocationByNative ClassNotFoundException";
               } catch (IllegalAccessException e) {
                  fallbackReason = "requestLocationByNative IllegalAccessException";
               } catch (InstantiationException e) {
                  fallbackReason = "requestLocationByNative InstantiationException";
               } catch (NoSuchMethodException e) {
                  fallbackReason = "requestLocationByNative NoSuchMethodException";
               } catch (InvocationTargetException e) {
                  fallbackReason = "requestLocationByNative InvocationTargetException";
               } catch (SecurityException e) {
                  failure = "requestLocationByNative SecurityException";
               } catch (Exception e) {
                  failure = "requestLocationByNative other exception";
               }
               if(failure != null) {
                  LogUtil.error("NativeNetworkProvider", failure);
               } else if(fallbackReason != null) {
                  LogUtil.error("NativeNetworkProvider", fallbackReason);
                  LogUtil.info("NativeNetworkProvider",
                        "requestLocationByAPI: provider: " + providerName + ", minTime: " + minTime + ", minDistance: "
                        + minDistance);
                  String apiFailure = null;
                  try {
                     // The fallback delivers callbacks on the main looper whatever thread called
                     // in, and its own failures are logged rather than rethrown.
                     networkProvider.locationManager.requestLocationUpdates(providerName, minTime, minDistance, locationListener, Looper.getMainLooper());
                  } catch (SecurityException e) {
                     apiFailure = "deratedRequest SecurityException";
                  } catch (IllegalArgumentException e) {
                     apiFailure = "deratedRequest IllegalArgumentException";
                  } catch (Exception e) {
                     apiFailure = "deratedRequest other exception";
                  }
                  if(apiFailure != null) {
                     LogUtil.error("LocationManagerAdapter", apiFailure);
                  }
               }
            }
         }
      }

      // Runs after the provider lock is released, for every request that passed the first check,
      // whether or not registration succeeded.
      RequestCache.getInstance().add(nlpRequest.request);
   }
   /**
    * Builds one server-API report from the request and its error fields, then either passes the
    * builder on directly or sends it as a serialized message, depending on run mode.
    */
   public final void reportResult(HttpRequest request, String errorCode,
       String errorName) {
      if (request == null) {
         LogUtil.error("CommonDataHandler", "request param exception");
         return;
      }
      if (target == null) {
         // Wrappers made with the int constructor already hold a builder whose call time was
         // stamped at construction; a null target gets a fresh one here.
         target = new ReportBuilder();
      }
      ((ReportBuilder) target).setApiName("Location_serverApi");
      String requestId = request.headers.getHeader("X-Request-ID");
      ((ReportBuilder) target).setTransactionID(requestId);
      String requestUrl = request.url;
      ((ReportBuilder) target).setRequestUrl(
          requestUrl.length() > 60 ? requestUrl.substring(0, 60) : requestUrl);

      // A null or empty code or message leaves the corresponding builder field untouched.
      if (!StringUtil.isEmpty(errorCode)) {
         ((ReportBuilder) target).setErrorCode(errorCode);
      }

      if (!StringUtil.isEmpty(errorName)) {
         ((ReportBuilder) target).setErrorMessage(errorName);
      }

      ((ReportBuilder) target).setCostTime();
      try {
         // Run mode 100 passes the builder to two report calls directly. Any other mode puts the
         // builder's Gson JSON and a bundle with report_type set to server_report into a message
         // and dispatches it. Failures in either path are only logged.
         if (ButtonColorAdapters.getRunMode() == 100) {
            com.huawei.location.lite.common.report.a_2.c()
                .e(((ReportBuilder) target));
            com.huawei.location.lite.common.report.a_2.c()
                .f(((ReportBuilder) target));
         } else {
            androidx.appcompat.widget.m_2 message = new androidx.appcompat.widget.m_2(5);
            message.a = new Gson().h(((ReportBuilder) target));
            Bundle extras = new Bundle();
            extras.putString("report_type", "server_report");
            message.b = extras;
            ReportDispatcher.Holder.INSTANCE.dispatch(message);
         }
      } catch (Exception e) {
         LogUtil.error("CommonDataHandler", "reportHttpResult exception");
      }
   }

   /**
    * Resolves service URLs for the given serving country; this is the target the three URL getters
    * need.
    */
   public ProviderWrapper(Context context, String serCountry) {
      GrsBaseInfo info = new GrsBaseInfo();
      info.setSerCountry(serCountry);
      this.target = new GrsClient(context, info);
   }

   public ProviderWrapper() {
      // The target requestLocation needs.
      this.target = new NativeNetworkProvider();
   }

   public ProviderWrapper(ConnectionState connectionState) {
      // The target the connection callbacks need.
      this.target = connectionState;
   }

   public ProviderWrapper(Object target) {
      // Accepts any target, such as a SQLiteStatement for the statement methods or an
      // ApiClientImpl for isConnected.
      this.target = target;
   }

   public ProviderWrapper(int flag) {
      // The flag is ignored. The call time is stamped at construction, before reportResult later
      // calls setCostTime on the same builder.
      ReportBuilder builder = new ReportBuilder();
      this.target = builder;
      ((ReportBuilder)this.target).setCallTime();
   }

}
