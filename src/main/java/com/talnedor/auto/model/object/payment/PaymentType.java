/*
 * Payment type codes. Each constant carries a numeric value equal to its Gson serialized name,
 * plus an Android string resource for its label. toString returns the code, so CARD prints "1".
 * YANDEX_WALLET and CUSTOM share the same label resource.
 */
package com.talnedor.auto.model.object.payment;

import com.rubeacon.kofekult.R;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum PaymentType {
	@Expose
	@SerializedName("0")
	CASH(0, R.string.cash),

	@Expose
	@SerializedName("1")
	CARD(1, R.string.by_card),

	@Expose
	@SerializedName("4")
	PAY_PAL(4,R.string.pay_pal),

	@Expose
	@SerializedName("5")
	COURIER_CARD(5,R.string.by_card_to_courier),

	@Expose
	@SerializedName("6")
	YANDEX_WALLET(6,R.string.custom),

	@Expose
	@SerializedName("7")
	APPLE_PAY(7,R.string.apple_pay),

	@Expose
	@SerializedName("8")
	CUSTOM(8,R.string.custom),

	//	09 	Google Pay
	@Expose
	@SerializedName("9")
	GOOGLE_PAY(9,R.string.google_pay),

	@Expose
	@SerializedName("10")
	CARD_IN_PLACE(10, R.string.by_card_in_venue),

	@Expose
	@SerializedName("11")
	MPESA(11,R.string.mpesa);

	/**
	 * Sent as type_id by PaymentOption and compared by isValue.
	 */
	public int value;
	/**
	 * Looked up by PaymentMethod.getName for every type except CUSTOM.
	 */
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

	@Override
	public String toString() {
		return Integer.toString(this.value);
	}
}
