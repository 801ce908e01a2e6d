/*
 * Adds app version, namespace, locale, version code and a fixed User-Agent to every request. It
 * also adds Client-Id, Token and Authorization headers when those fields are set. The client id,
 * token and FCM id are read from SharedPreferences once, in the constructor. setClientId updates
 * the value in memory and stores it.
 */
package app.network;

import android.content.SharedPreferences;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Locale;

public final class HeaderInterceptor implements Interceptor {

    public final SharedPreferences prefs;
    public final NamespaceProvider namespaceProvider;
    public String clientId;
    public String token;
    public String fcmId;
    public String pendingToken;
    public String authorization;

    public HeaderInterceptor(SharedPreferences prefs, NamespaceProvider namespaceProvider) {
        this.prefs = prefs;
        clientId = prefs.getString("CLIENT_ID", null);
        token = prefs.getString("TOKEN", null);
        fcmId = prefs.getString("FCM_ID", null);
        authorization = null;
        this.namespaceProvider = namespaceProvider;
    }

    /**
     * apply writes asynchronously, but the field is set first, so the next request already carries
     * the new Client-Id.
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
        prefs.edit()
                .putString("CLIENT_ID", clientId)
                .apply();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request newRequest = chain.request();
        // addHeader appends rather than replaces, so a header already on the request would be sent
        // twice; User-Agent is removed first to avoid that. getNamespace must not return null,
        // because OkHttp rejects a null header value.
        Request.Builder newBuilder = newRequest.newBuilder()
                .addHeader("App-Version", "24.0118.0")
                .addHeader("Namespace", namespaceProvider.getNamespace())
                .addHeader("Locale", Locale.getDefault().toString())
                .addHeader("Version-Code", AppVersion.VERSION_CODE)
                .removeHeader("User-Agent")
                .addHeader("User-Agent", "okhttp gzip");

        // These null checks keep unset values out of the request, since OkHttp rejects null header
        // values.
        if (clientId!=null ) {
            newBuilder.addHeader("Client-Id", clientId);
        }
        if (token!=null){
            newBuilder.addHeader("Token", token);
        }

        if (authorization!=null) {
            newBuilder.addHeader("Authorization", authorization);
        }
        Request request1 =  newBuilder.build();
        return chain.proceed(request1);
    }
}
