/*
 * Turns failed network calls into a pair of readable texts for error logs: a one-line description
 * and multi-line details. buildErrorLog first strips nested SplashScreenException wrappers, then
 * branches on the remaining throwable. For HTTP errors, readResponseBody reads the error body and
 * parseErrorData parses it. NetworkException wrappers report their cause with the request URL and
 * data, and connection failures are labelled by connectionErrorText. isConnectionError and
 * connectionErrorText recognise the same exception types and both unwrap NetworkException
 * recursively, so they must be edited together.
 */
package app.common;

import android.util.Pair;

import app.network.NetworkException;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.talnedor.auto.model.object.SplashScreenException;
import com.talnedor.auto.model.response.ErrorData;
import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import okhttp3.ResponseBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

import okio.BufferedSource;

import okhttp3.internal.Util;

import okhttp3.internal.http2.ConnectionShutdownException;

public final class NetworkErrorReporter {

    /**
     * One Gson instance with default settings, reused for every error body.
     */
    public static final Gson gson = new GsonBuilder().create();

    /**
     * A null body or malformed JSON yields a generic error title with a null description. A null
     * result from Gson itself is passed through, and buildErrorLog replaces it with its own
     * fallback.
     */
    public static ErrorData parseErrorData(String body) {
        ErrorData errorData = null;

        if (body != null) {
            try {
                errorData = (ErrorData) gson.fromJson(body, ErrorData.class);
            } catch (JsonSyntaxException exception) {
                errorData = new ErrorData(AutoApplication.getResourceString(R.string.error), null);
            }
        } else {
            errorData = new ErrorData(AutoApplication.getResourceString(R.string.error), null);
        }

        return  errorData;
    }

    public static String connectionErrorText(Throwable error) {
        if(error instanceof NetworkException) {
            // Recurses into the wrapped cause, so nested NetworkException layers are peeled away
            // until a non-wrapper is reached.
            return  connectionErrorText(((NetworkException)error).e);
        }else if (error instanceof SocketTimeoutException){
            return "Connection Failed – SocketTimeoutException";
        } else if (error instanceof SSLHandshakeException) {
            return "Connection Failed – SSLHandshakeException";
        } else if (error instanceof SocketException){
            return "Connection Failed – SocketException";
        } else if (error instanceof ConnectionShutdownException){
            return "Connection Failed – ConnectionShutdownException";
        } else if (error instanceof SSLException) {
            return "Connection Failed – SSLException";
        } else if (error instanceof UnknownHostException) {
            return "Connection Failed – UnknownHostException";
        }else{
            return "Connection Failed";
        }
    }

