package com.talnedor.auto.model.response.register;

import qa.a_2;
import qa.c_2;

/**
 * Holds only the client id from the "client_id" key.
 */
public class RegisterResponse{

	@a_2
	@c_2("client_id")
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
