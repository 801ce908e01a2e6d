/*
 * Gson-bound card parameters: two string lists of allowed authentication methods and card
 * networks. Both start as empty lists, not null, and the setters replace them outright.
 */
package com.talnedor.auto.model.object.payment.googlepay;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentParameters {
	@Expose
	@SerializedName("allowedAuthMethods")
	List<String> allowedAuthMethods = new ArrayList<>();

	/**
	 * Stored and read under the JSON key allowedCardNetworks, not under the field's own name.
	 */
	@Expose
	@SerializedName("allowedCardNetworks")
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