    public static Pair<String, String> buildErrorLog(String baseURL, String namespace, Throwable throwable) {
        Throwable error = throwable;
        String description = "";
        String tag = "";
        String details = "";

        // The tag records only the outermost wrapper's alternate message; the loop skips inner
        // wrappers. With the alternate message "boot", the description starts "[splash] [boot]HTTP
        // Error: ...", because no separator follows the tag.
        if (error instanceof SplashScreenException) {
            SplashScreenException splashScreenError = (SplashScreenException)error;
            tag += "[splash]";
            if (splashScreenError.getAltMessage() != null) {
                tag += " [" + ((SplashScreenException)error).getAltMessage() + "]";
            }
            error = splashScreenError.getThrowable();
            while (error instanceof SplashScreenException) {
                error = ((SplashScreenException)error).getThrowable();
            }
        }

        if (error instanceof HttpException) {
            HttpException taskRunnerError = (HttpException)error;
            String reason = null;
            String fullURL = "";
            String headers = "";
            // The body is read before parsing and is null when the exception carries no response.
            String body = readResponseBody(error);

            if (taskRunnerError.response() != null) {
                Response response = taskRunnerError.response().raw();
                HttpUrl httpUrl = response.request().url();
                URL fullURL_ = null;

                try {
                    fullURL_ = new URL(httpUrl.url().toString());
                } catch (MalformedURLException e) {
                    // A malformed URL aborts the whole report with an unchecked exception instead
                    // of producing a partial one.
                    throw new RuntimeException(e);
                }
                // Drops the query string, so ".../items?page=2" becomes ".../items"; the headers
                // are still logged in full in details.
                fullURL = fullURL_.toString().split("\\?")[0];
                headers = response.headers().toString();
            }

            ErrorData errorData = parseErrorData(body);

            if (errorData == null) {
                errorData = new ErrorData(AutoApplication.getResourceString(R.string.error), AutoApplication.getResourceString(R.string.unexcpected_error_message));
            }

            if (errorData.getDescription() == null) {
                errorData.setDescription("");
            }

            if (error instanceof HttpException) {
                // reason stays null, printed as "null", when there is no response. Otherwise it is
                // the raw response code, with the exception's own code as the fallback.
                if (taskRunnerError.response() != null) {
                    try {
                        reason = String.valueOf(taskRunnerError.response().raw().code());
                    } catch (NullPointerException exception) {
                        reason = String.valueOf(taskRunnerError.code());
                    }
                }
            }
            description = tag + "HTTP Error: " + reason + " (" + errorData.getDescription() + ") URL: [" + fullURL + "]";

            details = "title: " + errorData.getTitle()
                    + "\ndescription: " + errorData.getDescription()
                    + "\nBASE URL: " + baseURL
                    + "\nNAMESPACE: " + namespace
                    + "\n\nURL: " + fullURL
                    + "\nHEADERS: " + headers
            ;
        } else if (error instanceof NetworkException) {
            NetworkException networkException = (NetworkException) error;
            Throwable cause = networkException.e;
            // requestUrl must be non-null, and cause is dereferenced in both branches below, so e
            // must be set on every NetworkException that reaches here.
            String requestURL = networkException.requestUrl.split("\\?")[0];
            String requestData = networkException.details;

            if (isConnectionError(cause)) {
                description = tag + connectionErrorText(error) + " (" + cause.getClass().getName() + ") URL: [" + requestURL + "]";

                details = cause.getMessage()
                        + "\nBASE URL: " + baseURL
                        + "\nNAMESPACE: " + namespace
                        + "\nREQUEST DATA: " + requestData
                ;
            } else {
                // Names the wrapper class rather than the cause and prints the literal
                // "[requestdata]"; the cause's message and the request data go into details.
                description = tag + "General Error (" + error.getClass().getName() + ") [requestdata]";

                details = cause.getMessage()
                        + "\nBASE URL: " + baseURL
                        + "\nNAMESPACE: " + namespace
                        + "\nREQUEST DATA: " + requestData
                ;
            }
        } else if (isConnectionError(error)) {
            // Reached for bare connection exceptions that were never wrapped, so no request URL or
            // data is available to include.
            description = tag + connectionErrorText(error) + " (" + error.getClass().getName() + ")";

            details = "\nBASE URL: " + baseURL
                    + "\nNAMESPACE: " + namespace
            ;
        } else {
            // Fallback for any other throwable, including a SplashScreenException whose chain ends
            // in a non-network exception; details then carries no further data.
            description = tag + "General Error (" + error.getClass().getName() + ") [msg: " + error.getMessage() + "]";

            details = "General Error";
        }

        return  new  Pair<String,String>(description, details);
    }

    /**
     * Returns null for non-HTTP errors and for HTTP errors without a response. When reading fails,
     * it returns the status code as text, e.g. "500".
     */
    public static String readResponseBody(Throwable error) {
        ResponseBody responseBody = null;
        String body = null;

        if (error instanceof HttpException) {
            if (((HttpException)error).response() != null) {
                try {
                    responseBody = ((HttpException)error).response().errorBody();
                    // Reads from a peeked copy of the buffered source, so the error body itself
                    // stays unconsumed for any other reader.
                    BufferedSource source = responseBody.source().peek();
                    MediaType mediaType = responseBody.contentType();
                    Charset cs = StandardCharsets.UTF_8;

                    if (mediaType != null) {
                        try {
                            Charset cn = mediaType.charset();
                            if (cn != null)
                                cs = cn;
                        } catch (IllegalArgumentException ignore) {
                            // Unknown charset name - keep UTF-8
                        }
                    }

                    // A byte-order mark, if present, overrides the charset taken from Content-Type
                    // or the UTF-8 default.
                    body = source.readString(Util.readBomAsCharset(source, cs));
                } catch (IOException exception) {
                    body = String.valueOf(((HttpException)error).code());
                }
            }
        }

        return body;
    }

    /**
     * Debug dump with the request line, headers and body object each on its own line, relying on
     * each object's toString.
     */
    public static String requestToString(Request request) {
        StringBuilder sb = new StringBuilder();

        if(request == null) {
            return "Request is null";
        }

        sb.append("\nrequest.toString(): ").append(request);

        sb.append("\nrequest.headers().toString(): ").append(request.headers());

        if (request.body() != null) {
            sb.append("\nrequest.body().toString(): ").append(request.body());
        } else {
            sb.append("\nrequest.body(): ").append("null");
        }

        return  sb.toString();
    }

    /**
     * Unlike in connectionErrorText, the order here does not matter, since every test is combined
     * with OR.
     */
    public static boolean isConnectionError(Throwable error) {
        if(error instanceof NetworkException) {
            return isConnectionError(((NetworkException)error).e);
        }

        return
                (error instanceof UnknownHostException)
                        || (error instanceof SocketTimeoutException)
                        || (error instanceof SSLHandshakeException)
                        || (error instanceof SocketException)
                        || (error instanceof ConnectionShutdownException)
                        || (error instanceof SSLException)
                ;
    }

}
