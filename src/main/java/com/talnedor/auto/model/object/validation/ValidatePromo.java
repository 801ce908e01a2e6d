package com.talnedor.auto.model.object.validation;

public class ValidatePromo {
}
