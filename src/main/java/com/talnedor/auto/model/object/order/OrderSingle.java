package com.talnedor.auto.model.object.order;

public class OrderSingle {
}
