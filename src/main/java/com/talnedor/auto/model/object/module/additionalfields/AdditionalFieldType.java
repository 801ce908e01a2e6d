package com.talnedor.auto.model.object.module.additionalfields;

import serialization.FieldName;
import serialization.JsonField;

/**
 * JSON values are the listed strings; "2" maps to no constant.
 */
public enum AdditionalFieldType {
    @JsonField @FieldName("0")
    TYPE_EDIT_TEXT,
    @JsonField @FieldName("1")
    TYPE_PLUS_MINUS,
    @JsonField @FieldName("3")
    TYPE_DATE_PICKER,
    @JsonField @FieldName("4")
    TYPE_CHOICE,
    @JsonField @FieldName("5")
    TYPE_CHECK_BOX
}
