/*
 * Contract for one checkout section: a stream of its config status, its JSON fields for a given
 * order validation, and a Single giving its payment state.
 */
package app.checkout;

import app.status.Status2;

import com.talnedor.auto.model.object.validation.Validation;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.Single;


public interface CheckoutGateway {
	Observable<? extends Status2> loadConfig();

	Single<HashMap<String, com.google.gson.JsonElement>> validateOrder(Validation validation);

	Single getPaymentState();
}
