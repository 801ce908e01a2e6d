package com.talnedor.auto.model.object.module.address;

public class AddressField {
}
