/*
 * Describes a replacement item. Gson reads it from "item_id", "auto_replace" and "description",
 * and toJson writes it back with org.json under those same keys.
 */
package com.talnedor.auto.model.object.validation;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Substitute {

    /**
     * Defaults to false when the JSON omits the key.
     */
    @Expose
    @SerializedName("auto_replace")
    public boolean auto_replace;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("item_id")
    public String item_id;

    public String getDescription() {
        return description;
    }

    public String getItemID() {
        return item_id;
    }

    public boolean isAutoReplace() {
        return auto_replace;
    }


    public void setAutoReplace(boolean autoReplace) {
        this.auto_replace = autoReplace;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setItemID(String itemID) {
        this.item_id = itemID;
    }

    /**
     * Builds a fresh object using the keys Gson reads, so the output parses back into a
     * Substitute. With org.json, putting a null string removes that key, so a null item_id or
     * description is left out rather than written as null.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject result = new JSONObject();

        result.put("item_id",this.item_id);
        result.put("auto_replace",this.auto_replace);
        result.put("description",this.description);

        return result;
    }

    /**
     * String fields are quoted, so a null value prints as 'null'.
     */
    @Override
    public String toString() {
        return "Substitute{" +
                "item_id='" + item_id + '\'' +
                ", auto_replace=" + auto_replace +
                ", description='" + description + '\'' +
                '}';
    }
}
