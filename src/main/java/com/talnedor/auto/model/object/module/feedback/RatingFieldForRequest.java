/*
 * An immutable pair that is written to JSON when a review is sent: the id of a RatingField and the
 * score given for it.
 */
package com.talnedor.auto.model.object.module.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One rating as it is sent with a review: the rating field's id and the score given.
 */
public class RatingFieldForRequest {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("rate")
    private int rate;

    /**
     * Both values are stored as given. Neither the id nor the score's range is checked.
     */
    public RatingFieldForRequest(String id, int rate) {
        this.id = id;
        this.rate = rate;
    }

    public String getId() {
        return id;
    }

    public int getRate() {
        return rate;
    }
}
