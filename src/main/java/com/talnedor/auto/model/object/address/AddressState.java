package com.talnedor.auto.model.object.address;

import json.FieldName;
import json.JsonField;

/**
 * Each constant is bound to the lowercase string used in JSON.
 */
public enum AddressState {
    @JsonField @FieldName("incomplete") INCOMPLETE,
    @JsonField @FieldName("invalid") INVALID,
    @JsonField @FieldName("valid") VALID
}
