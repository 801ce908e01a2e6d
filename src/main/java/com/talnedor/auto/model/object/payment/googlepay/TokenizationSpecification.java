/*
 * Gson-bound tokenization settings: a type string and GatewayParameters read from "type" and
 * "parameters". Neither field has a default, so each stays null when the JSON omits it.
 */
package com.talnedor.auto.model.object.payment.googlepay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenizationSpecification {

	@Expose
	@SerializedName("parameters")
	GatewayParameters parameters;

	@Expose
	@SerializedName("type")
	String type;

	public GatewayParameters getParameters() {
		return parameters;
	}

	public String getType() {
		return type;
	}

	public void setParameters(GatewayParameters parameters) {
		this.parameters = parameters;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "TokenizationSpecification{" +
				"type='" + type + '\'' +
				", parameters=" + parameters +
				'}';
	}
}
