/*
 * Module for subscriptions, made of an enabled flag and a SubscriptionInfo block bound to the JSON
 * keys enabled and info. The enabled flag is stored apart from the activation state passed to the
 * base constructor, and nothing here links the two.
 */
package com.talnedor.auto.model.object.module.subscription;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class SubscriptionModule extends com.talnedor.auto.model.object.module.Module {

    @Expose
    @SerializedName("enabled")
    public boolean enabled;
    @Expose
    @SerializedName("info")
    public SubscriptionInfo info;

    public SubscriptionModule(String name, boolean activated) {
        super(name, activated);
    }

    public SubscriptionInfo getInfo() {
        return this.info;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setInfo(SubscriptionInfo info) {
        this.info = info;
    }
}
