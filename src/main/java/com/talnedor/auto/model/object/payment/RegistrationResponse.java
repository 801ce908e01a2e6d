/*
 * Gson-bound response holding a form URL and an order id, read from the formUrl and orderId keys.
 * Both stay null when the keys are absent.
 */
package com.talnedor.auto.model.object.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationResponse {

	@Expose
	@SerializedName("formUrl")
	private String formUrl;

	@Expose
	@SerializedName("orderId")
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
