/*
 * One extra profile field as an id, a title and a value, mapped to the JSON keys "field", "title"
 * and "value"; Client fills the value with FieldData.serialize() output, so it is typed only as
 * Object.
 */
package com.talnedor.auto.model.object.client;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class ExtraProfileField {
  @Expose
  @SerializedName("field") private String fieldId;
  @Expose
  @SerializedName("value") private Object value;
  @Expose
  @SerializedName("title") private String title;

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
