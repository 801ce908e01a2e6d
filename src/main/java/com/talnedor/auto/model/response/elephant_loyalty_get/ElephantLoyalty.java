/*
 * Gson-mapped loyalty lookup result holding a card string and a success flag.
 */
package com.talnedor.auto.model.response.elephant_loyalty_get;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ElephantLoyalty{

	@Expose
	@SerializedName("card")
	private String card;

	@Expose
	@SerializedName("success")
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
