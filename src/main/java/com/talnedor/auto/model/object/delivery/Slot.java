package com.talnedor.auto.model.object.delivery;

public class Slot {
}
