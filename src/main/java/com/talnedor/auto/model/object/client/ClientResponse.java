package com.talnedor.auto.model.object.client;

public class ClientResponse {
}
