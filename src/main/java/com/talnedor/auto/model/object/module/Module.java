package com.talnedor.auto.model.object.module;

public class Module {
}
