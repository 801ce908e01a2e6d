package com.talnedor.auto.model.response;

public class DataStatus {
}
