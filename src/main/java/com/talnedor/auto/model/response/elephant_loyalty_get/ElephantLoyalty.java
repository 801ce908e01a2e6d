package com.talnedor.auto.model.response.elephant_loyalty_get;

import qa.a_2;
import qa.c_2;

/**
 * Loyalty card lookup. The card is kept as a plain string, and success stays false unless set.
 */
public class ElephantLoyalty{

	@a_2
	@c_2("card")
	private String card;

	@a_2
	@c_2("success")
	private boolean success;

	@Override
 	public String toString(){
		return 
			"ElephantLoyalty{" + 
			"success = '" + success + '\'' + 
			",card = '" + card + '\'' + 
			"}";
		}

	public String getCard() {
		return card;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setCard(String card) {
		this.card = card;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
}
