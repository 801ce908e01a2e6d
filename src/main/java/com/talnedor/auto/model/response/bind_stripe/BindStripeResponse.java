/*
 * Gson-mapped result of binding a Stripe card, holding a success flag, an error object and a card
 * id.
 */
package com.talnedor.auto.model.response.bind_stripe;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BindStripeResponse{

	@Expose
	@SerializedName("card_id")
	private Object cardId;

	@Expose
	@SerializedName("error")
	private Error error;

	@Expose
	@SerializedName("success")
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
