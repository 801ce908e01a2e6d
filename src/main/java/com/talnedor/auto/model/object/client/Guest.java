package com.talnedor.auto.model.object.client;

import qa.FieldName;
import qa.JsonField;

/**
 * birthday is kept as the raw string with no parsing here.
 */
public class Guest {
  @JsonField
  @FieldName("birthday") private String birthday;
  @JsonField
  @FieldName("id") private String id;
  @JsonField
  @FieldName("isNew") private boolean isNew;
  @JsonField
  @FieldName("lastName") private String lastName;
  @JsonField
  @FieldName("name") private String name;

  public Guest() {
  }

  public String getBirthday() {
    return birthday;
  }

  public String getId() {
    return id;
  }

  /**
   * Accessors are named getIsNew/setIsNew, not isNew(), matching the isNew field.
   */
  public boolean getIsNew() {
    return isNew;
  }

  public String getLastName() {
    return lastName;
  }

  public String getName() {
    return name;
  }

  public void setBirthday(String birthday) {
    this.birthday = birthday;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIsNew(boolean isNew) {
    this.isNew = isNew;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    // Prints all five fields, with isNew last.
    return "Guest{" + "birthday='" + birthday + '\'' + ", id='" + id + '\'' + ", lastName='" +
        lastName + '\'' + ", name='" + name + '\'' + ", isNew=" + isNew + '}';
  }
}
