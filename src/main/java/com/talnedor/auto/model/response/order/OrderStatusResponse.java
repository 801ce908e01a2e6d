package com.talnedor.auto.model.response.order;

public class OrderStatusResponse {
}
