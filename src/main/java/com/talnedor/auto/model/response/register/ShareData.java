/*
 * Share-link session flags mapped from keys that begin with "+", with a toString that prints them
 * under those same keys.
 */
package com.talnedor.auto.model.response.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareData {
    @Expose
    @SerializedName("+clicked_branch_link")
    private boolean clickedBranchLink;
    @Expose
    @SerializedName("+is_first_session")
    private boolean isFirstSession;

    public ShareData(final boolean clickedBranchLink, final boolean isFirstSession) {
        this.clickedBranchLink = clickedBranchLink;
        this.isFirstSession = isFirstSession;
    }

    public boolean isClickedBranchLink() {
        return clickedBranchLink;
    }

    public boolean isIsFirstSession() {
        return isFirstSession;
    }

    public void setClickedBranchLink(final boolean clickedBranchLink) {
        this.clickedBranchLink = clickedBranchLink;
    }

    public void setIsFirstSession(final boolean isFirstSession) {
        this.isFirstSession = isFirstSession;
    }

    @Override
    public String toString() {
        // Produces JSON-like text under the serialized key names, for example
        // {"+clicked_branch_link":true, "+is_first_session":false}.
        return "{" +
                "\"+clicked_branch_link\":" + clickedBranchLink +
                ", " +
                "\"+is_first_session\":" + isFirstSession +
                "}";
    }
}
