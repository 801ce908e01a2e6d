/*
 * Plain Gson-mapped guest record with no logic beyond accessors and toString.
 */
package com.talnedor.auto.model.object.client;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Guest {
  /**
   * The birthday is kept as the raw string from JSON, with no parsing or format check.
   */
  @Expose
  @SerializedName("birthday") private String birthday;
  @Expose
  @SerializedName("id") private String id;
  /**
   * Defaults to false when the key is missing; the getter and setter names follow the JSON key.
   */
  @Expose
  @SerializedName("isNew") private boolean isNew;
  @Expose
  @SerializedName("lastName") private String lastName;
  @Expose
  @SerializedName("name") private String name;

  public Guest() {
  }

  public String getBirthday() {
    return birthday;
  }

  public String getId() {
    return id;
  }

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

  /**
   * Lists all five fields, with strings quoted and a null shown as null.
   */
  @Override
  public String toString() {
    return "Guest{" + "birthday='" + birthday + '\'' + ", id='" + id + '\'' + ", lastName='" +
        lastName + '\'' + ", name='" + name + '\'' + ", isNew=" + isNew + '}';
  }
}
