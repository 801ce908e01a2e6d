package com.talnedor.auto.model.object.payment;

import json.JsonField;
import json.FieldName;

/**
 * Result of a payment registration: the form address to open and the order id to track, read from
 * keys "formUrl" and "orderId".
 */
public class RegistrationResponse {

	@JsonField
	@FieldName("formUrl")
	private String formUrl;

	@JsonField
	@FieldName("orderId")
	private String orderId;



	public RegistrationResponse() {
	}

	public String getFormUrl() {
		return formUrl;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setFormUrl(String formUrl) {
		this.formUrl = formUrl;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
}
