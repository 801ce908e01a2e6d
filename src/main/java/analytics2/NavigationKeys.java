/*
 * Static lookup tables that turn navigation item resource ids, their event-name stems and order
 * type codes into analytics strings. An item id maps through navigationIdNames to a stem, and that
 * stem keys the selected and reselected tables. The same id maps directly to a timer key in
 * navigationTimeKeys. All tables are raw HashMaps filled once in the static initializer, and they
 * stay mutable, so any write is seen by every reader.
 */
package analytics2;

import com.rubeacon.kofekult.R;

import java.util.HashMap;

public final class NavigationKeys
{
    /**
     * Maps navigation_order to the stem "navigation_checkin", not "navigation_order", so every
     * derived name uses checkin.
     */
    public final static HashMap navigationIdNames = new HashMap();
    /**
     * Keyed by the same ids as navigationIdNames; each value is the stem plus "_time_seconds".
     */
    public final static HashMap navigationTimeKeys;
    /**
     * Keyed by the stem string rather than the id, so a lookup goes through navigationIdNames
     * first: R.id.navigation_menu gives "navigation_menu", which gives "navigation_menu_selected".
     */
    public final static HashMap navigationSelectedNames;
    /**
     * Uses the same two-step lookup as navigationSelectedNames and adds the suffix "_reselected"
     * instead.
     */
    public final static HashMap navigationReselectedNames;
    /**
     * Integer codes 0 to 3; any other code, or a key of another boxed type such as Long, makes get
     * return null.
     */
    public final static HashMap orderTypeNames;
    // The same map under the name the delivery type dialog reads.
    public final static HashMap DELIVERY_TYPES;
    /**
     * Flat list of timer keys. Its first five entries match the navigationTimeKeys values in the
     * same order; the rest cover other screens and dialogs.
     */
    public final static String[] timeSecondsKeys;

    /**
     * Runs once when the class loads. Each blank final field is assigned exactly once here, so
     * DELIVERY_TYPES can only be set after orderTypeNames exists.
     */
    static
    {
        // The int ids are autoboxed to Integer keys, so lookups must pass an int or an Integer to
        // match.
        navigationIdNames.put(R.id.navigation_profile, "navigation_profile");
        navigationIdNames.put(R.id.navigation_order, "navigation_checkin");
        navigationIdNames.put(R.id.navigation_menu, "navigation_menu");
        navigationIdNames.put(R.id.navigation_basket, "navigation_basket");
        navigationIdNames.put(R.id.navigation_venues, "navigation_venues");

        navigationTimeKeys = new HashMap();
        navigationTimeKeys.put(R.id.navigation_profile, "navigation_profile_time_seconds");
        navigationTimeKeys.put(R.id.navigation_order, "navigation_checkin_time_seconds");
        navigationTimeKeys.put(R.id.navigation_menu, "navigation_menu_time_seconds");
        navigationTimeKeys.put(R.id.navigation_basket, "navigation_basket_time_seconds");
        navigationTimeKeys.put(R.id.navigation_venues, "navigation_venues_time_seconds");

        navigationSelectedNames = new HashMap();
        navigationSelectedNames.put("navigation_profile", "navigation_profile_selected");
        navigationSelectedNames.put("navigation_checkin", "navigation_checkin_selected");
        navigationSelectedNames.put("navigation_menu", "navigation_menu_selected");
        navigationSelectedNames.put("navigation_basket", "navigation_basket_selected");
        navigationSelectedNames.put("navigation_venues", "navigation_venues_selected");

        navigationReselectedNames = new HashMap();
        navigationReselectedNames.put("navigation_profile", "navigation_profile_reselected");
        navigationReselectedNames.put("navigation_checkin", "navigation_checkin_reselected");
        navigationReselectedNames.put("navigation_menu", "navigation_menu_reselected");
        navigationReselectedNames.put("navigation_basket", "navigation_basket_reselected");
        navigationReselectedNames.put("navigation_venues", "navigation_venues_reselected");

        orderTypeNames = new HashMap();
        orderTypeNames.put(0, "takeaway");
        orderTypeNames.put(1, "place");
        orderTypeNames.put(2, "delivery");
        orderTypeNames.put(3, "pickup");
        // Shares the same map object rather than a copy, so a put through either name shows up
        // under both.
        DELIVERY_TYPES = orderTypeNames;

        timeSecondsKeys = new String[]{
                "navigation_profile_time_seconds",
                "navigation_checkin_time_seconds",
                "navigation_menu_time_seconds",
                "navigation_basket_time_seconds",
                "navigation_venues_time_seconds",
                "company_settings_time_seconds",
                "city_settings_time_seconds",
                "venue_settings_time_seconds",
                "news_banner_dialog_time_seconds",
                "address_map_settings_time_seconds",
                "address_data_settings_time_seconds",
                "payment_card_settings_time_seconds",
                "client_data_time_seconds",
                "address_list_time_seconds",
                "promocode_list_time_seconds",
                "order_list_time_seconds",
                "order_time_seconds",
                "about_time_seconds",
                "agreements_time_seconds",
                "web_section_time_seconds",
                "bug_report_dialog_time_seconds",
                "auth_phone_time_seconds",
                "auth_code_time_seconds",
                "auth_simple_time_seconds",
                "popup_order_rate_dialog_time_seconds",
                "profile_order_rate_dialog_time_seconds",
                "order_rate_dialog_success_time_seconds",
                "profile_order_cancel_dialog_time_seconds",
                "checkin_code_dialog_time_seconds",
                "checkin_bill_time_seconds",
                "checkin_bill_payment_time_seconds",
                "news_popup_dialog_time_seconds",
                "prominent_disclosure_dialog_time_seconds",
                "splash_screen_time_seconds",
                "clear_basket_dialog_time_seconds",
                "delete_profile_confirmation_dialog_time_seconds",
                "menu_search_time_seconds",
                "comment_dialog_time_seconds",
                "deliverytype_selection_dialog_time_seconds",
                "paymenttype_selection_dialog_time_seconds",
                "promocode_dialog_time_seconds",
                "venue_selection_dialog_time_seconds",
                "time_selection_dialog_time_seconds",
                "venue_item_dialog_time_seconds",
                "product_dialog_time_seconds",
                "add_payment_card_error_dialog_time_seconds",
                "brimerex_screen_time_seconds",
                "captcha_error_dialog_time_seconds",
                "main_menu_filter_tags_dialog_time_seconds"
        };
    }
}
