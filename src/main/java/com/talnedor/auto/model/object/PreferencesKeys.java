/*
 * String constants used as keys, each equal to its own constant name except three constants that
 * drop the _KEY suffix from their value.
 */
package com.talnedor.auto.model.object;

public class PreferencesKeys {
    public static final String CLIENT_ID = "CLIENT_ID";
    public static final String CLIENT_REFRESH_TOKEN = "CLIENT_REFRESH_TOKEN";
    public static final String CLIENT_ACCESS_TOKEN = "CLIENT_ACCESS_TOKEN";
    public static final String FCM_ID = "FCM_ID";
    public static final String HMS_ID = "HMS_ID";
    public static final String TOKEN = "TOKEN";
    /**
     * Value omits the _KEY suffix, as do ALWAYS_SHOW_COMPANY_CHOICE_KEY and UNIFIED_APP_KEY, while
     * UNIFIED_NAMESPACE_APPMETRICA_KEY keeps it.
     */
    public static final String LAST_CHOSEN_NAMESPACE_KEY = "LAST_CHOSEN_NAMESPACE";
    public static final String CITY_CHOSEN_AT_START = "CITY_CHOSEN_AT_START";
    public static final String PROMINENT_DISCLOSURE_IS_ALLOWED = "PROMINENT_DISCLOSURE_IS_ALLOWED";
    public static final String ALWAYS_SHOW_COMPANY_CHOICE_KEY = "ALWAYS_SHOW_COMPANY_CHOICE";
    public static final String UNIFIED_APP_KEY = "UNIFIED_APP";
    public static final String UNIFIED_NAMESPACE_APPMETRICA_KEY = "UNIFIED_NAMESPACE_APPMETRICA_KEY";

    public static final String NOTIFICATION_PERMISSION_ASKED = "NOTIFICATION_PERMISSION_ASKED";
    public static final String USER_AGREED_WITH_USER_AGREEMENT_AND_RULES = "USER_AGREED_WITH_USER_AGREEMENT_AND_RULES";
    public static final String APPLY_ROOT_COMPANY_COLORS_TO_NESTED_COMPANIES = "APPLY_ROOT_COMPANY_COLORS_TO_NESTED_COMPANIES";
    public static final String KAP4 = "KAP4";
}
