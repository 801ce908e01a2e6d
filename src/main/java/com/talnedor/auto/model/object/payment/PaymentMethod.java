/*
 * Gson-bound payment method as received in JSON. The keys are crossed: "id" fills type, "title"
 * fills id, and "really_title" fills title.
 */
package com.talnedor.auto.model.object.payment;

import com.talnedor.auto.view.main.AutoApplication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMethod {

	@Expose
	@SerializedName("id")
	private PaymentType type;

	@Expose
	@SerializedName("really_title")
	private String title;

	@Expose
	@SerializedName("title")
	private String id;

	public PaymentMethod() {
	}

	/**
	 * CUSTOM methods show the server-supplied title. Every other type shows the localized string
	 * behind its resid. A null type throws here and in isCardType.
	 */
	public String getName() {
		return type.equals(PaymentType.CUSTOM) ? title : AutoApplication.getResourceString(type.resid);
	}

	@Override
	public String toString() {
		return "PaymentTypesItem{" +
				"id = '" + type + '\'' +
				",title = '" + type + '\'' +
				",really_title = '" + title + '\'' +
				"}";
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public PaymentType getType() {
		return type;
	}

	public boolean isCardType() {
		return type.equals(PaymentType.CARD);
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(PaymentType type) {
		this.type = type;
	}
}
