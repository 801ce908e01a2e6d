package app.network;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.net.URISyntaxException;

/**
 * Moves every request to the scheme and host of the configured base URL, and also supplies the
 * base URL and namespace.
 */
public final class BaseUrlInterceptor  implements Interceptor, NamespaceProvider, BaseUrlSource  {
    /**
     * When this system property is set, its URL replaces every base URL the app sets, so requests
     * go to that server (the backend stand-in) instead.
     */
    public static final String BACKEND_URL_PROPERTY = "app.backend.url";

    /**
     * Volatile, so interceptor threads see a new value without locking. It stays null when no
     * usable URL could be parsed.
     */
    public volatile HttpUrl parsedUrl;
    public String baseUrl;
    public String namespace;

    public BaseUrlInterceptor() {
        // These defaults apply until setBaseUrl is called.
        setBaseUrl("https://backend.example");
        namespace = "demo";
    }

    /**
     * The backend stand-in's URL when the system property is set, else the given URL; for the
     * Retrofit base URLs of clients without this interceptor.
     */
    public static String backendUrlOr(String url) {
        return System.getProperty(BACKEND_URL_PROPERTY, url);
    }

    public void setBaseUrl(String baseUrl) {
        String backendUrl = System.getProperty(BACKEND_URL_PROPERTY);
        if (backendUrl != null) {
            baseUrl = backendUrl;
        }
        this.baseUrl = baseUrl;
        this.parsedUrl =  HttpUrl.parse(this.baseUrl);
        // Retries with an https scheme when the URL could not be parsed
        if (this.parsedUrl == null) {
            this.baseUrl =  "https://" + this.baseUrl;
            this.parsedUrl = HttpUrl.parse(this.baseUrl);
        }
    }

    // Moves the request to the scheme and host of the configured base URL
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        HttpUrl baseUrl = parsedUrl;
        Request newRequest;
        if (baseUrl != null) {
            HttpUrl urlBuilder;
            try {
                // Path and query of the original request are kept; only the scheme and host are
                // replaced.
                HttpUrl.Builder newBuilder = request.url().newBuilder();
                newBuilder.scheme(baseUrl.scheme());
                newBuilder.host(parsedUrl.url().toURI().getHost());
                newBuilder.port(baseUrl.port());
                urlBuilder = newBuilder.build();
            } catch (URISyntaxException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                urlBuilder = null;
            }

            newRequest = request.newBuilder().url(urlBuilder).build();
        } else {
            // With no parsed base URL, the request goes out unchanged.
            newRequest = request;
        }
        return chain.proceed(newRequest);
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }
    @Override
    public String getNamespace() {
        return namespace;
    }

}
