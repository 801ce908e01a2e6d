/*
 * Kinds of server data, each read from and written to JSON by Gson under a lowercase name such as
 * "payment_types"; IIKO_CARD_SETTINGS uses the shorter "iiko_card". LastDataUpdatesMaps uses these
 * as map keys.
 */
package com.talnedor.auto.model.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum ServerDataKey {

    @SerializedName("config")
    @Expose
    CONFIG,
    @SerializedName("menu")
    @Expose
    MENU,
    @SerializedName("news")
    @Expose
    NEWS,
    @SerializedName("payment_types")
    @Expose
    PAYMENT_TYPES,
    @SerializedName("zone_list")
    @Expose
    ZONE_LIST,
    @SerializedName("venues")
    @Expose
    VENUES,
    @SerializedName("venues_only")
    @Expose
    VENUES_ONLY,
    @SerializedName("stoplists_only")
    @Expose
    STOPLISTS_ONLY,
    @SerializedName("promo")
    @Expose
    PROMO,
    @SerializedName("companies")
    @Expose
    COMPANIES,
    @SerializedName("iiko_card")
    @Expose
    IIKO_CARD_SETTINGS
}
