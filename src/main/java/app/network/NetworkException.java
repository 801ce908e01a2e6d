/*
 * An IOException that carries the original exception, a request description and the request URL.
 * It sets no message or cause of its own.
 */
package app.network;

import java.io.IOException;

public final class NetworkException extends IOException {

    public final Exception e;
    public final String details;
    public final String requestUrl;

    public NetworkException(Exception e, String details, String requestUrl) {
        this.e = e;
        this.details = details;
        this.requestUrl = requestUrl;
    }

}
