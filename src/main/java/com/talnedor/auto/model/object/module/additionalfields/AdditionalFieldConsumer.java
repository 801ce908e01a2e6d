package com.talnedor.auto.model.object.module.additionalfields;

public class AdditionalFieldConsumer {
}
