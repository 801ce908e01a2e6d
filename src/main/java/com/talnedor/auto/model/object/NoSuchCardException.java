package com.talnedor.auto.model.object;

public class NoSuchCardException {
}
