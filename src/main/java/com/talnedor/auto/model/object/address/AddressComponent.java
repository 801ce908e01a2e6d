/*
 * Holds one address part that Gson reads from a places result, with both forms of its name and its
 * type tags.
 */
package com.talnedor.auto.model.object.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One part of an address found by the places service (house number, street, city, ...): its long and
 * short names and the kinds of part it is.
 */
public class AddressComponent {
    /**
     * Either name stays null when its key is absent from the result.
     */
    @Expose
    @SerializedName("long_name")
    private String longName;

    @Expose
    @SerializedName("short_name")
    private String shortName;

    /**
     * A list, so one part can carry several type tags. Null when the key is missing.
     */
    @Expose
    @SerializedName("types")
    private List<String> types;

    public AddressComponent() {
    }

    public String getLongName() {
        return longName;
    }

    public String getShortName() {
        return shortName;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }
}
