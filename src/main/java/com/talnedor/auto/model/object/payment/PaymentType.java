package com.talnedor.auto.model.object.payment;

import com.rubeacon.kofekult.R;

import json.JsonField;
import json.FieldName;

public enum PaymentType {
	@JsonField
	@FieldName("0")
	CASH(0, R.string.cash),

	@JsonField
	@FieldName("1")
	CARD(1, R.string.by_card),

	@JsonField
	@FieldName("4")
	PAY_PAL(4,R.string.pay_pal),

	@JsonField
	@FieldName("5")
	COURIER_CARD(5,R.string.by_card_to_courier),

	@JsonField
	@FieldName("6")
	YANDEX_WALLET(6,R.string.custom),

	@JsonField
	@FieldName("7")
	APPLE_PAY(7,R.string.apple_pay),

	@JsonField
	@FieldName("8")
	CUSTOM(8,R.string.custom),

	//	09 	Google Pay
	@JsonField
	@FieldName("9")
	GOOGLE_PAY(9,R.string.google_pay),

	@JsonField
	@FieldName("10")
	CARD_IN_PLACE(10, R.string.by_card_in_venue),

	@JsonField
	@FieldName("11")
	MPESA(11,R.string.mpesa);

	/**
	 * Numeric code exchanged with the server, e.g. COURIER_CARD is 5.
	 */
	public int value;
	public int resid;

	PaymentType() {

	}

	PaymentType(int value, int resid) {
		this.value = value;
		this.resid = resid;
	}

	public boolean isValue(int id) {
		return this.value == id;
	}

	/**
	 * The string form is the numeric code, e.g. "10" for CARD_IN_PLACE, not the constant name.
	 */
	@Override
	public String toString() {
		return Integer.toString(this.value);
	}
}
