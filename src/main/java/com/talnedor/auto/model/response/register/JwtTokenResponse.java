package com.talnedor.auto.model.response.register;

public class JwtTokenResponse {
}
