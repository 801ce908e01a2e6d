package com.talnedor.auto.model.object;

/**
 * These constants key every map in LastDataUpdatesMaps and are the entity type of
 * ServerDataUpdateDate.
 */
public enum ServerDataKey {

    @qa.c_2("config")
    @qa.a_2
    CONFIG,
    @qa.c_2("menu")
    @qa.a_2
    MENU,
    @qa.c_2("news")
    @qa.a_2
    NEWS,
    @qa.c_2("payment_types")
    @qa.a_2
    PAYMENT_TYPES,
    @qa.c_2("zone_list")
    @qa.a_2
    ZONE_LIST,
    @qa.c_2("venues")
    @qa.a_2
    VENUES,
    @qa.c_2("venues_only")
    @qa.a_2
    VENUES_ONLY,
    @qa.c_2("stoplists_only")
    @qa.a_2
    STOPLISTS_ONLY,
    @qa.c_2("promo")
    @qa.a_2
    PROMO,
    @qa.c_2("companies")
    @qa.a_2
    COMPANIES,
    @qa.c_2("iiko_card")
    @qa.a_2
    IIKO_CARD_SETTINGS
}
