package com.talnedor.auto.model.object.module.subscription;

import json.FieldName;
import json.JsonField;

public class SubscriptionModule extends com.talnedor.auto.model.object.module.Module {

    /**
     * This is a separate JSON flag. It is not derived from the activated value passed to the
     * constructor.
     */
    @JsonField
    @FieldName("enabled")
    public boolean enabled;
    @JsonField
    @FieldName("info")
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
