package app.checkout;

import app.status.Status2;

import com.talnedor.auto.model.object.validation.Validation;

import java.util.HashMap;

import reactive.AddressSearchCall;
import reactive.ObservableSource;
import streams.StateStream;

/**
 * The calls checkout needs: config loading, order validation and payment state.
 */
public interface CheckoutGateway {
	ObservableSource<? extends Status2> loadConfig();

	AddressSearchCall<HashMap<String, com.google.gson.i_2>> validateOrder(Validation validation);

	StateStream getPaymentState();
}
