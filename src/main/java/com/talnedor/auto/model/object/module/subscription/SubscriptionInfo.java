package com.talnedor.auto.model.object.module.subscription;

import json.FieldName;
import json.JsonField;

/**
 * Two independent SubscriptionInfoObject entries keyed "menu" and "screen". Either may be null.
 */
public class SubscriptionInfo {

    @JsonField
    @FieldName("menu")
    public SubscriptionInfoObject menu;
    @JsonField
    @FieldName("screen")
    public SubscriptionInfoObject screen;

    public SubscriptionInfoObject getMenu() {
        return this.menu;
    }

    public SubscriptionInfoObject getScreen() {
        return this.screen;
    }

    public void setMenu(SubscriptionInfoObject menu) {
        this.menu = menu;
    }

    public void setScreen(SubscriptionInfoObject screen) {
        this.screen = screen;
    }
}
