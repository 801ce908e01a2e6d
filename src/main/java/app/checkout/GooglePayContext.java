/*
 * A RequestHelper subclass that only keeps an ApiService session and a GooglePayManager, both
 * final and set once in the constructor.
 */
package app.checkout;

import com.talnedor.auto.model.object.GooglePayManager;

import app.network.ApiService;

public final class GooglePayContext extends RequestHelper {
    public final ApiService session;
    public final GooglePayManager googlePayManager;

    public GooglePayContext(ApiService session, GooglePayManager googlePayManager) {
        this.session = session;
        this.googlePayManager = googlePayManager;
    }
}
