package com.talnedor.auto.model.object.module.profilefields;

public class ProfileField {
}
