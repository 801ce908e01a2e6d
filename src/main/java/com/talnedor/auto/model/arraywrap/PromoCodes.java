package com.talnedor.auto.model.arraywrap;

public class PromoCodes {
}
