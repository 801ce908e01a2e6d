package com.talnedor.auto.model.object.payment.googlepay;

import java.util.ArrayList;
import java.util.List;

import json.JsonField;
import json.FieldName;

/**
 * Lists start empty rather than null; a setter can replace them with null.
 */
public class PaymentParameters {
	@JsonField
	@FieldName("allowedAuthMethods")
	List<String> allowedAuthMethods = new ArrayList<>();

	/**
	 * Field name and JSON key differ: allowedCardMethods is read from "allowedCardNetworks".
	 */
	@JsonField
	@FieldName("allowedCardNetworks")
	List<String> allowedCardMethods = new ArrayList<>();

	@Override
	public String toString() {
		return "PaymentParameters{" +
				"allowedAuthMethods=" + allowedAuthMethods +
				", allowedCardMethods=" + allowedCardMethods +
				'}';
	}

	public List<String> getAllowedAuthMethods() {
		return allowedAuthMethods;
	}

	public List<String> getAllowedCardMethods() {
		return allowedCardMethods;
	}

	public void setAllowedAuthMethods(List<String> allowedAuthMethods) {
		this.allowedAuthMethods = allowedAuthMethods;
	}

	public void setAllowedCardMethods(List<String> allowedCardMethods) {
		this.allowedCardMethods = allowedCardMethods;
	}
}
