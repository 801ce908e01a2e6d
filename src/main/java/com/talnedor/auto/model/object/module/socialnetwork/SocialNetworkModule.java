/*
 * Module whose only payload is a SocialNetworkInfo read from the JSON key info, while name and
 * activation go to the base module. The field is public, so code can set it without calling the
 * setter.
 */
package com.talnedor.auto.model.object.module.socialnetwork;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class SocialNetworkModule extends com.talnedor.auto.model.object.module.Module {
    @Expose
    @SerializedName("info")
    public SocialNetworkInfo socialNetworkInfo;

    public SocialNetworkModule(String name, boolean activated) {
        super(name, activated);
    }

    public SocialNetworkInfo getSocialNetworkInfo() {
        return this.socialNetworkInfo;
    }

    public void setSocialNetworkInfo(SocialNetworkInfo socialNetworkInfo) {
        this.socialNetworkInfo = socialNetworkInfo;
    }
}
