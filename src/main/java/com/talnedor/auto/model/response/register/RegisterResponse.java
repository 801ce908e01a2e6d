/*
 * Gson-mapped registration result carrying the client id.
 */
package com.talnedor.auto.model.response.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterResponse{

	@Expose
	@SerializedName("client_id")
	private String clientId;

	@Override
 	public String toString(){
		return 
			"RegisterResponse{" +
			",client_id = '" + clientId + '\'' + 
			"}";
		}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
}
