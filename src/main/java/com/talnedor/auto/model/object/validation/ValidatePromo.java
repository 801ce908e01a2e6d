/*
 * One applied promotion from the order validation reply. Gson reads id, text and str_discount,
 * toJson writes the same three keys back, and toString prints all three. The discount is kept as
 * ready-made text rather than a number, so no amount is computed here.
 */
package com.talnedor.auto.model.object.validation;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A promotion the server applied while validating an order: its id, the text naming it and the
 * discount text shown as a line of the order check.
 */
public class ValidatePromo {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("str_discount")
    private String strDiscount;

    public ValidatePromo() {
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getStrDiscount() {
        return strDiscount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setStrDiscount(String strDiscount) {
        this.strDiscount = strDiscount;
    }

    /**
     * Writes the same keys the fields are read from.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        // JSONObject.put drops a key whose value is null. A promo that is missing some text
        // therefore comes back without that key, not with a null value.
        object.put("id", this.id);
        object.put("text", this.text);
        object.put("str_discount", this.strDiscount);
        return object;
    }

    @Override
    public String toString() {
        return "ValidatePromo{id='" + id + "', text='" + text + "', strDiscount='" + strDiscount + "'}";
    }
}
