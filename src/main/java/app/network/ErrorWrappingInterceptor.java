/*
 * Turns connection and HTTP failures during a call into a NetworkException that carries the
 * request's description and URL. Other failures pass through unchanged.
 */
package app.network;

import app.common.NetworkErrorReporter;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.HttpException;

import java.io.IOException;

public final class ErrorWrappingInterceptor implements Interceptor {

    // Wraps connection and HTTP errors together with the request details
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response;
        try {
            Request request = chain.request();
            response = chain.proceed(request);
        } catch (Exception e) {
            // NetworkException is an IOException, so the wrapped error still reaches OkHttp
            // callers through the declared IOException path.
            if (NetworkErrorReporter.isConnectionError(e) || e instanceof HttpException) {

                Request request = chain.request();

                String details = NetworkErrorReporter.requestToString(request);
                String url = "Request is null";
                if (request != null) {
                    url = request.url().url().toString();
                }

                throw new NetworkException(e, "Request data: " + details, url);
            } else {
                // This rethrow compiles because only an IOException or an unchecked exception can
                // reach this point.
                throw e;
            }
        }
        return response;
    }

}
