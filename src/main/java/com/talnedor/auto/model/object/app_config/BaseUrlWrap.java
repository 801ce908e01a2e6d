package com.talnedor.auto.model.object.app_config;

public class BaseUrlWrap {
}
