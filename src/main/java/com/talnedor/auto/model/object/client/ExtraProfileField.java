package com.talnedor.auto.model.object.client;

import qa.FieldName;
import qa.JsonField;

/**
 * When built by Client, value holds whatever FieldData.serialize() returned. The JSON key "field"
 * maps to fieldId.
 */
public class ExtraProfileField {
  @JsonField
  @FieldName("field") private String fieldId;
  @JsonField
  @FieldName("value") private Object value;
  @JsonField
  @FieldName("title") private String title;

  public ExtraProfileField() {
  }

  public String getFieldId() {
    return fieldId;
  }

  public String getTitle() {
    return title;
  }

  public Object getValue() {
    return value;
  }

  public void setFieldId(String fieldId) {
    this.fieldId = fieldId;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setValue(Object value) {
    this.value = value;
  }
}
