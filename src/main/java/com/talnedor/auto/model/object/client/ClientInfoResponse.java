/*
 * Maps a client info reply whose name and surname arrive separately and whose extra fields sit
 * under the key "extra_data"; getNameMerged joins the two names for display.
 */
package com.talnedor.auto.model.object.client;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class ClientInfoResponse {
  @Expose
  @SerializedName("name") private String name;
  @Expose
  @SerializedName("surname") private String surname;
  @Expose
  @SerializedName("phone") private String phone;
  @Expose
  @SerializedName("email") private String email;
  @Expose
  @SerializedName("extra_data") private List<ExtraProfileField> extra;

  public String getNameMerged() { //Имя + фамилия
    // A space goes in only when both parts are non-empty: "Ann" and "Lee" give "Ann Lee", "Ann"
    // with a null surname gives "Ann", and two nulls give an empty string.
    if (name == null || surname == null || name.isEmpty() || surname.isEmpty())
      return (name == null ? "" : name) + (surname == null ? "" : surname);
    else return name + " " + surname;
  }

  public String getEmail() {
    return email;
  }

  public List<ExtraProfileField> getExtra() {
    return extra;
  }

  public String getName() {
    return name;
  }

  public String getPhone() {
    return phone;
  }

  public String getSurname() {
    return surname;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setExtra(List<ExtraProfileField> extra) {
    this.extra = extra;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setSurname(String surname) {
    this.surname = surname;
  }
}
