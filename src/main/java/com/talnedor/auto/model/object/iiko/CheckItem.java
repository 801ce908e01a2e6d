package com.talnedor.auto.model.object.iiko;

public class CheckItem {
}
