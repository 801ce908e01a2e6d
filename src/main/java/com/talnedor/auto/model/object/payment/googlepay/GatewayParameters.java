/*
 * Gson-bound gateway settings nested in TokenizationSpecification: a gateway name plus a map of
 * strings. The map starts empty rather than null, and it stays that way unless the setter or the
 * JSON replaces it.
 */
package com.talnedor.auto.model.object.payment.googlepay;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GatewayParameters {

	@Expose
	@SerializedName("gateway")
	String gateway;

	/**
	 * Gson expects a JSON object with string values under gatewayMerchantId. A plain string there
	 * fails to parse.
	 */
	@Expose
	@SerializedName("gatewayMerchantId")
	Map<String, String> gatewayMerchantIdMap = new HashMap<>();


	@Override
	public String toString() {
		return "GatewayParameters{" +
				"gatewayMerchantIdMap=" + gatewayMerchantIdMap +
				", gateway='" + gateway + '\'' +
				'}';
	}

	public String getGateway() {
		return gateway;
	}

	public Map<String, String> getGatewayMerchantIdMap() {
		return gatewayMerchantIdMap;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	public void setGatewayMerchantIdMap(Map<String, String> gatewayMerchantIdMap) {
		this.gatewayMerchantIdMap = gatewayMerchantIdMap;
	}
}
