/*
 * Gson-bound payment method entry holding a type string, card parameters and a tokenization
 * specification, which in turn holds gateway parameters. The fields are package-private and stay
 * null until Gson or the setters fill them. toString nests the children's own toString output.
 */
package com.talnedor.auto.model.object.payment.googlepay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMethod {


	/**
	 * Read from the JSON key "parameters", despite the field name.
	 */
	@Expose
	@SerializedName("parameters")
	PaymentParameters paymentParameters;
	@Expose
	@SerializedName("tokenizationSpecification")
	TokenizationSpecification tokenizationSpecification;
	@Expose
	@SerializedName("type")
	String type;

	public PaymentParameters getPaymentParameters() {
		return paymentParameters;
	}

	public TokenizationSpecification getTokenizationSpecification() {
		return tokenizationSpecification;
	}

	public String getType() {
		return type;
	}

	public void setPaymentParameters(PaymentParameters paymentParameters) {
		this.paymentParameters = paymentParameters;
	}

	public void setTokenizationSpecification(TokenizationSpecification tokenizationSpecification) {
		this.tokenizationSpecification = tokenizationSpecification;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "PaymentMethod{" +
				"type='" + type + '\'' +
				", tokenizationSpecification=" + tokenizationSpecification +
				", paymentParameters=" + paymentParameters+
				'}';
	}
}
