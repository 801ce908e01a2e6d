/*
 * Module carrying a numeric value and a venue id, each bound by Gson to its JSON key. Both are
 * reference types, so they stay null when the JSON leaves them out.
 */
package com.talnedor.auto.model.object.module.remainder;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class RemainderModule extends com.talnedor.auto.model.object.module.Module {

    @Expose
    @SerializedName("value")
    private Long value;
    @Expose
    @SerializedName("venue_id")
    private String venueId;

    public RemainderModule(String name, boolean activated) {
        super(name, activated);
    }

    public Long getValue() {
        return this.value;
    }

    public String getVenueId() {
        return this.venueId;
    }

    public void setValue(Long value) {
        this.value = value;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    @Override
    public String toString() {
        // The venue id is printed in quotes and the value is not, so a null value shows as null
        // and a null venue id as 'null'.
        return "Remainder{value=" + this.value + ", venueId='" + this.venueId + "'}";
    }
}
