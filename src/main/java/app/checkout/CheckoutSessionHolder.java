/*
 * A RequestHelper subclass that only stores an ApiService session and an ErrorReporter, both final
 * and set in the constructor.
 */
package app.checkout;

import app.network.ApiService;
import analytics2.ErrorReporter;

public final class CheckoutSessionHolder extends RequestHelper {
    public final ApiService session;
    public final ErrorReporter errorHandler;

    public CheckoutSessionHolder(ApiService session, ErrorReporter errorHandler) {
        this.session = session;
        this.errorHandler = errorHandler;
    }
}
