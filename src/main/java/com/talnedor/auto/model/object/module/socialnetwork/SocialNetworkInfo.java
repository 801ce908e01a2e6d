/*
 * Info block of the social network module, made of a screen number and the list of networks, both
 * bound by Gson to their JSON keys. The list is returned and stored as is, with no copy.
 */
package com.talnedor.auto.model.object.module.socialnetwork;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class SocialNetworkInfo {
    @Expose
    @SerializedName("screen")
    private int screen;
    @Expose
    @SerializedName("social_networks")
    private List<SocialNetwork> socialNetworks;

    public int getScreen() {
        return this.screen;
    }

    public List<SocialNetwork> getSocialNetworks() {
        return this.socialNetworks;
    }

    public void setScreen(int screen) {
        this.screen = screen;
    }

    public void setSocialNetworks(List<SocialNetwork> socialNetworks) {
        this.socialNetworks = socialNetworks;
    }
}
