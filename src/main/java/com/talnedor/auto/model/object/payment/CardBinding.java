package com.talnedor.auto.model.object.payment;

public class CardBinding {
}
