/*
 * Classifies a card number by network by testing its first six characters against each constant's
 * regular expression in declaration order, so the first match wins and UNKNOWN is the fallback. A
 * second static method turns a detected type into a short display label. Because order decides
 * overlaps, "550000" becomes MASTERCARD before DINERS_CLUB is tried, and "620000" matches MAESTRO
 * before CHINA_UNION_PAY.
 */
package com.talnedor.auto.model.object.payment;

import java.util.regex.Pattern;

public enum PaymentCardType {

	// @formatting:off
	UNKNOWN,
	VISA("^4[0-9]\\d+$"),
	MASTERCARD("^(?:5[1-5]|222[1-9]|22[3-9][0-9]|2[3-6][0-9][0-9]|27[0-1][0-9]|2720)\\d+$"),
	MIR("^(?:220[0-4])\\d+$"),
	MAESTRO("^(?:50|5[6-9]|6[0-9])\\d+$"),
	CHINA_UNION_PAY("^62[0-9]\\d+$"),
	AMERICAN_EXPRESS("^(34|37)\\d+$"),
	DINERS_CLUB("^(?:5[45]|36|30[0-5]|3095|3[8-9])\\d+$"),
	DISCOVER("^6(?:011|22(12[6-9]|1[3-9][0-9]|[2-8][0-9][0-9]|9[01][0-9]|92[0-5])|5|4|2[4-6][0-9]{3}|28[2-8][0-9]{2})\\d+$"),
	JCB("^(?:35[2-8][0-9])\\d+$");
	// @formatting:on

	private Pattern pattern = null;

	private PaymentCardType() {
	}

	private PaymentCardType(String pattern) {
		this.pattern = Pattern.compile(pattern);
	}

	public static PaymentCardType detect(String pan) {
		if (pan == null)
			return UNKNOWN;

		if (pan.length() < 6)
			return UNKNOWN;

		// Only this six-character prefix is tested, so "4111111111111111" becomes "411111" and
		// matches VISA. Any non-digit in it fails every pattern.
		pan = pan.substring(0, 6);

		for (PaymentCardType type : values())
			if (type.pattern != null)
				if (type.pattern.matcher(pan).matches())
					return type;

		return UNKNOWN;
	}

	/**
	 * Types without a case, including UNKNOWN, give "CARD". A null argument throws
	 * NullPointerException at the switch.
	 */
	public static String getCardTypeString(PaymentCardType paymentCardType) {
		String cardTypeString = "CARD";

		switch (paymentCardType) {
			case VISA: {
				cardTypeString = "Visa";

				break;
			}
			case MASTERCARD: {
				cardTypeString = "MasterCard";

				break;
			}
			case AMERICAN_EXPRESS: {
				cardTypeString = "Amex";

				break;
			}
			case DINERS_CLUB: {
				cardTypeString = "Diners";

				break;
			}
			case DISCOVER: {
				cardTypeString = "Discover";

				break;
			}
			case JCB: {
				cardTypeString = "JCB";

				break;
			}
			case CHINA_UNION_PAY: {
				cardTypeString = "UnionPay";

				break;
			}
			case MIR: {
				cardTypeString = "MIR";

				break;
			}
			case MAESTRO: {
				cardTypeString = "Maestro";

				break;
			}
		}

		return cardTypeString;
	}
}
