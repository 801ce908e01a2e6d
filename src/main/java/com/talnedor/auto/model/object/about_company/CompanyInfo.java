/*
 * Holds the company configuration that Gson reads from JSON: push channels, contact details,
 * currency, appearance, delivery types, order statuses and feature switches. Each field carries
 * @Expose, so it is still mapped when Gson is set to skip unexposed fields. Getters return the
 * stored object itself and setters store the given reference, so a list obtained from or passed to
 * this object is shared with it. The only getter with logic is getStatuses, which substitutes
 * defaults.
 */
package com.talnedor.auto.model.object.about_company;

import com.talnedor.auto.model.object.app_config.AndroidPlatform;
import com.talnedor.auto.model.object.company.CompanyChoiceInfo;
import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.order.OrderStatus;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanyInfo {
    /**
     * ModelConsumer kind 5 formats this object's client string into a topic name to unsubscribe
     * from.
     */
    @Expose
    @SerializedName("push_channels")
    private PushChannels pushChannels;
    /**
     * A missing boolean key leaves this and the other primitive fields at false or 0, since Gson
     * keeps the field's default.
     */
    @Expose
    @SerializedName("has_companies")
    private boolean hasCompanies;
    @Expose
    @SerializedName("phone")
    private String phone;
    /**
     * Nested Currency with a symbol and per-platform patterns; null when the key is absent.
     */
    @Expose
    @SerializedName("currency")
    private Currency currency;
    @Expose
    @SerializedName("logo_url")
    private String logoUrl;
    @Expose
    @SerializedName("colors")
    private Colors colors;
    /**
     * No SerializedName here, so under Gson's default naming the JSON key is the field name
     * companyChoiceInfo itself.
     */
    @Expose
    private CompanyChoiceInfo companyChoiceInfo;
    @Expose
    @SerializedName("emails")
    private List<String> emails;
    /**
     * Kept as a raw int from the "back_end" key; this class interprets none of its values.
     */
    @Expose
    @SerializedName("back_end")
    private int backEnd;
    @Expose
    @SerializedName("site")
    private String site;
    /**
     * The "cancel_order" key is stored here and read back through isCancelOrderDisabled; true or
     * false passes through unchanged.
     */
    @Expose
    @SerializedName("cancel_order")
    private boolean cancelOrderDisabled;
    /**
     * Null when the key is missing and empty when the JSON array is empty; getStatuses treats both
     * cases the same way.
     */
    @Expose
    @SerializedName("enabled_statuses")
    private List<OrderStatus> statuses;
    /**
     * Appearance uses AndroidPlatform from the app_config package, separate from the Platform type
     * inside behavior.
     */
    @Expose
    @SerializedName("appearance")
    private AndroidPlatform appearance;
    @Expose
    @SerializedName("delivery_types")
    private List<Delivery> deliveries;
    /**
     * Feature switches such as this one are Enabled objects and are null when their key is absent,
     * so callers reading them must handle null.
     */
    @Expose
    @SerializedName("upsales")
    private Enabled upsales;
    @Expose
    @SerializedName("header_icon_url")
    private String headerIconUrl;
    @Expose
    @SerializedName("share_gift")
    private Enabled shareGift;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("check_address_at_startup")
    private boolean checkAddressAtStartup;
    /**
     * Nested object whose android key holds a Platform, as read by Behavior.
     */
    @Expose
    @SerializedName("behavior")
    private Behavior behavior;
    @Expose
    @SerializedName("pick_venue_at_startup")
    private boolean pickVenueAtStartup;
    /**
     * Plain city name strings; null when the key is absent, not an empty list.
     */
    @Expose
    @SerializedName("cities")
    private List<String> cities;
    @Expose
    @SerializedName("order")
    private Enabled order;
    /**
     * Null when the key is absent; otherwise carries a show flag and a Version.
     */
    @Expose
    @SerializedName("new_version_popup")
    private NewVersionPopup newVersionPopup;
    @Expose
    @SerializedName("wallet")
    private Enabled wallet;

    @Expose
    @SerializedName("user_deletion_active")
    private boolean userDeletionActive;

    @Expose
    @SerializedName("promo_code_active")
    private boolean promoCodeActive;

    /**
     * Raw int from "screen_logic_type", 0 when absent; its values are not interpreted here.
     */
    @Expose
    @SerializedName("screen_logic_type")
    private int screenLogicType;

    @Expose
    @SerializedName("app_name")
    private String appName;

    @Expose
    @SerializedName("points")
    private Enabled points;

    @Expose
    @SerializedName("share_invitation")
    private Enabled shareInvitation;

    public String getAppName() {
        return appName;
    }

    public AndroidPlatform getAppearance() {
        return appearance;
    }

    /**
     * Returns 0 both when the key was absent and when it was set to 0; the two cases cannot be
     * told apart here.
     */
    public int getBackEnd() {
        return backEnd;
    }

    public Behavior getBehavior() {
        return behavior;
    }

    public List<String> getCities() {
        return cities;
    }

    public Colors getColors() {
        return colors;
    }

    public CompanyChoiceInfo getCompanyChoiceInfo() {
        return companyChoiceInfo;
    }

    public Currency getCurrency() {
        return currency;
    }

    public List<Delivery> getDeliveries() {
        return deliveries;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getEmails() {
        return emails;
    }

    public String getHeaderIconUrl() {
        return headerIconUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public NewVersionPopup getNewVersionPopup() {
        return newVersionPopup;
    }

    public Enabled getOrder() {
        return order;
    }

    public String getPhone() {
        return phone;
    }

    public Enabled getPoints() {
        return points;
    }

    public PushChannels getPushChannels() {
        return pushChannels;
    }

    public int getScreenLogicType() {
        return screenLogicType;
    }

    public Enabled getShareGift() {
        return shareGift;
    }

    public Enabled getShareInvitation() {
        return shareInvitation;
    }

    public String getSite() {
        return site;
    }

    public List<OrderStatus> getStatuses() {
        // Falls back to OrderStatus.defaultStatuses() when the parsed list is null or empty. A
        // payload with "enabled_statuses": [] yields the defaults, while a list with one status is
        // returned as is.
        return statuses != null && !statuses.isEmpty() ? statuses : OrderStatus.defaultStatuses();
    }

    public Enabled getUpsales() {
        return upsales;
    }

    public Enabled getWallet() {
        return wallet;
    }

    /**
     * Mirrors the raw "cancel_order" value, false by default.
     */
    public boolean isCancelOrderDisabled() {
        return cancelOrderDisabled;
    }

    public boolean isCheckAddressAtStartup() {
        return checkAddressAtStartup;
    }

    public boolean isHasCompanies() {
        return hasCompanies;
    }

    public boolean isPickVenueAtStartup() {
        return pickVenueAtStartup;
    }

    public boolean isPromoCodeActive() {
        return promoCodeActive;
    }

    public boolean isUserDeletionActive() {
        return userDeletionActive;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppearance(AndroidPlatform appearance) {
        this.appearance = appearance;
    }

    public void setBackEnd(final int backEnd) {
        this.backEnd = backEnd;
    }

    public void setBehavior(Behavior behavior) {
        this.behavior = behavior;
    }

    public void setCancelOrderDisabled(boolean cancelOrderDisabled) {
        this.cancelOrderDisabled = cancelOrderDisabled;
    }

    public void setCheckAddressAtStartup(boolean checkAddressAtStartup) {
        this.checkAddressAtStartup = checkAddressAtStartup;
    }

    /**
     * Stores the caller's list itself; later changes to it show up through getCities.
     */
    public void setCities(List<String> cities) {
        this.cities = cities;
    }

    public void setColors(Colors colors) {
        this.colors = colors;
    }

    public void setCompanyChoiceInfo(CompanyChoiceInfo companyChoiceInfo) {
        this.companyChoiceInfo = companyChoiceInfo;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public void setDeliveries(List<Delivery> deliveries) {
        this.deliveries = deliveries;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmails(List<String> emails) {
        this.emails = emails;
    }

    public void setHasCompanies(boolean hasCompanies) {
        this.hasCompanies = hasCompanies;
    }

    public void setHeaderIconUrl(String headerIconUrl) {
        this.headerIconUrl = headerIconUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setNewVersionPopup(NewVersionPopup newVersionPopup) {
        this.newVersionPopup = newVersionPopup;
    }

    public void setOrder(Enabled order) {
        this.order = order;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPickVenueAtStartup(boolean pickVenueAtStartup) {
        this.pickVenueAtStartup = pickVenueAtStartup;
    }

    public void setPoints(Enabled points) {
        this.points = points;
    }

    public void setPromoCodeActive(boolean promoCodeActive) {
        this.promoCodeActive = promoCodeActive;
    }

    public void setPushChannels(PushChannels pushChannels) {
        this.pushChannels = pushChannels;
    }

    public void setScreenLogicType(int screenLogicType) {
        this.screenLogicType = screenLogicType;
    }

    public void setShareGift(Enabled shareGift) {
        this.shareGift = shareGift;
    }

    public void setShareInvitation(Enabled shareInvitation) {
        this.shareInvitation = shareInvitation;
    }

    public void setSite(String site) {
        this.site = site;
    }

    /**
     * Setting null or an empty list makes getStatuses return the defaults again.
     */
    public void setStatuses(List<OrderStatus> statuses) {
        this.statuses = statuses;
    }

    public void setUpsales(Enabled upsales) {
        this.upsales = upsales;
    }

    public void setUserDeletionActive(boolean userDeletionActive) {
        this.userDeletionActive = userDeletionActive;
    }

    public void setWallet(Enabled wallet) {
        this.wallet = wallet;
    }
}
