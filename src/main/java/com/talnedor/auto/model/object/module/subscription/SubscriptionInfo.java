/*
 * Info block of the subscription module, holding two SubscriptionInfoObject values under the JSON
 * keys menu and screen. Both fields are public and are also reachable through the getters and
 * setters.
 */
package com.talnedor.auto.model.object.module.subscription;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class SubscriptionInfo {

    @Expose
    @SerializedName("menu")
    public SubscriptionInfoObject menu;
    @Expose
    @SerializedName("screen")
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
