/*
 * Holds the part of a place lookup result that Gson reads: the place id and its list of address
 * components, mapped from the snake_case JSON keys.
 */
package com.talnedor.auto.model.object.address;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class GooglePlaceResult {

    @Expose
    @SerializedName("address_components")
    private List<AddressComponent> addressComponents;
    @Expose
    @SerializedName("place_id")
    private String placeId;

    /**
     * Leaves the component list null.
     */
    public GooglePlaceResult(String placeId) {
        this.placeId = placeId;
    }

    /**
     * Gson uses this empty constructor to create the object and then fills both fields; until then
     * they stay null.
     */
    public GooglePlaceResult() {

    }

    public GooglePlaceResult(String placeId, List<AddressComponent> addressComponents) {
        this.placeId = placeId;
        this.addressComponents = addressComponents;
    }


    public List<AddressComponent> getAddressComponents() {
        return addressComponents;
    }


    public String getPlaceId() {
        return placeId;
    }

    public void setAddressComponents(List<AddressComponent> addressComponents) {
        this.addressComponents = addressComponents;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }
}
