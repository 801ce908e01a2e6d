/*
 * Feedback module that carries a tips section, a list of rating fields and a link-button section,
 * on top of the path and activation state kept by the base Module. The full constructor sets all
 * three parts at once. The two-argument one leaves them null until the setters or Gson fill them.
 */
package com.talnedor.auto.model.object.module.feedback;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackModule extends com.talnedor.auto.model.object.module.Module {

    @Expose
    @SerializedName("tips")
    private TipsInfo tipsInfo;

    @Expose
    @SerializedName("rating_fields")
    private List<RatingField> ratingFields;

    @Expose
    @SerializedName("link_button")
    private LinkButtonInfo linkButtonInfo;

    /**
     * Stores the given references as they are, with no checks, so any of them may be null.
     */
    public FeedbackModule(String path, boolean activated, List<RatingField> ratingFields, LinkButtonInfo linkButtonInfo, TipsInfo tipsInfo) {
        super(path, activated);
        this.ratingFields = ratingFields;
        this.linkButtonInfo = linkButtonInfo;
        this.tipsInfo = tipsInfo;
    }

    public FeedbackModule(String path, boolean activated) {
        super(path, activated);
    }

    public LinkButtonInfo getLinkButtonInfo() {
        return linkButtonInfo;
    }

    public List<RatingField> getRatingFields() {
        return ratingFields;
    }

    public TipsInfo getTipsInfo() {
        return tipsInfo;
    }

    public void setLinkButtonInfo(LinkButtonInfo linkButtonInfo) {
        this.linkButtonInfo = linkButtonInfo;
    }

    public void setRatingFields(List<RatingField> ratingFields) {
        this.ratingFields = ratingFields;
    }

    public void setTipsInfo(TipsInfo tipsInfo) {
        this.tipsInfo = tipsInfo;
    }
}
