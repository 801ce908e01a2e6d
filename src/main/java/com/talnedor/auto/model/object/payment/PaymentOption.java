/*
 * A payment choice the user can select, built either from a saved card binding or from a
 * server-side PaymentMethod. Equality and hashing use only id. serialize and serializeWith build
 * the request JSON from the type code and the wallet amount.
 */
package com.talnedor.auto.model.object.payment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;

import java.util.Objects;

import com.google.gson.annotations.Expose;

public class PaymentOption {

	@Expose
	private PaymentType type;

	@Expose
	private String name;
	/**
	 * Set only by the CardBinding constructor and left null by the others.
	 */
	private PaymentCardType paymentCardType;
	@Expose
	private String id;
	/**
	 * Defaults to 0.0 until setWallet is called. It is sent as wallet_payment.
	 */
	private double wallet;

	public PaymentOption() {
	}


	public PaymentOption(CardBinding cardBinding) {
		this.name = cardBinding.getPan();
		this.id = cardBinding.getId();
		this.type = PaymentType.CARD;
		// Yields UNKNOWN when the PAN is null or shorter than six characters.
		this.paymentCardType = PaymentCardType.detect(this.name);
	}

	public PaymentOption(PaymentMethod payment) {
		this.name = payment.getName();
		this.id = payment.getId();
		this.type = payment.getType();
	}

	public String getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public PaymentCardType getPaymentCardType() {
		return this.paymentCardType;
	}
	public PaymentType getType() {
		return this.type;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setWallet( double value ) {
		wallet = value;
	}

	/**
	 * For a CARD name of at least four characters the result is the network label plus the last
	 * four characters. For example, VISA with "411111******1111" gives "Visa • 1111". In every
	 * other case the name is returned as is.
	 */
	public String getFormattedName() {
		String stringName = this.name;
		if(this.name != null && this.type == PaymentType.CARD && this.name.length() >= 4) {
			stringName = PaymentCardType.getCardTypeString(this.paymentCardType);
			stringName += " • " + this.name.substring(this.name.length()-4);
		}


		return stringName;
	}

	/**
	 * Only id is compared, so two options with the same id but different types are equal. This
	 * matches hashCode.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof PaymentOption)) return false;
		PaymentOption that = (PaymentOption) o;
		return Objects.equals(id, that.id);
	}

	public boolean equalsID(Object o) {
		if (this == o) return true;
		if (!(o instanceof PaymentOption)) return false;
		PaymentOption that = (PaymentOption) o;
		return Objects.equals(this.id, that.id);
	}

	/**
	 * COURIER_CARD is offered only with delivery and CARD_IN_PLACE only without it. Every other
	 * type fits any delivery type.
	 */
	public boolean hasDeliveryType(DeliveryTypeId deliveryTypeId) {
		switch (this.type) {
			case COURIER_CARD: {
				return deliveryTypeId.isDelivery();
			}
			case CARD_IN_PLACE: {
				return !deliveryTypeId.isDelivery();
			}
			default:
				return true;

		}
	}

	@Override
	public int hashCode() {
		return Objects.hash(id);
	}

	public JsonElement serialize() {
		JsonObject json = new JsonObject();

		// The numeric code, for example 1 for CARD.
		json.addProperty("type_id", type.value);
		json.addProperty("wallet_payment", wallet);

		return json;
	}

	public JsonElement serializeWith(String with, String value) {
		JsonObject json = new JsonObject();

		json.addProperty("type_id", type.value);
		json.addProperty("wallet_payment", wallet);

		// The extra property is added only when both key and value are non-null.
		if (with != null && value != null) {
			json.addProperty(with, value);
		}

		return json;
	}


}
