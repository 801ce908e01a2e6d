/*
 * Holds one user account as Gson-mapped fields and can turn its additional data into a flat list
 * of extra profile fields. syncExtraFieldsWithAdditionalData walks the additional data through
 * ExtraFieldCollector, which calls addExtraField and so addExtraFieldEntry once per field, and the
 * finished list replaces extraProfileFields. serialize builds a separate JSON object by hand.
 * clone, equals and hashCode all work on the same six fields: phone, name, email, additionalData
 * and the two flags.
 */
package com.talnedor.auto.model.object.client;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnedor.auto.model.object.module.additionalfields.AdditionalData;
import com.talnedor.auto.model.object.module.additionalfields.FieldData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * This class contains details of a user account.
 */
public class Client extends androidx.databinding.BaseObservable implements
                                                   Cloneable {
  /**
   * One shared instance with every field at its default, so a change made through its setters is
   * seen by every user of Empty.
   */
  public static final Client Empty = new Client();
  @Expose
  @SerializedName("phone") private String phone = null;
  @Expose
  @SerializedName("name") private String name = null;
  @Expose
  @SerializedName("additionalData") private AdditionalData additionalData = null;
  @Expose
  @SerializedName("email") private String email = null;
  @Expose
  @SerializedName("isAuthorized") private boolean isAuthorized = false;
  @Expose
  @SerializedName("isFilled") private boolean isFilled =
      false;
  @Expose
  @SerializedName("client_id") private String clientId = null;
  @Expose
  @SerializedName("extraProfileFields") private List<ExtraProfileField> extraProfileFields;

  public Client() {
  }

  /**
   * Builds one entry from a field: the given id, the field's own serialize() output as the value
   * and its title, then appends it to the raw list.
   */
  private static void addExtraFieldEntry(List _collector, String fieldId, FieldData field) {
    final ExtraProfileField e = new ExtraProfileField();
    e.setFieldId(fieldId);
    e.setValue(field.serialize());
    e.setTitle(field.getFieldTitle());
    _collector.add(e);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Client)) return false;
    Client client = (Client) o;
    // clientId and extraProfileFields take no part, so two clients differing only there are equal.
    return isAuthorized == client.isAuthorized && isFilled == client.isFilled &&
        Objects.equals(phone, client.phone) && Objects.equals(name, client.name) &&
        Objects.equals(additionalData, client.additionalData) && Objects.equals(email, client.email);
  }

  @Override
  public int hashCode() {
    return Objects.hash(phone, name, additionalData, email, isAuthorized, isFilled);
  }

  public JsonElement serialize() {
    final JsonObject user = new JsonObject();
    user.addProperty("phone", phone);
    user.addProperty("name", name);
    user.addProperty("email", email);
    // Additional data goes under the key "groups" and is left out entirely when null; a null
    // phone, name or email is written as JSON null.
    if (additionalData != null) user.add("groups", additionalData.serialize());
    return user;
  }

  public void syncExtraFieldsWithAdditionalData() {
    final ArrayList<ExtraProfileField> fields = new ArrayList<>();
    if (getAdditionalData() != null && getAdditionalData().getData() != null)
      getAdditionalData().getData().forEach(new ExtraFieldCollector(fields));
    // The list is always replaced, with an empty one rather than null when there is no data.
    setExtraFields(fields);
  }

  @Override
  public String toString() {
    return "Client{" + " isAuthorized=" + isAuthorized + ", isFilled=" + isFilled + ", phone='" +
        phone + '\'' + ", name='" + name + '\'' + '}';
  }

  // Clone
  private Client(Client c) {
    // additionalData goes through its own clone(); clientId and extraProfileFields are not carried
    // over and stay null in the copy.
    this(c.phone, c.name, c.email, c.isAuthorized, c.isFilled,
         c.additionalData != null ? (AdditionalData) c.additionalData.clone() : null);
  }

  private Client(String p, String n, String e, boolean a, boolean f, AdditionalData d) {
    phone = p;
    name = n;
    additionalData = d;
    isAuthorized = a;
    isFilled = f;
    email = e;
  }

  /**
   * Only phone and authorization are set, for getClient; every other field keeps its default.
   */
  private Client(String phone, boolean isAuthorized) {
    this.phone = phone;
    this.isAuthorized = isAuthorized;
  }

  public static void addExtraField(List _collector, String fieldId, FieldData field) {
    addExtraFieldEntry(_collector, fieldId, field);
  }

  public static Client getClient(String phone, boolean isAuthorized) {
    return new Client(phone, isAuthorized);
  }

  @Override
  public Object clone() {
    return new Client(this);
  }

  public String getClientId() {
    return clientId;
  }

  public List<ExtraProfileField> getExtraProfileFields() {
    return extraProfileFields;
  }

  public String getEmail() {
    return email;
  }

  public AdditionalData getAdditionalData() {
    return additionalData;
  }

  public String getName() {
    return name;
  }

  public String getPhone() {
    return phone;
  }

  public boolean isAuthorized() {
    return isAuthorized;
  }

  public boolean isFilled() {
    return isFilled;
  }

  public void setAdditionalData(AdditionalData additionalData) {
    this.additionalData = additionalData;
  }

  public void setAuthorized(boolean authorized) {
    isAuthorized = authorized;
  }

  public void setClientId(String clientId) {
    this.clientId = clientId;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setExtraFields(List<ExtraProfileField> extraFields) {
    this.extraProfileFields = extraFields;
  }

  public void setFilled(boolean filled) {
    isFilled = filled;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }
}
