package com.talnedor.auto.model.object.payment.googlepay;

import json.JsonField;
import json.FieldName;

/**
 * Tokenization block of a Google Pay payment method; parameters carries the gateway name and
 * merchant ids.
 */
public class TokenizationSpecification {

	@JsonField
	@FieldName("parameters")
	GatewayParameters parameters;

	@JsonField
	@FieldName("type")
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
