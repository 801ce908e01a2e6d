package com.talnedor.auto.model.object.module.orderfields;

public class ChargedItemFilter {
}
