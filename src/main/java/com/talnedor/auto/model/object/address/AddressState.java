package com.talnedor.auto.model.object.address;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * Each constant is bound to the lowercase string used in JSON.
 */
public enum AddressState {
    @Expose @SerializedName("incomplete") INCOMPLETE,
    @Expose @SerializedName("invalid") INVALID,
    @Expose @SerializedName("valid") VALID
}
