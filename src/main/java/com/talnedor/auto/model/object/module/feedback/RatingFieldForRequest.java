package com.talnedor.auto.model.object.module.feedback;

public class RatingFieldForRequest {
}
