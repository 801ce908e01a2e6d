/*
 * Gson-mapped result of a check-in that returns a group id, the order as a Check and any promos,
 * on top of the inherited success flag and description.
 */
package com.talnedor.auto.model.response.success;

import com.talnedor.auto.model.object.iiko.Check;
import com.talnedor.auto.model.object.promo.Promos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IikoCardCheckIn extends SuccessResponse {
    @Expose
    @SerializedName("group_id")
    private String groupId;

    @Expose
    @SerializedName("order")
    private Check check;

    @Expose
    @SerializedName("promos")
    private Promos promos;

    @Override
    public String toString() {
        return "IikoCardCheckinResponse{" +
                "promos=" + promos +
                ", order=" + check +
                ", success=" + success +
                ", description='" + description + '\'' +
                ", groupId='" + groupId + '\'' +
                '}';
    }

    public Check getCheck() {
        return check;
    }

    public String getGroupId() {
        return groupId;
    }

    public Promos getPromos() {
        return promos;
    }

    public void setCheck(Check check) {
        this.check = check;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPromos(Promos promos) {
        this.promos = promos;
    }
}
