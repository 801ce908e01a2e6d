package com.talnedor.auto.model.object.payment.googlepay;

import java.util.HashMap;
import java.util.Map;

import json.JsonField;
import json.FieldName;

/**
 * Gateway settings inside a Google Pay tokenization specification.
 */
public class GatewayParameters {

	@JsonField
	@FieldName("gateway")
	String gateway;

	/**
	 * Starts as an empty map, so the getter returns null only after setGatewayMerchantIdMap(null).
	 */
	@JsonField
	@FieldName("gatewayMerchantId")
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
