package com.talnedor.auto.model.response.bind_stripe;

import qa.a_2;
import qa.c_2;

/**
 * Card binding result. The card id is typed Object, so its shape is not fixed here.
 */
public class BindStripeResponse{

	@a_2
	@c_2("card_id")
	private Object cardId;

	@a_2
	@c_2("error")
	private Error error;

	@a_2
	@c_2("success")
	private boolean success;

	public Object getCardId(){
		return cardId;
	}

	public Error getError(){
		return error;
	}

	public boolean isSuccess(){
		return success;
	}

	public void setCardId(Object cardId) {
		this.cardId = cardId;
	}

	public void setError(Error error) {
		this.error = error;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	/**
	 * Prints the fields under their JSON key names, with card_id last.
	 */
	@Override
 	public String toString(){
		return 
			"BindStripeResponse{" +
			"success = '" + success + '\'' + 
			",error = '" + error + '\'' + 
			",card_id = '" + cardId + '\'' + 
			"}";
		}
}
