package com.talnedor.auto.model.object.about_company;

import com.talnedor.auto.model.object.app_config.AndroidPlatform;
import com.talnedor.auto.model.object.company.CompanyChoiceInfo;
import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.order.OrderStatus;

import java.util.List;

import qa.a_2;
import qa.c_2;

/**
 * Only getStatuses adds logic. Every other getter returns the field as stored, so lists and nested
 * objects may be null, and unset primitives read as false or 0.
 */
public class CompanyInfo {
    @a_2
    @c_2("push_channels")
    private PushChannels pushChannels;
    @a_2
    @c_2("has_companies")
    private boolean hasCompanies;
    @a_2
    @c_2("phone")
    private String phone;
    @a_2
    @c_2("currency")
    private Currency currency;
    @a_2
    @c_2("logo_url")
    private String logoUrl;
    @a_2
    @c_2("colors")
    private Colors colors;
    /**
     * Unlike every other field, this one has no c_2 name.
     */
    @a_2
    private CompanyChoiceInfo companyChoiceInfo;
    @a_2
    @c_2("emails")
    private List<String> emails;
    @a_2
    @c_2("back_end")
    private int backEnd;
    @a_2
    @c_2("site")
    private String site;
    /**
     * Keyed "cancel_order" but exposed as isCancelOrderDisabled. The stored value is returned
     * unchanged, without inversion.
     */
    @a_2
    @c_2("cancel_order")
    private boolean cancelOrderDisabled;
    @a_2
    @c_2("enabled_statuses")
    private List<OrderStatus> statuses;
    @a_2
    @c_2("appearance")
    private AndroidPlatform appearance;
    @a_2
    @c_2("delivery_types")
    private List<Delivery> deliveries;
    @a_2
    @c_2("upsales")
    private Enabled upsales;
    @a_2
    @c_2("header_icon_url")
    private String headerIconUrl;
    @a_2
    @c_2("share_gift")
    private Enabled shareGift;
    @a_2
    @c_2("description")
    private String description;
    @a_2
    @c_2("check_address_at_startup")
    private boolean checkAddressAtStartup;
    @a_2
    @c_2("behavior")
    private Behavior behavior;
    @a_2
    @c_2("pick_venue_at_startup")
    private boolean pickVenueAtStartup;
    @a_2
    @c_2("cities")
    private List<String> cities;
    @a_2
    @c_2("order")
    private Enabled order;
    @a_2
    @c_2("new_version_popup")
    private NewVersionPopup newVersionPopup;
    @a_2
    @c_2("wallet")
    private Enabled wallet;

    @a_2
    @c_2("user_deletion_active")
    private boolean userDeletionActive;

    @a_2
    @c_2("promo_code_active")
    private boolean promoCodeActive;

    /**
     * No range check is applied, so any int set here or read in is returned as is.
     */
    @a_2
    @c_2("screen_logic_type")
    private int screenLogicType;

    @a_2
    @c_2("app_name")
    private String appName;

    @a_2
    @c_2("points")
    private Enabled points;

    @a_2
    @c_2("share_invitation")
    private Enabled shareInvitation;

    public String getAppName() {
        return appName;
    }

    public AndroidPlatform getAppearance() {
        return appearance;
    }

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

    /**
     * Null and empty both fall back to OrderStatus.defaultStatuses(), so setStatuses with an empty
     * list still yields the defaults, and the result may not be the stored list.
     */
    public List<OrderStatus> getStatuses() {
        return statuses != null && !statuses.isEmpty() ? statuses : OrderStatus.defaultStatuses();
    }

    public Enabled getUpsales() {
        return upsales;
    }

    public Enabled getWallet() {
        return wallet;
    }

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
     * Stores the caller's list itself, so later changes the caller makes to it show through
     * getCities. The other list setters behave the same way.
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
