/*
 * Turns the root view of an inflated layout into its typed binding object, and maps between layout
 * resource ids, root tag strings and property ids for the data binding runtime. The static table
 * layoutIndexes renumbers the 175 layout ids to a dense index from 1 to 175. getDataBinder looks
 * up that index, checks that the root view's tag is the string expected for that layout, and
 * builds the binding class tied to it, splitting the indexes into groups of up to 50.
 * InnerLayoutIdLookup holds the reverse map from the same tag strings back to layout ids for
 * getLayoutId. The three tables list the same layouts and must be kept in step.
 */
package com.talnedor.auto;

import app.binding.PaymentOptionBinding;
import app.binding.GuidelineButtonBinding;
import app.binding.EntryBinding;
import app.binding.BugReportDialogBinding;
import app.binding.CardPicBinding;
import app.binding.RadioButtonBinding;
import app.binding.AddressRowBinding;
import app.binding.PaymentOptionBinding2;
import app.binding.RefillListBinding;
import app.binding.CityLabelBinding;
import app.binding.DeliveryChoiceBinding;
import app.binding.ColorSamplesBinding;
import app.binding.ChargedModifierSetBinding;
import app.binding.CompanyPictureBinding2;
import app.binding.PaymentOptionBinding3;
import app.binding.ChargedProductImageBinding;
import app.binding.ProminentDisclosureBinding;
import app.binding.ColorLabelBinding;
import app.binding.RadioVenueBinding;
import app.binding.AddressFormBinding;
import app.binding.InputFieldBinding;
import app.binding.ColorStepperBinding;
import app.binding.CheckedPaymentBinding;
import app.binding.AccountFormBinding;
import app.binding.TouchOutsideBinding;
import app.binding.CardPairBinding;
import app.binding.CancelReasonBinding2;
import app.binding.PointsWalletBinding;
import app.binding.ChargedProductBinding3;
import app.binding.ColorCardBinding;
import app.binding.SearchBarBinding;
import app.binding.VenueListBinding;
import app.binding.AddressCardBinding2;
import app.binding.OrderCheckItemBinding2;
import app.binding.OrderStatusBinding;
import app.binding.AvailablePaymentsBinding;
import app.binding.PriceCardBinding;
import app.binding.LabelCardBinding;
import app.binding.ShimmerGroupBinding;
import app.binding.CancelReasonInputBinding;
import app.binding.AppBarBinding;
import app.binding.ProfileAddressBinding;
import app.binding.ProfileAboutBinding;
import app.binding.FrameBinding;
import app.binding.PromoCardBinding;
import app.binding.SearchScreenBinding;
import app.binding.VenuesContainerBinding;
import app.binding.AddressListBinding;
import app.binding.ActionButtonsBinding2;
import app.binding.SuggestionListBinding;
import app.binding.CheckinBillDiscountItemBinding;
import app.binding.ClientInfoBinding;
import app.binding.ActionButtonBinding;
import app.binding.SurfaceCardBinding;
import app.binding.OrderFragmentBinding;
import app.binding.ProductCardBinding;
import app.binding.OrderDetailBinding2;
import app.binding.PaymentCardBinding;
import app.binding.PromoBannerBinding2;
import app.binding.ErrorDialogBinding;
import app.binding.PagerBinding2;
import app.binding.AddressSuggestionBinding;
import app.binding.SuggestionItemBinding;
import app.binding.DeliveryTimeBinding;
import app.binding.CheckSummaryBinding;
import app.binding.InputFieldBinding2;
import app.binding.ProductTagItemBinding;
import app.binding.ColoredCardBinding;
import app.binding.OrdersListBinding2;
import app.binding.ProductTagItemBinding2;
import app.binding.ProfileSectionsBinding;
import app.binding.PriceSummaryBinding;
import app.binding.PromoBannerBinding4;
import app.binding.SlotsPickerBinding;
import app.binding.ToolbarWebBinding;
import app.binding.RadioAddressBinding;
import app.binding.DeliveryItemBinding;
import app.binding.OrderTotalsBinding;
import app.binding.CheckBillBinding;
import app.binding.CompanyChoiceItemBinding;
import app.binding.FilterTagsDialogBinding;
import app.binding.MainMenuBinding;
import app.binding.OrderProductBinding2;
import app.binding.ProductDetailBindingImpl;
import app.binding.PaymentCardsBinding;
import app.binding.ChoiceListBinding2;
import app.binding.PagerItemBinding;
import app.binding.ChargedProductBinding5;
import app.binding.TextItemBinding2;
import app.binding.AddressSuggestionBinding3;
import app.binding.ErrorBinding;
import app.binding.VenueBinding;
import app.binding.CheckinBillPaymentBinding;
import app.binding.PaymentButtonsBinding;
import app.binding.OrderItemBinding;
import app.binding.CollapsingListBinding;
import app.binding.OrderProductBinding3;
import app.binding.DatePickerBinding;
import app.binding.ChargedProductBinding6;
import app.binding.CityHeaderBinding;
import app.binding.ProductTagBinding3;
import app.binding.ImageCardBinding2;
import app.binding.AddressSuggestionBinding5;
import app.binding.ListContentBinding;
import app.binding.SwitchItemBinding;
import app.binding.CheckItemBinding2;
import app.binding.FrameBinding2;
import app.binding.OrderCardBinding3;
import app.binding.MenuAppBarBinding;
import app.binding.FeedbackFragmentBinding;
import app.binding.ChargedProductItemBinding2;
import app.binding.ClientDataScreenBinding;
import app.binding.FieldStepperBinding;
import app.binding.VideoPromoBannerBinding;
import app.binding.CheckinButtonCardBinding;
import app.binding.CardButtonBinding;
import app.binding.BasketFragmentBinding;
import app.binding.CategoryItemBinding;
import app.binding.CheckItemBindingImpl;
import app.binding.DatePickerSlotsBinding;
import app.binding.OrderItemBinding2;
import app.binding.MenuShimmerBinding;
import app.binding.FeedbackButtonBinding;
import app.binding.ProductCardBinding2;
import app.binding.ProfileContentBinding;
import app.binding.ProfileFieldBinding;
import app.binding.CodeEntryBinding;
import app.binding.CategoryItemBinding2;
import app.binding.ExtendedCodeEntryBinding;
import app.binding.CategoryListBinding;
import app.binding.ChargedCategoryItemBinding2;
import app.binding.InputFieldBinding3;
import app.binding.ActionButtonsBinding4;
import app.binding.SplashBinding;
import app.binding.MenuSmallCardsShimmerBinding;
import app.binding.FieldItemBindingImpl;
import app.binding.CancelOrderDialogBinding;
import app.binding.ProductCardBinding3;
import app.binding.MyOrdersItemBinding;
import app.binding.PromocodeListBinding;
import app.binding.PlaceDetailBinding;
import app.binding.InputTextBinding2;
import app.binding.ProductItemBinding;
import app.binding.CategoryItemBinding3;
import app.binding.CheckinMainBinding;
import app.binding.AddressChoiceBinding;
import app.binding.BottomNavigationBindingImpl;
import app.binding.CardBindingImpl;
import app.binding.FloatLabelInputBindingImpl;
import app.binding.WebPageBinding2;
import app.binding.ProductCardBinding4;
import app.binding.ColoredTextBinding;
import app.binding.ColoredIconsBinding;
import app.binding.VenueSheetBinding;
import app.binding.InputFieldBinding4;
import app.binding.ChargedProductItemBinding5;
import app.binding.TitleLabelBinding;
import app.binding.DateTimePickerBinding2;
import app.binding.ValueTextBinding;
import app.binding.ShapedImageBinding2;
import app.binding.ChargedModifierBinding2;
import app.binding.SwitchFieldBinding;
import app.binding.PaymentCardBinding2;
import app.binding.ModifierSetBinding;
import app.binding.ColorBinding4;
import app.binding.RatingBinding;
import app.binding.PlaceItemBinding;
import app.binding.BalanceBinding2;
import app.binding.ChargedProductBinding10;
import app.binding.FutureRefillBinding2;
import app.binding.CollapsingToolbarBinding;
import app.binding.DeliveryRadioBinding;
import app.binding.TouchOutsideBinding2;
import app.binding.ModifierItemBinding2;
import app.binding.ContainerBinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.result.c_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.rubeacon.kofekult.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers three questions from the data binding runtime for this module's layouts: which binding
 * to build for a view, which layout a tag names, and what a property id is called. All state is
 * static. It is filled once when this class, or for the tag map the nested lookup class, is
 * initialized, and the methods only read it afterwards. Instances therefore carry no fields of
 * their own, and any number of them behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to its dense index, 1 through 175. SparseIntArray.get returns 0 for
   * a key that was never put, so 0 is kept to mean "not a layout of this module". That is why
   * numbering starts at 1 and why getDataBinder tests for a value above 0. The index, not the
   * resource id, picks the group and the switch case, so each number here must equal the case
   * label that builds that layout's binding.
   */
  public static final SparseIntArray layoutIndexes;

  static {
    // Sized for the 175 entries put below, so the backing arrays hold every entry without growing
    // while the table is filled.
    SparseIntArray sparseIntArray = new SparseIntArray(175);
    // Assigned before the puts. Class initialization runs this whole block before any other thread
    // can use the class, so callers of getDataBinder never see a partly filled table.
    layoutIndexes = sparseIntArray;
    // Indexes 1 to 50 form group 0, which getDataBinder switches over inline. For this first
    // entry, (1 - 1) / 50 = 0, and for the last member of the group at index 50, (50 - 1) / 50 = 0
    // as well.
    sparseIntArray.put(R.layout.about_company_pic_item, 1);
    sparseIntArray.put(R.layout.about_fragment, 2);
    sparseIntArray.put(R.layout.activity_main, 3);
    sparseIntArray.put(R.layout.add_payment_card_error_dialog, 4);
    sparseIntArray.put(R.layout.added_items_sum, 5);
    sparseIntArray.put(R.layout.additional_choice_dialog, 6);
    sparseIntArray.put(R.layout.additional_date_dialog, 7);
    sparseIntArray.put(R.layout.additional_field_with_amount, 8);
    sparseIntArray.put(R.layout.additional_field_with_choice, 9);
    sparseIntArray.put(R.layout.additional_field_with_date_picker, 10);
    sparseIntArray.put(R.layout.additional_field_with_edit_text, 11);
    sparseIntArray.put(R.layout.additional_field_with_switch, 12);
    sparseIntArray.put(R.layout.additional_fields_layout, 13);
    sparseIntArray.put(R.layout.additional_radio_choice_item, 14);
    sparseIntArray.put(R.layout.address_data_fragment, 15);
    sparseIntArray.put(R.layout.address_item, 16);
    sparseIntArray.put(R.layout.address_list_fragment, 17);
    sparseIntArray.put(R.layout.address_map_settings_fragment, 18);
    sparseIntArray.put(R.layout.address_radio_choice_item, 19);
    sparseIntArray.put(R.layout.address_suggestion_pin_item, 20);
    sparseIntArray.put(R.layout.address_suggestion_search_item, 21);
    sparseIntArray.put(R.layout.authorization_card, 22);
    sparseIntArray.put(R.layout.authorization_code_fragment, 23);
    sparseIntArray.put(R.layout.authorization_phone_fragment, 24);
    sparseIntArray.put(R.layout.authorization_simple_fragment, 25);
    sparseIntArray.put(R.layout.balance_item, 26);
    sparseIntArray.put(R.layout.basket_address_option, 27);
    sparseIntArray.put(R.layout.basket_cash_change_option, 28);
    sparseIntArray.put(R.layout.basket_check_item, 29);
    sparseIntArray.put(R.layout.basket_clear_confirmation_dialog, 30);
    sparseIntArray.put(R.layout.basket_comment_option, 31);
    sparseIntArray.put(R.layout.basket_delivery_option, 32);
    sparseIntArray.put(R.layout.basket_error_dialog, 33);
    sparseIntArray.put(R.layout.basket_extra_check_order_items_list, 34);
    sparseIntArray.put(R.layout.basket_fragment, 35);
    sparseIntArray.put(R.layout.basket_gifts_list, 36);
    sparseIntArray.put(R.layout.basket_item, 37);
    sparseIntArray.put(R.layout.basket_item_dis, 38);
    sparseIntArray.put(R.layout.basket_item_text, 39);
    sparseIntArray.put(R.layout.basket_payment_option, 40);
    sparseIntArray.put(R.layout.basket_persons_option, 41);
    sparseIntArray.put(R.layout.basket_success_dialog, 42);
    sparseIntArray.put(R.layout.basket_suggestion_list, 43);
    sparseIntArray.put(R.layout.basket_time_option, 44);
    sparseIntArray.put(R.layout.basket_total_price_option, 45);
    sparseIntArray.put(R.layout.basket_venue_option, 46);
    sparseIntArray.put(R.layout.basket_wallet_pay_option, 47);
    sparseIntArray.put(R.layout.category_list_item, 48);
    sparseIntArray.put(R.layout.category_list_item_boxcard, 49);
    sparseIntArray.put(R.layout.category_list_item_small, 50);
    // Index 51 opens group 1. Since (51 - 1) / 50 = 1, getDataBinder hands this index and those up
    // to 100 to createBindingGroup2 instead of its own switch.
    sparseIntArray.put(R.layout.category_suggestion, 51);
    sparseIntArray.put(R.layout.checkin_bill_accrual_item, 52);
    sparseIntArray.put(R.layout.checkin_bill_accruals_layout, 53);
    sparseIntArray.put(R.layout.checkin_bill_bonus_account_item, 54);
    sparseIntArray.put(R.layout.checkin_bill_bonus_accounts_layout, 55);
    sparseIntArray.put(R.layout.checkin_bill_discount_item, 56);
    sparseIntArray.put(R.layout.checkin_bill_discounts_layout, 57);
    sparseIntArray.put(R.layout.checkin_bill_fragment, 58);
    sparseIntArray.put(R.layout.checkin_bill_payment_fragment, 59);
    sparseIntArray.put(R.layout.checkin_bill_position_item, 60);
    sparseIntArray.put(R.layout.checkin_bill_position_modifier_item, 61);
    sparseIntArray.put(R.layout.checkin_code_dialog, 62);
    sparseIntArray.put(R.layout.checkin_fragment, 63);
    sparseIntArray.put(R.layout.choose_time_bottom_sheet, 64);
    sparseIntArray.put(R.layout.city_choice_fragment, 65);
    sparseIntArray.put(R.layout.city_item, 66);
    sparseIntArray.put(R.layout.client_data_fragment, 67);
    sparseIntArray.put(R.layout.clientdata_card, 68);
    sparseIntArray.put(R.layout.clientdata_layout, 69);
    sparseIntArray.put(R.layout.comment_bottom_sheet, 70);
    sparseIntArray.put(R.layout.company_item, 71);
    sparseIntArray.put(R.layout.confirmation_dialog, 72);
    sparseIntArray.put(R.layout.container_fragment, 73);
    sparseIntArray.put(R.layout.date_and_slot_selection_bottom_sheet, 74);
    sparseIntArray.put(R.layout.delete_account_confirmation_dialog, 75);
    sparseIntArray.put(R.layout.delivery_address_selection_bottom_sheet, 76);
    sparseIntArray.put(R.layout.delivery_cost, 77);
    sparseIntArray.put(R.layout.delivery_type_item, 78);
    sparseIntArray.put(R.layout.delivery_type_selection_bottom_sheet, 79);
    sparseIntArray.put(R.layout.dialog_fragment, 80);
    sparseIntArray.put(R.layout.empty_items_card, 81);
    sparseIntArray.put(R.layout.entry_code_bottom_sheet, 82);
    sparseIntArray.put(R.layout.filter_product_tag, 83);
    sparseIntArray.put(R.layout.filter_tags_dialog, 84);
    sparseIntArray.put(R.layout.history_cancel_item, 85);
    sparseIntArray.put(R.layout.history_current_item, 86);
    sparseIntArray.put(R.layout.history_issued_item, 87);
    sparseIntArray.put(R.layout.logo_fragment, 88);
    sparseIntArray.put(R.layout.main_fragment, 89);
    sparseIntArray.put(R.layout.mapmarker, 90);
    sparseIntArray.put(R.layout.matchscreen_dialog_fragment, 91);
    sparseIntArray.put(R.layout.menu_boxcard_list_shimmer_layout, 92);
    sparseIntArray.put(R.layout.menu_boxcard_shimmer_layout, 93);
    sparseIntArray.put(R.layout.menu_card_list_shimmer_layout, 94);
    sparseIntArray.put(R.layout.menu_card_shimmer_layout, 95);
    sparseIntArray.put(R.layout.menu_loading_failed_card, 96);
    sparseIntArray.put(R.layout.menu_main_fragment, 97);
    sparseIntArray.put(R.layout.menu_brimerex_fragment_lgc, 98);
    sparseIntArray.put(R.layout.menu_regular_fragment, 99);
    sparseIntArray.put(R.layout.menu_shimmer_layout, 100);
    // Index 101 opens group 2. Since (101 - 1) / 50 = 2, this index and those up to 150 are built
    // by createBindingGroup3.
    sparseIntArray.put(R.layout.menu_small_card_list_shimmer_layout, 101);
    sparseIntArray.put(R.layout.menu_small_card_shimmer_layout, 102);
    sparseIntArray.put(R.layout.modifier_item_amount, 103);
    sparseIntArray.put(R.layout.modifier_item_picker, 104);
    sparseIntArray.put(R.layout.modifier_set_item, 105);
    sparseIntArray.put(R.layout.order_cancel_reason_item, 106);
    sparseIntArray.put(R.layout.order_cancel_reason_other_item, 107);
    sparseIntArray.put(R.layout.order_fragment, 108);
    sparseIntArray.put(R.layout.order_history_fragment, 109);
    sparseIntArray.put(R.layout.order_product_item, 110);
    sparseIntArray.put(R.layout.order_product_text_item, 111);
    sparseIntArray.put(R.layout.order_rate_bottom_sheet, 112);
    sparseIntArray.put(R.layout.order_rate_success_bottom_sheet, 113);
    sparseIntArray.put(R.layout.order_return_bottom_sheet, 114);
    sparseIntArray.put(R.layout.payment_card_add_fragment, 115);
    sparseIntArray.put(R.layout.payment_card_item, 116);
    sparseIntArray.put(R.layout.payment_type_radio_choice_item, 117);
    sparseIntArray.put(R.layout.payment_type_selection_bottom_sheet, 118);
    sparseIntArray.put(R.layout.point_card, 119);
    sparseIntArray.put(R.layout.points_gifts_list_fragment, 120);
    sparseIntArray.put(R.layout.product_amount_layout, 121);
    sparseIntArray.put(R.layout.product_card_tag, 122);
    sparseIntArray.put(R.layout.product_dialog, 123);
    sparseIntArray.put(R.layout.product_info_card, 124);
    sparseIntArray.put(R.layout.product_list_item, 125);
    sparseIntArray.put(R.layout.product_list_item_box, 126);
    sparseIntArray.put(R.layout.product_list_item_large, 127);
    sparseIntArray.put(R.layout.product_list_item_small, 128);
    sparseIntArray.put(R.layout.product_modifier_card, 129);
    sparseIntArray.put(R.layout.product_page_navigator_layout, 130);
    sparseIntArray.put(R.layout.product_pic_item, 131);
    sparseIntArray.put(R.layout.product_row_suggestion, 132);
    sparseIntArray.put(R.layout.profile_addresses_layout, 133);
    sparseIntArray.put(R.layout.profile_agreements_fragment, 134);
    sparseIntArray.put(R.layout.profile_app_info_layout, 135);
    sparseIntArray.put(R.layout.profile_cards_layout, 136);
    sparseIntArray.put(R.layout.profile_choose_city_layout, 137);
    sparseIntArray.put(R.layout.profile_data_layout, 138);
    sparseIntArray.put(R.layout.profile_fragment, 139);
    sparseIntArray.put(R.layout.profile_history_layout, 140);
    sparseIntArray.put(R.layout.profile_promo_codes_layout, 141);
    sparseIntArray.put(R.layout.profile_settings_layout, 142);
    sparseIntArray.put(R.layout.profile_support_layout, 143);
    sparseIntArray.put(R.layout.prominent_disclosure_dialog, 144);
    sparseIntArray.put(R.layout.promo_code_card, 145);
    sparseIntArray.put(R.layout.promo_code_item, 146);
    sparseIntArray.put(R.layout.promobanner_dialog, 147);
    sparseIntArray.put(R.layout.promobanner_feed_item, 148);
    sparseIntArray.put(R.layout.promobanner_feed_layout, 149);
    sparseIntArray.put(R.layout.promobanner_popup_dialog, 150);
    // Index 151 opens group 3. Since (151 - 1) / 50 = 3, this index and every later one are built
    // by createBindingGroup4.
    sparseIntArray.put(R.layout.promobanner_popup_pager_item, 151);
    sparseIntArray.put(R.layout.promocode_dialog, 152);
    sparseIntArray.put(R.layout.promocodes_list_fragment, 153);
    sparseIntArray.put(R.layout.rate_bar, 154);
    sparseIntArray.put(R.layout.rate_bar_with_title, 155);
    sparseIntArray.put(R.layout.report_bottom_sheet, 156);
    sparseIntArray.put(R.layout.search_and_filter, 157);
    sparseIntArray.put(R.layout.search_fragment, 158);
    sparseIntArray.put(R.layout.select_company_fragment, 159);
    sparseIntArray.put(R.layout.simple_error_bottom_sheet, 160);
    sparseIntArray.put(R.layout.slot_selection_bottom_sheet, 161);
    sparseIntArray.put(R.layout.suggestion_item, 162);
    sparseIntArray.put(R.layout.table_barcode, 163);
    sparseIntArray.put(R.layout.table_check_code, 164);
    sparseIntArray.put(R.layout.title_item, 165);
    sparseIntArray.put(R.layout.venue_bottom_sheet, 166);
    sparseIntArray.put(R.layout.venue_choice_fragment, 167);
    sparseIntArray.put(R.layout.venue_item, 168);
    sparseIntArray.put(R.layout.venue_pic_item, 169);
    sparseIntArray.put(R.layout.venue_radio_choice_item, 170);
    sparseIntArray.put(R.layout.venue_selection_bottom_sheet, 171);
    sparseIntArray.put(R.layout.venues_fragment, 172);
    sparseIntArray.put(R.layout.venues_layout, 173);
    sparseIntArray.put(R.layout.web_section_fragment, 174);
    // This is the last and highest index. Since (175 - 1) / 50 = 3, it stays in group 3, so only
    // 25 of that group's 50 slots (151 to 175) are used. A layout appended as 176 would also land
    // in group 3. It would need its own case in createBindingGroup4 and its own key in
    // InnerLayoutIdLookup to be bound or found by tag.
    sparseIntArray.put(R.layout.working_hours_item, 175);
  }

  /**
   * Lists the other mappers the runtime should consult alongside this one; here there is a single
   * one, the base adapters' mapper from the data binding library. A new list is built on every
   * call, so callers may change the returned list without affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one.
    // Importing it would clash with the class being declared in this file.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout inflated to a single root view. The layout id is first turned
   * into its dense index. An id this module does not know yields 0, and the method returns null
   * without touching the view, leaving the layout to other mappers. For a known id, the root's tag
   * must be non-null and must equal that layout's tag string; otherwise an exception is thrown
   * rather than null returned. Example: basket_fragment has index 35, which gives group (35 - 1) /
   * 50 = 0, and a root tagged "layout/basket_fragment_0" gives a new BasketFragmentBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An absent key gives 0 here, which the next test treats as an unknown layout.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // Only known layouts go on to read the tag. An untagged view of some unrelated layout
    // therefore returns null below instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down to the group methods, so the null test and every
      // string comparison see the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched at all, so this fails with a
        // RuntimeException. A tag that is present but wrong instead gets an
        // IllegalArgumentException from the matching case.
        throw new RuntimeException("view must have a tag");
      }
      // layout indexes are dispatched in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Integer division sends indexes 1–50 to group 0, 51–100 to 1, 101–150 to 2 and 151–200 to
      // 3. Subtracting 1 first keeps each multiple of 50 in the lower group: index 50 gives 49 /
      // 50 = 0, whereas 50 / 50 would give 1. Group 0 is handled inline here, and the other groups
      // go to the helper methods below.
      if(group == 0) {
        // Every case in this switch follows one rule. If the tag equals its layout's string, it
        // returns a new binding built from the view and the component; otherwise it throws. No
        // case falls through to the next.
        switch(localizedLayoutId) {
          // The comparison calls equals on the string literal with the tag as the argument. A tag
          // of some type other than String therefore simply fails to match and takes the throw
          // path, instead of raising a ClassCastException.
          case  1: {
            if ("layout/about_company_pic_item_0".equals(tag)) {
              return new CompanyPictureBinding2(view, bindingComponent);
            }
            // The message passed to the exception is whatever c_2.c returns for the fixed prefix,
            // which names the expected layout, and the tag that was actually received.
            throw new IllegalArgumentException(c_2.c("The tag for about_company_pic_item is invalid. Received: ", tag));
          }
          case  2: {
            if ("layout/about_fragment_0".equals(tag)) {
              return new ProfileAboutBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for about_fragment is invalid. Received: ", tag));
          }
          // Example trace: activity_main has index 3, which gives group (3 - 1) / 50 = 0, so it is
          // matched here. A root tagged "layout/activity_main_0" gives a FrameBinding; any other
          // non-null tag throws.
          case  3: {
            if ("layout/activity_main_0".equals(tag)) {
              return new FrameBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for activity_main is invalid. Received: ", tag));
          }
          case  4: {
            if ("layout/add_payment_card_error_dialog_0".equals(tag)) {
              return new PaymentCardBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for add_payment_card_error_dialog is invalid. Received: ", tag));
          }
          case  5: {
            if ("layout/added_items_sum_0".equals(tag)) {
              return new PriceSummaryBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for added_items_sum is invalid. Received: ", tag));
          }
          case  6: {
            if ("layout/additional_choice_dialog_0".equals(tag)) {
              return new ChoiceListBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for additional_choice_dialog is invalid. Received: ", tag));
          }
          case  7: {
            if ("layout/additional_date_dialog_0".equals(tag)) {
              return new DatePickerBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for additional_date_dialog is invalid. Received: ", tag));
          }
          case  8: {
            if ("layout/additional_field_with_amount_0".equals(tag)) {
              return new FieldStepperBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for additional_field_with_amount is invalid. Received: ", tag));
          }
          case  9: {
            if ("layout/additional_field_with_choice_0".equals(tag)) {
              return new ProfileFieldBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for additional_field_with_choice is invalid. Received: ", tag));
          }
          // additional_field_with_date_picker has index 10, which gives group (10 - 1) / 50 = 0.
          // Its binding class, FieldItemBindingImpl, is created only when the root's tag is
          // exactly "layout/additional_field_with_date_picker_0".
          case  10: {
            if ("layout/additional_field_with_date_picker_0".equals(tag)) {
              return new FieldItemBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for additional_field_with_date_picker is invalid. Received: ", tag));
          }
          case  11: {
            if ("layout/additional_field_with_edit_text_0".equals(tag)) {
              return new FloatLabelInputBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for additional_field_with_edit_text is invalid. Received: ", tag));
          }
          case  12: {
            if ("layout/additional_field_with_switch_0".equals(tag)) {
              return new SwitchFieldBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for additional_field_with_switch is invalid. Received: ", tag));
          }
          case  13: {
            if ("layout/additional_fields_layout_0".equals(tag)) {
              return new ContainerBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for additional_fields_layout is invalid. Received: ", tag));
          }
          case  14: {
            if ("layout/additional_radio_choice_item_0".equals(tag)) {
              return new RadioButtonBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for additional_radio_choice_item is invalid. Received: ", tag));
          }
          case  15: {
            if ("layout/address_data_fragment_0".equals(tag)) {
              return new AddressFormBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for address_data_fragment is invalid. Received: ", tag));
          }
          case  16: {
            if ("layout/address_item_0".equals(tag)) {
              return new AddressCardBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for address_item is invalid. Received: ", tag));
          }
          case  17: {
            if ("layout/address_list_fragment_0".equals(tag)) {
              return new AddressListBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for address_list_fragment is invalid. Received: ", tag));
          }
          case  18: {
            if ("layout/address_map_settings_fragment_0".equals(tag)) {
              return new AddressSuggestionBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for address_map_settings_fragment is invalid. Received: ", tag));
          }
          case  19: {
            if ("layout/address_radio_choice_item_0".equals(tag)) {
              return new RadioAddressBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for address_radio_choice_item is invalid. Received: ", tag));
          }
          case  20: {
            if ("layout/address_suggestion_pin_item_0".equals(tag)) {
              return new AddressSuggestionBinding3(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for address_suggestion_pin_item is invalid. Received: ", tag));
          }
          case  21: {
            if ("layout/address_suggestion_search_item_0".equals(tag)) {
              return new AddressSuggestionBinding5(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for address_suggestion_search_item is invalid. Received: ", tag));
          }
          case  22: {
            if ("layout/authorization_card_0".equals(tag)) {
              return new CardButtonBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for authorization_card is invalid. Received: ", tag));
          }
          case  23: {
            if ("layout/authorization_code_fragment_0".equals(tag)) {
              return new ExtendedCodeEntryBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for authorization_code_fragment is invalid. Received: ", tag));
          }
          case  24: {
            if ("layout/authorization_phone_fragment_0".equals(tag)) {
              return new InputTextBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for authorization_phone_fragment is invalid. Received: ", tag));
          }
          case  25: {
            if ("layout/authorization_simple_fragment_0".equals(tag)) {
              return new InputFieldBinding4(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for authorization_simple_fragment is invalid. Received: ", tag));
          }
          case  26: {
            if ("layout/balance_item_0".equals(tag)) {
              return new BalanceBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for balance_item is invalid. Received: ", tag));
          }
          case  27: {
            if ("layout/basket_address_option_0".equals(tag)) {
              return new AddressRowBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for basket_address_option is invalid. Received: ", tag));
          }
          case  28: {
            if ("layout/basket_cash_change_option_0".equals(tag)) {
              return new InputFieldBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for basket_cash_change_option is invalid. Received: ", tag));
          }
          case  29: {
            if ("layout/basket_check_item_0".equals(tag)) {
              return new OrderCheckItemBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for basket_check_item is invalid. Received: ", tag));
          }
          case  30: {
            if ("layout/basket_clear_confirmation_dialog_0".equals(tag)) {
              return new ActionButtonsBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for basket_clear_confirmation_dialog is invalid. Received: ", tag));
          }
          case  31: {
            if ("layout/basket_comment_option_0".equals(tag)) {
              return new SuggestionItemBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for basket_comment_option is invalid. Received: ", tag));
          }
          case  32: {
            if ("layout/basket_delivery_option_0".equals(tag)) {
              return new DeliveryItemBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for basket_delivery_option is invalid. Received: ", tag));
          }
          case  33: {
            if ("layout/basket_error_dialog_0".equals(tag)) {
              return new ErrorBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for basket_error_dialog is invalid. Received: ", tag));
          }
          case  34: {
            if ("layout/basket_extra_check_order_items_list_0".equals(tag)) {
              return new ListContentBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for basket_extra_check_order_items_list is invalid. Received: ", tag));
          }
          // This case is reached by the worked example in the method comment: index 35 from
          // basket_fragment, checked against "layout/basket_fragment_0".
          case  35: {
            if ("layout/basket_fragment_0".equals(tag)) {
              return new BasketFragmentBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for basket_fragment is invalid. Received: ", tag));
          }
          case  36: {
            if ("layout/basket_gifts_list_0".equals(tag)) {
              return new CategoryListBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for basket_gifts_list is invalid. Received: ", tag));
          }
          case  37: {
            if ("layout/basket_item_0".equals(tag)) {
              return new ProductItemBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for basket_item is invalid. Received: ", tag));
          }
          case  38: {
            if ("layout/basket_item_dis_0".equals(tag)) {
              return new ChargedProductItemBinding5(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for basket_item_dis is invalid. Received: ", tag));
          }
          case  39: {
            if ("layout/basket_item_text_0".equals(tag)) {
              return new ChargedProductBinding10(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for basket_item_text is invalid. Received: ", tag));
          }
          case  40: {
            if ("layout/basket_payment_option_0".equals(tag)) {
              return new PaymentOptionBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for basket_payment_option is invalid. Received: ", tag));
          }
          case  41: {
            if ("layout/basket_persons_option_0".equals(tag)) {
              return new ColorStepperBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for basket_persons_option is invalid. Received: ", tag));
          }
          case  42: {
            if ("layout/basket_success_dialog_0".equals(tag)) {
              return new OrderStatusBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for basket_success_dialog is invalid. Received: ", tag));
          }
          case  43: {
            if ("layout/basket_suggestion_list_0".equals(tag)) {
              return new SuggestionListBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for basket_suggestion_list is invalid. Received: ", tag));
          }
          case  44: {
            if ("layout/basket_time_option_0".equals(tag)) {
              return new DeliveryTimeBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for basket_time_option is invalid. Received: ", tag));
          }
          case  45: {
            if ("layout/basket_total_price_option_0".equals(tag)) {
              return new OrderTotalsBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for basket_total_price_option is invalid. Received: ", tag));
          }
          case  46: {
            if ("layout/basket_venue_option_0".equals(tag)) {
              return new VenueBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for basket_venue_option is invalid. Received: ", tag));
          }
          case  47: {
            if ("layout/basket_wallet_pay_option_0".equals(tag)) {
              return new SwitchItemBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for basket_wallet_pay_option is invalid. Received: ", tag));
          }
          case  48: {
            if ("layout/category_list_item_0".equals(tag)) {
              return new CategoryItemBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for category_list_item is invalid. Received: ", tag));
          }
          case  49: {
            if ("layout/category_list_item_boxcard_0".equals(tag)) {
              return new ChargedCategoryItemBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for category_list_item_boxcard is invalid. Received: ", tag));
          }
          // This is the last case of group 0. Index 51 never reaches this switch, because (51 - 1)
          // / 50 = 1 sends it to createBindingGroup2.
          case  50: {
            if ("layout/category_list_item_small_0".equals(tag)) {
              return new CategoryItemBinding3(view, bindingComponent);
            }
            throw new IllegalArgumentException(c_2.c("The tag for category_list_item_small is invalid. Received: ", tag));
          }
        }
        // This would only be reached for an index from 1 to 50 that has no case. Each of those 50
        // indexes has a case that returns or throws, and Java still requires a return after a
        // switch without a default.
        return null;
      }
      // Groups 1 to 3 are delegated with the same view, component, index and already checked tag.
      // The helpers neither read the tag again nor repeat the null test, so they depend on this
      // method having done it.
      if(group == 1) {
        return createBindingGroup2(bindingComponent, view, localizedLayoutId, tag);
      }
      // Group 2 covers indexes 101 to 150. For example, product_dialog has index 123 and (123 - 1)
      // / 50 = 2.
      if(group == 2) {
        return createBindingGroup3(bindingComponent, view, localizedLayoutId, tag);
      }
      // Group 3 is the highest group dispatched. An index above 200 would give group 4 or more and
      // fall through to the final return null, but layoutIndexes stops at 175.
      if(group == 3) {
        return createBindingGroup4(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout id is not in layoutIndexes, or when the index lands in a group with
    // no branch above. In both cases null tells the runtime that this mapper has no binding for
    // the layout.
    return null;
  }

  /**
   * Builds the binding for indexes 51 to 100 under the same rules as the inline group 0 switch.
   * The caller has already ruled out a null tag. Each case returns a new binding when the tag
   * equals its layout's string and throws IllegalArgumentException otherwise. Example: city_item
   * has index 66, so a root tagged "layout/city_item_0" gives a CityLabelBinding, and any other
   * tag throws.
   */
  private static ViewDataBinding createBindingGroup2(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Only called with an index the caller placed in group 1, so the labels here are exactly 51 to
    // 100. An index outside that range would match no case and return null rather than throw.
    switch(localizedLayoutId) {
      // Example trace: category_suggestion is index 51, the first of this group, because (51 - 1)
      // / 50 = 1. Its root must carry the tag "layout/category_suggestion_0" to become a
      // TitleLabelBinding.
      case  51: {
        if ("layout/category_suggestion_0".equals(tag)) {
          return new TitleLabelBinding(view, bindingComponent);
        }
        // A known layout with a tag that does not match is treated as an error, not as a null
        // result. The caller therefore cannot fall back to another mapper for this view; the
        // received tag is included in the message.
        throw new IllegalArgumentException(c_2.c("The tag for category_suggestion is invalid. Received: ", tag));
      }
      case  52: {
        if ("layout/checkin_bill_accrual_item_0".equals(tag)) {
          return new FutureRefillBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for checkin_bill_accrual_item is invalid. Received: ", tag));
      }
      case  53: {
        if ("layout/checkin_bill_accruals_layout_0".equals(tag)) {
          return new RefillListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for checkin_bill_accruals_layout is invalid. Received: ", tag));
      }
      case  54: {
        if ("layout/checkin_bill_bonus_account_item_0".equals(tag)) {
          return new CheckedPaymentBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for checkin_bill_bonus_account_item is invalid. Received: ", tag));
      }
      case  55: {
        if ("layout/checkin_bill_bonus_accounts_layout_0".equals(tag)) {
          return new AvailablePaymentsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for checkin_bill_bonus_accounts_layout is invalid. Received: ", tag));
      }
      case  56: {
        if ("layout/checkin_bill_discount_item_0".equals(tag)) {
          return new CheckinBillDiscountItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for checkin_bill_discount_item is invalid. Received: ", tag));
      }
      case  57: {
        if ("layout/checkin_bill_discounts_layout_0".equals(tag)) {
          return new CheckSummaryBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for checkin_bill_discounts_layout is invalid. Received: ", tag));
      }
      case  58: {
        if ("layout/checkin_bill_fragment_0".equals(tag)) {
          return new CheckBillBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for checkin_bill_fragment is invalid. Received: ", tag));
      }
      case  59: {
        if ("layout/checkin_bill_payment_fragment_0".equals(tag)) {
          return new CheckinBillPaymentBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for checkin_bill_payment_fragment is invalid. Received: ", tag));
      }
      case  60: {
        if ("layout/checkin_bill_position_item_0".equals(tag)) {
          return new CheckItemBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for checkin_bill_position_item is invalid. Received: ", tag));
      }
      case  61: {
        if ("layout/checkin_bill_position_modifier_item_0".equals(tag)) {
          return new CheckItemBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for checkin_bill_position_modifier_item is invalid. Received: ", tag));
      }
      case  62: {
        if ("layout/checkin_code_dialog_0".equals(tag)) {
          return new InputFieldBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for checkin_code_dialog is invalid. Received: ", tag));
      }
      case  63: {
        if ("layout/checkin_fragment_0".equals(tag)) {
          return new CheckinMainBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for checkin_fragment is invalid. Received: ", tag));
      }
      case  64: {
        if ("layout/choose_time_bottom_sheet_0".equals(tag)) {
          return new DateTimePickerBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for choose_time_bottom_sheet is invalid. Received: ", tag));
      }
      case  65: {
        if ("layout/city_choice_fragment_0".equals(tag)) {
          return new CollapsingToolbarBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for city_choice_fragment is invalid. Received: ", tag));
      }
      case  66: {
        if ("layout/city_item_0".equals(tag)) {
          return new CityLabelBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for city_item is invalid. Received: ", tag));
      }
      case  67: {
        if ("layout/client_data_fragment_0".equals(tag)) {
          return new AccountFormBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for client_data_fragment is invalid. Received: ", tag));
      }
      case  68: {
        if ("layout/clientdata_card_0".equals(tag)) {
          return new PriceCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for clientdata_card is invalid. Received: ", tag));
      }
      case  69: {
        if ("layout/clientdata_layout_0".equals(tag)) {
          return new ClientInfoBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for clientdata_layout is invalid. Received: ", tag));
      }
      case  70: {
        if ("layout/comment_bottom_sheet_0".equals(tag)) {
          return new InputFieldBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for comment_bottom_sheet is invalid. Received: ", tag));
      }
      case  71: {
        if ("layout/company_item_0".equals(tag)) {
          return new CompanyChoiceItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for company_item is invalid. Received: ", tag));
      }
      case  72: {
        if ("layout/confirmation_dialog_0".equals(tag)) {
          return new PaymentButtonsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for confirmation_dialog is invalid. Received: ", tag));
      }
      case  73: {
        if ("layout/container_fragment_0".equals(tag)) {
          return new FrameBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for container_fragment is invalid. Received: ", tag));
      }
      case  74: {
        if ("layout/date_and_slot_selection_bottom_sheet_0".equals(tag)) {
          return new DatePickerSlotsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for date_and_slot_selection_bottom_sheet is invalid. Received: ", tag));
      }
      case  75: {
        if ("layout/delete_account_confirmation_dialog_0".equals(tag)) {
          return new ActionButtonsBinding4(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for delete_account_confirmation_dialog is invalid. Received: ", tag));
      }
      case  76: {
        if ("layout/delivery_address_selection_bottom_sheet_0".equals(tag)) {
          return new AddressChoiceBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for delivery_address_selection_bottom_sheet is invalid. Received: ", tag));
      }
      case  77: {
        if ("layout/delivery_cost_0".equals(tag)) {
          return new ValueTextBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for delivery_cost is invalid. Received: ", tag));
      }
      case  78: {
        if ("layout/delivery_type_item_0".equals(tag)) {
          return new DeliveryRadioBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for delivery_type_item is invalid. Received: ", tag));
      }
      case  79: {
        if ("layout/delivery_type_selection_bottom_sheet_0".equals(tag)) {
          return new DeliveryChoiceBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for delivery_type_selection_bottom_sheet is invalid. Received: ", tag));
      }
      // Example: dialog_fragment has index 80, which gives group (80 - 1) / 50 = 1. A root tagged
      // "layout/dialog_fragment_0" gives a TouchOutsideBinding.
      case  80: {
        if ("layout/dialog_fragment_0".equals(tag)) {
          return new TouchOutsideBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for dialog_fragment is invalid. Received: ", tag));
      }
      case  81: {
        if ("layout/empty_items_card_0".equals(tag)) {
          return new LabelCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for empty_items_card is invalid. Received: ", tag));
      }
      case  82: {
        if ("layout/entry_code_bottom_sheet_0".equals(tag)) {
          return new ActionButtonBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for entry_code_bottom_sheet is invalid. Received: ", tag));
      }
      case  83: {
        if ("layout/filter_product_tag_0".equals(tag)) {
          return new ProductTagItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for filter_product_tag is invalid. Received: ", tag));
      }
      case  84: {
        if ("layout/filter_tags_dialog_0".equals(tag)) {
          return new FilterTagsDialogBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for filter_tags_dialog is invalid. Received: ", tag));
      }
      case  85: {
        if ("layout/history_cancel_item_0".equals(tag)) {
          return new OrderItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for history_cancel_item is invalid. Received: ", tag));
      }
      case  86: {
        if ("layout/history_current_item_0".equals(tag)) {
          return new OrderCardBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for history_current_item is invalid. Received: ", tag));
      }
      case  87: {
        if ("layout/history_issued_item_0".equals(tag)) {
          return new OrderItemBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for history_issued_item is invalid. Received: ", tag));
      }
      case  88: {
        if ("layout/logo_fragment_0".equals(tag)) {
          return new SplashBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for logo_fragment is invalid. Received: ", tag));
      }
      case  89: {
        if ("layout/main_fragment_0".equals(tag)) {
          return new BottomNavigationBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for main_fragment is invalid. Received: ", tag));
      }
      case  90: {
        if ("layout/mapmarker_0".equals(tag)) {
          return new ShapedImageBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for mapmarker is invalid. Received: ", tag));
      }
      case  91: {
        if ("layout/matchscreen_dialog_fragment_0".equals(tag)) {
          return new TouchOutsideBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for matchscreen_dialog_fragment is invalid. Received: ", tag));
      }
      case  92: {
        if ("layout/menu_boxcard_list_shimmer_layout_0".equals(tag)) {
          return new ColorSamplesBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for menu_boxcard_list_shimmer_layout is invalid. Received: ", tag));
      }
      case  93: {
        if ("layout/menu_boxcard_shimmer_layout_0".equals(tag)) {
          return new CardPairBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for menu_boxcard_shimmer_layout is invalid. Received: ", tag));
      }
      case  94: {
        if ("layout/menu_card_list_shimmer_layout_0".equals(tag)) {
          return new ShimmerGroupBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for menu_card_list_shimmer_layout is invalid. Received: ", tag));
      }
      case  95: {
        if ("layout/menu_card_shimmer_layout_0".equals(tag)) {
          return new SurfaceCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for menu_card_shimmer_layout is invalid. Received: ", tag));
      }
      case  96: {
        if ("layout/menu_loading_failed_card_0".equals(tag)) {
          return new ColoredCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for menu_loading_failed_card is invalid. Received: ", tag));
      }
      case  97: {
        if ("layout/menu_main_fragment_0".equals(tag)) {
          return new MainMenuBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for menu_main_fragment is invalid. Received: ", tag));
      }
      case  98: {
        if ("layout/menu_brimerex_fragment_lgc_0".equals(tag)) {
          return new CollapsingListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for menu_brimerex_fragment_lgc is invalid. Received: ", tag));
      }
      case  99: {
        if ("layout/menu_regular_fragment_0".equals(tag)) {
          return new MenuAppBarBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for menu_regular_fragment is invalid. Received: ", tag));
      }
      // Index 100 is the last case of this group, since (100 - 1) / 50 = 1. Index 101 gives 100 /
      // 50 = 2 and is built by createBindingGroup3 instead.
      case  100: {
        if ("layout/menu_shimmer_layout_0".equals(tag)) {
          return new MenuShimmerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for menu_shimmer_layout is invalid. Received: ", tag));
      }
    }
    // Reached only for an index in 51–100 with no case. Each of those 50 indexes has a case that
    // returns or throws, so the caller's null-on-unknown result comes from getDataBinder's own
    // final return.
    return null;
  }

  /**
   * Builds the binding for indexes 101 to 150, under the same tag rule as the other groups. The
   * caller must already have checked that the tag is not null; this method does not check again.
   * Example: product_dialog has index 123, so a root tagged "layout/product_dialog_0" gives a
   * ProductDetailBindingImpl, and any other tag throws IllegalArgumentException.
   */
  public static ViewDataBinding createBindingGroup3(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Labels here run from 101 to 150, matching the range the caller computes for group 2. Another
    // index returns null.
    switch(localizedLayoutId) {
      // Index 101 is the first of this group, since (101 - 1) / 50 = 2. It must carry
      // "layout/menu_small_card_list_shimmer_layout_0" to become a MenuSmallCardsShimmerBinding.
      case  101: {
        if ("layout/menu_small_card_list_shimmer_layout_0".equals(tag)) {
          return new MenuSmallCardsShimmerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for menu_small_card_list_shimmer_layout is invalid. Received: ", tag));
      }
      case  102: {
        if ("layout/menu_small_card_shimmer_layout_0".equals(tag)) {
          return new CardBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for menu_small_card_shimmer_layout is invalid. Received: ", tag));
      }
      case  103: {
        if ("layout/modifier_item_amount_0".equals(tag)) {
          return new ChargedModifierBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for modifier_item_amount is invalid. Received: ", tag));
      }
      case  104: {
        if ("layout/modifier_item_picker_0".equals(tag)) {
          return new ModifierItemBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for modifier_item_picker is invalid. Received: ", tag));
      }
      case  105: {
        if ("layout/modifier_set_item_0".equals(tag)) {
          return new ChargedModifierSetBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for modifier_set_item is invalid. Received: ", tag));
      }
      case  106: {
        if ("layout/order_cancel_reason_item_0".equals(tag)) {
          return new CancelReasonBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for order_cancel_reason_item is invalid. Received: ", tag));
      }
      case  107: {
        if ("layout/order_cancel_reason_other_item_0".equals(tag)) {
          return new CancelReasonInputBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for order_cancel_reason_other_item is invalid. Received: ", tag));
      }
      case  108: {
        if ("layout/order_fragment_0".equals(tag)) {
          return new OrderFragmentBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for order_fragment is invalid. Received: ", tag));
      }
      case  109: {
        if ("layout/order_history_fragment_0".equals(tag)) {
          return new OrdersListBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for order_history_fragment is invalid. Received: ", tag));
      }
      case  110: {
        if ("layout/order_product_item_0".equals(tag)) {
          return new OrderProductBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for order_product_item is invalid. Received: ", tag));
      }
      case  111: {
        if ("layout/order_product_text_item_0".equals(tag)) {
          return new OrderProductBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for order_product_text_item is invalid. Received: ", tag));
      }
      case  112: {
        if ("layout/order_rate_bottom_sheet_0".equals(tag)) {
          return new FeedbackFragmentBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for order_rate_bottom_sheet is invalid. Received: ", tag));
      }
      case  113: {
        if ("layout/order_rate_success_bottom_sheet_0".equals(tag)) {
          return new FeedbackButtonBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for order_rate_success_bottom_sheet is invalid. Received: ", tag));
      }
      case  114: {
        if ("layout/order_return_bottom_sheet_0".equals(tag)) {
          return new CancelOrderDialogBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for order_return_bottom_sheet is invalid. Received: ", tag));
      }
      case  115: {
        if ("layout/payment_card_add_fragment_0".equals(tag)) {
          return new WebPageBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for payment_card_add_fragment is invalid. Received: ", tag));
      }
      case  116: {
        if ("layout/payment_card_item_0".equals(tag)) {
          return new PaymentCardBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for payment_card_item is invalid. Received: ", tag));
      }
      case  117: {
        if ("layout/payment_type_radio_choice_item_0".equals(tag)) {
          return new PaymentOptionBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for payment_type_radio_choice_item is invalid. Received: ", tag));
      }
      case  118: {
        if ("layout/payment_type_selection_bottom_sheet_0".equals(tag)) {
          return new PaymentOptionBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for payment_type_selection_bottom_sheet is invalid. Received: ", tag));
      }
      case  119: {
        if ("layout/point_card_0".equals(tag)) {
          return new PointsWalletBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for point_card is invalid. Received: ", tag));
      }
      case  120: {
        if ("layout/points_gifts_list_fragment_0".equals(tag)) {
          return new AppBarBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for points_gifts_list_fragment is invalid. Received: ", tag));
      }
      case  121: {
        if ("layout/product_amount_layout_0".equals(tag)) {
          return new ProductCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for product_amount_layout is invalid. Received: ", tag));
      }
      case  122: {
        if ("layout/product_card_tag_0".equals(tag)) {
          return new ProductTagItemBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for product_card_tag is invalid. Received: ", tag));
      }
      // Target of the worked example above: index 123, in group (123 - 1) / 50 = 2.
      case  123: {
        if ("layout/product_dialog_0".equals(tag)) {
          return new ProductDetailBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for product_dialog is invalid. Received: ", tag));
      }
      case  124: {
        if ("layout/product_info_card_0".equals(tag)) {
          return new ChargedProductBinding6(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for product_info_card is invalid. Received: ", tag));
      }
      case  125: {
        if ("layout/product_list_item_0".equals(tag)) {
          return new ChargedProductItemBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for product_list_item is invalid. Received: ", tag));
      }
      case  126: {
        if ("layout/product_list_item_box_0".equals(tag)) {
          return new ProductCardBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for product_list_item_box is invalid. Received: ", tag));
      }
      case  127: {
        if ("layout/product_list_item_large_0".equals(tag)) {
          return new ProductCardBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for product_list_item_large is invalid. Received: ", tag));
      }
      case  128: {
        if ("layout/product_list_item_small_0".equals(tag)) {
          return new ProductCardBinding4(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for product_list_item_small is invalid. Received: ", tag));
      }
      case  129: {
        if ("layout/product_modifier_card_0".equals(tag)) {
          return new ModifierSetBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for product_modifier_card is invalid. Received: ", tag));
      }
      case  130: {
        if ("layout/product_page_navigator_layout_0".equals(tag)) {
          return new GuidelineButtonBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for product_page_navigator_layout is invalid. Received: ", tag));
      }
      case  131: {
        if ("layout/product_pic_item_0".equals(tag)) {
          return new ChargedProductImageBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for product_pic_item is invalid. Received: ", tag));
      }
      case  132: {
        if ("layout/product_row_suggestion_0".equals(tag)) {
          return new ChargedProductBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for product_row_suggestion is invalid. Received: ", tag));
      }
      case  133: {
        if ("layout/profile_addresses_layout_0".equals(tag)) {
          return new ProfileAddressBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for profile_addresses_layout is invalid. Received: ", tag));
      }
      case  134: {
        if ("layout/profile_agreements_fragment_0".equals(tag)) {
          return new OrderDetailBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for profile_agreements_fragment is invalid. Received: ", tag));
      }
      case  135: {
        if ("layout/profile_app_info_layout_0".equals(tag)) {
          return new ProfileSectionsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for profile_app_info_layout is invalid. Received: ", tag));
      }
      case  136: {
        if ("layout/profile_cards_layout_0".equals(tag)) {
          return new PaymentCardsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for profile_cards_layout is invalid. Received: ", tag));
      }
      case  137: {
        if ("layout/profile_choose_city_layout_0".equals(tag)) {
          return new CityHeaderBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for profile_choose_city_layout is invalid. Received: ", tag));
      }
      case  138: {
        if ("layout/profile_data_layout_0".equals(tag)) {
          return new ClientDataScreenBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for profile_data_layout is invalid. Received: ", tag));
      }
      case  139: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ProfileContentBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for profile_fragment is invalid. Received: ", tag));
      }
      case  140: {
        if ("layout/profile_history_layout_0".equals(tag)) {
          return new MyOrdersItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for profile_history_layout is invalid. Received: ", tag));
      }
      case  141: {
        if ("layout/profile_promo_codes_layout_0".equals(tag)) {
          return new ColoredTextBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for profile_promo_codes_layout is invalid. Received: ", tag));
      }
      case  142: {
        if ("layout/profile_settings_layout_0".equals(tag)) {
          return new ColorBinding4(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for profile_settings_layout is invalid. Received: ", tag));
      }
      case  143: {
        if ("layout/profile_support_layout_0".equals(tag)) {
          return new EntryBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for profile_support_layout is invalid. Received: ", tag));
      }
      case  144: {
        if ("layout/prominent_disclosure_dialog_0".equals(tag)) {
          return new ProminentDisclosureBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for prominent_disclosure_dialog is invalid. Received: ", tag));
      }
      case  145: {
        if ("layout/promo_code_card_0".equals(tag)) {
          return new ColorCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for promo_code_card is invalid. Received: ", tag));
      }
      case  146: {
        if ("layout/promo_code_item_0".equals(tag)) {
          return new PromoCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for promo_code_item is invalid. Received: ", tag));
      }
      case  147: {
        if ("layout/promobanner_dialog_0".equals(tag)) {
          return new PromoBannerBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for promobanner_dialog is invalid. Received: ", tag));
      }
      case  148: {
        if ("layout/promobanner_feed_item_0".equals(tag)) {
          return new PromoBannerBinding4(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for promobanner_feed_item is invalid. Received: ", tag));
      }
      case  149: {
        if ("layout/promobanner_feed_layout_0".equals(tag)) {
          return new PagerItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for promobanner_feed_layout is invalid. Received: ", tag));
      }
      // Index 150 is the last case here, since (150 - 1) / 50 = 2. Index 151 gives 150 / 50 = 3
      // and goes to createBindingGroup4.
      case  150: {
        if ("layout/promobanner_popup_dialog_0".equals(tag)) {
          return new ProductTagBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for promobanner_popup_dialog is invalid. Received: ", tag));
      }
    }
    // Reached only for an index with no case in 101–150; all 50 indexes of that range are covered
    // above.
    return null;
  }

  /**
   * Builds the binding for indexes 151 to 175, the partly filled last group. The group's
   * arithmetic would allow up to 200, but layoutIndexes stops at 175. The tag rule and the
   * precondition of a non-null tag are the same as in the other groups. Example: venue_item has
   * index 168, so a root tagged "layout/venue_item_0" gives a PlaceItemBinding.
   */
  public static ViewDataBinding createBindingGroup4(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Labels run from 151 to 175. An index from 176 to 200 would still be sent here by the caller
    // and would return null.
    switch(localizedLayoutId) {
      // Index 151 is the first of this group, since (151 - 1) / 50 = 3. Its root must carry
      // "layout/promobanner_popup_pager_item_0" to become a VideoPromoBannerBinding.
      case  151: {
        if ("layout/promobanner_popup_pager_item_0".equals(tag)) {
          return new VideoPromoBannerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for promobanner_popup_pager_item is invalid. Received: ", tag));
      }
      case  152: {
        if ("layout/promocode_dialog_0".equals(tag)) {
          return new CodeEntryBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for promocode_dialog is invalid. Received: ", tag));
      }
      case  153: {
        if ("layout/promocodes_list_fragment_0".equals(tag)) {
          return new PromocodeListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for promocodes_list_fragment is invalid. Received: ", tag));
      }
      case  154: {
        if ("layout/rate_bar_0".equals(tag)) {
          return new ColoredIconsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for rate_bar is invalid. Received: ", tag));
      }
      case  155: {
        if ("layout/rate_bar_with_title_0".equals(tag)) {
          return new RatingBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for rate_bar_with_title is invalid. Received: ", tag));
      }
      case  156: {
        if ("layout/report_bottom_sheet_0".equals(tag)) {
          return new BugReportDialogBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for report_bottom_sheet is invalid. Received: ", tag));
      }
      case  157: {
        if ("layout/search_and_filter_0".equals(tag)) {
          return new ColorLabelBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for search_and_filter is invalid. Received: ", tag));
      }
      case  158: {
        if ("layout/search_fragment_0".equals(tag)) {
          return new SearchBarBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for search_fragment is invalid. Received: ", tag));
      }
      case  159: {
        if ("layout/select_company_fragment_0".equals(tag)) {
          return new SearchScreenBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for select_company_fragment is invalid. Received: ", tag));
      }
      case  160: {
        if ("layout/simple_error_bottom_sheet_0".equals(tag)) {
          return new ErrorDialogBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for simple_error_bottom_sheet is invalid. Received: ", tag));
      }
      case  161: {
        if ("layout/slot_selection_bottom_sheet_0".equals(tag)) {
          return new SlotsPickerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for slot_selection_bottom_sheet is invalid. Received: ", tag));
      }
      case  162: {
        if ("layout/suggestion_item_0".equals(tag)) {
          return new ChargedProductBinding5(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for suggestion_item is invalid. Received: ", tag));
      }
      case  163: {
        if ("layout/table_barcode_0".equals(tag)) {
          return new ImageCardBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for table_barcode is invalid. Received: ", tag));
      }
      case  164: {
        if ("layout/table_check_code_0".equals(tag)) {
          return new CheckinButtonCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for table_check_code is invalid. Received: ", tag));
      }
      case  165: {
        if ("layout/title_item_0".equals(tag)) {
          return new CategoryItemBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for title_item is invalid. Received: ", tag));
      }
      case  166: {
        if ("layout/venue_bottom_sheet_0".equals(tag)) {
          return new PlaceDetailBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for venue_bottom_sheet is invalid. Received: ", tag));
      }
      case  167: {
        if ("layout/venue_choice_fragment_0".equals(tag)) {
          return new VenueSheetBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for venue_choice_fragment is invalid. Received: ", tag));
      }
      // This case closes the round trip from getLayoutId. The tag "layout/venue_item_0" maps to
      // R.layout.venue_item, layoutIndexes gives 168, (168 - 1) / 50 = 3 leads here, and the same
      // tag passes this check.
      case  168: {
        if ("layout/venue_item_0".equals(tag)) {
          return new PlaceItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for venue_item is invalid. Received: ", tag));
      }
      case  169: {
        if ("layout/venue_pic_item_0".equals(tag)) {
          return new CardPicBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for venue_pic_item is invalid. Received: ", tag));
      }
      case  170: {
        if ("layout/venue_radio_choice_item_0".equals(tag)) {
          return new RadioVenueBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for venue_radio_choice_item is invalid. Received: ", tag));
      }
      case  171: {
        if ("layout/venue_selection_bottom_sheet_0".equals(tag)) {
          return new VenueListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for venue_selection_bottom_sheet is invalid. Received: ", tag));
      }
      case  172: {
        if ("layout/venues_fragment_0".equals(tag)) {
          return new VenuesContainerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for venues_fragment is invalid. Received: ", tag));
      }
      case  173: {
        if ("layout/venues_layout_0".equals(tag)) {
          return new PagerBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for venues_layout is invalid. Received: ", tag));
      }
      case  174: {
        if ("layout/web_section_fragment_0".equals(tag)) {
          return new ToolbarWebBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for web_section_fragment is invalid. Received: ", tag));
      }
      // This is the highest index in use, 175, which gives (175 - 1) / 50 = 3.
      case  175: {
        if ("layout/working_hours_item_0".equals(tag)) {
          return new TextItemBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.c("The tag for working_hours_item is invalid. Received: ", tag));
      }
    }
    // Reached for an index from 151 to 200 that has no case above; indexes 176 to 200 are the only
    // ones that can land here.
    return null;
  }

  /**
   * Handles a layout inflated to several root views. An empty array returns null before any
   * lookup, which also keeps views[0] from throwing ArrayIndexOutOfBoundsException. For a known
   * layout id, the first view must carry a tag, or a RuntimeException is thrown. Either way the
   * method ends by returning null, so this mapper builds no binding for a multi-root inflation.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // The same dense index lookup as the single-view path; 0 again means a layout of some other
    // module.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag checks in getDataBinder: turns a root view's tag string into the layout
   * resource id it names. A null tag and a tag with no entry both give 0, which layoutIndexes in
   * turn maps to index 0, meaning unknown. Example: "layout/rate_bar_0" gives R.layout.rate_bar,
   * which layoutIndexes maps to 154.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys initializes the nested class on first use. Its 175 puts therefore run the
    // first time a tag is looked up, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed before unboxing, since unboxing a null Integer would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a data binding property id. The app's bindings name their properties by number, so only
   * the whole-object id 0 has a name here; other ids go to the base adapters' mapper.
   */
  @Override
  public final String convertBrIdToString(int id) {
    return id == com.rubeacon.kofekult.BR._all ? "_all" : null;
  }

  /**
   * Holds the tag-to-layout map in a nested class, so the map is built only when getLayoutId first
   * reads it. Its keys use the same strings that the switch cases in getDataBinder compare
   * against, one per layout, and its values are the layout ids that layoutIndexes numbers.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * A capacity of 175 rounds up to 256 buckets. At the default load factor of 0.75 that table
     * resizes only past 192 entries, so all 175 puts fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(175);
    static {
      // Each key wraps the layout's name as "layout/<name>_0", the exact form the matching case in
      // getDataBinder checks. A renamed layout needs its key here, its tag check and its message
      // text changed together.
      sKeys.put("layout/about_company_pic_item_0", R.layout.about_company_pic_item);
      sKeys.put("layout/about_fragment_0", R.layout.about_fragment);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/add_payment_card_error_dialog_0", R.layout.add_payment_card_error_dialog);
      sKeys.put("layout/added_items_sum_0", R.layout.added_items_sum);
      sKeys.put("layout/additional_choice_dialog_0", R.layout.additional_choice_dialog);
      sKeys.put("layout/additional_date_dialog_0", R.layout.additional_date_dialog);
      sKeys.put("layout/additional_field_with_amount_0", R.layout.additional_field_with_amount);
      sKeys.put("layout/additional_field_with_choice_0", R.layout.additional_field_with_choice);
      sKeys.put("layout/additional_field_with_date_picker_0", R.layout.additional_field_with_date_picker);
      sKeys.put("layout/additional_field_with_edit_text_0", R.layout.additional_field_with_edit_text);
      sKeys.put("layout/additional_field_with_switch_0", R.layout.additional_field_with_switch);
      sKeys.put("layout/additional_fields_layout_0", R.layout.additional_fields_layout);
      sKeys.put("layout/additional_radio_choice_item_0", R.layout.additional_radio_choice_item);
      sKeys.put("layout/address_data_fragment_0", R.layout.address_data_fragment);
      sKeys.put("layout/address_item_0", R.layout.address_item);
      sKeys.put("layout/address_list_fragment_0", R.layout.address_list_fragment);
      sKeys.put("layout/address_map_settings_fragment_0", R.layout.address_map_settings_fragment);
      sKeys.put("layout/address_radio_choice_item_0", R.layout.address_radio_choice_item);
      sKeys.put("layout/address_suggestion_pin_item_0", R.layout.address_suggestion_pin_item);
      sKeys.put("layout/address_suggestion_search_item_0", R.layout.address_suggestion_search_item);
      sKeys.put("layout/authorization_card_0", R.layout.authorization_card);
      sKeys.put("layout/authorization_code_fragment_0", R.layout.authorization_code_fragment);
      sKeys.put("layout/authorization_phone_fragment_0", R.layout.authorization_phone_fragment);
      sKeys.put("layout/authorization_simple_fragment_0", R.layout.authorization_simple_fragment);
      sKeys.put("layout/balance_item_0", R.layout.balance_item);
      sKeys.put("layout/basket_address_option_0", R.layout.basket_address_option);
      sKeys.put("layout/basket_cash_change_option_0", R.layout.basket_cash_change_option);
      sKeys.put("layout/basket_check_item_0", R.layout.basket_check_item);
      sKeys.put("layout/basket_clear_confirmation_dialog_0", R.layout.basket_clear_confirmation_dialog);
      sKeys.put("layout/basket_comment_option_0", R.layout.basket_comment_option);
      sKeys.put("layout/basket_delivery_option_0", R.layout.basket_delivery_option);
      sKeys.put("layout/basket_error_dialog_0", R.layout.basket_error_dialog);
      sKeys.put("layout/basket_extra_check_order_items_list_0", R.layout.basket_extra_check_order_items_list);
      sKeys.put("layout/basket_fragment_0", R.layout.basket_fragment);
      sKeys.put("layout/basket_gifts_list_0", R.layout.basket_gifts_list);
      sKeys.put("layout/basket_item_0", R.layout.basket_item);
      sKeys.put("layout/basket_item_dis_0", R.layout.basket_item_dis);
      sKeys.put("layout/basket_item_text_0", R.layout.basket_item_text);
      sKeys.put("layout/basket_payment_option_0", R.layout.basket_payment_option);
      sKeys.put("layout/basket_persons_option_0", R.layout.basket_persons_option);
      sKeys.put("layout/basket_success_dialog_0", R.layout.basket_success_dialog);
      sKeys.put("layout/basket_suggestion_list_0", R.layout.basket_suggestion_list);
      sKeys.put("layout/basket_time_option_0", R.layout.basket_time_option);
      sKeys.put("layout/basket_total_price_option_0", R.layout.basket_total_price_option);
      sKeys.put("layout/basket_venue_option_0", R.layout.basket_venue_option);
      sKeys.put("layout/basket_wallet_pay_option_0", R.layout.basket_wallet_pay_option);
      sKeys.put("layout/category_list_item_0", R.layout.category_list_item);
      sKeys.put("layout/category_list_item_boxcard_0", R.layout.category_list_item_boxcard);
      sKeys.put("layout/category_list_item_small_0", R.layout.category_list_item_small);
      sKeys.put("layout/category_suggestion_0", R.layout.category_suggestion);
      sKeys.put("layout/checkin_bill_accrual_item_0", R.layout.checkin_bill_accrual_item);
      sKeys.put("layout/checkin_bill_accruals_layout_0", R.layout.checkin_bill_accruals_layout);
      sKeys.put("layout/checkin_bill_bonus_account_item_0", R.layout.checkin_bill_bonus_account_item);
      sKeys.put("layout/checkin_bill_bonus_accounts_layout_0", R.layout.checkin_bill_bonus_accounts_layout);
      sKeys.put("layout/checkin_bill_discount_item_0", R.layout.checkin_bill_discount_item);
      sKeys.put("layout/checkin_bill_discounts_layout_0", R.layout.checkin_bill_discounts_layout);
      sKeys.put("layout/checkin_bill_fragment_0", R.layout.checkin_bill_fragment);
      sKeys.put("layout/checkin_bill_payment_fragment_0", R.layout.checkin_bill_payment_fragment);
      sKeys.put("layout/checkin_bill_position_item_0", R.layout.checkin_bill_position_item);
      sKeys.put("layout/checkin_bill_position_modifier_item_0", R.layout.checkin_bill_position_modifier_item);
      sKeys.put("layout/checkin_code_dialog_0", R.layout.checkin_code_dialog);
      sKeys.put("layout/checkin_fragment_0", R.layout.checkin_fragment);
      sKeys.put("layout/choose_time_bottom_sheet_0", R.layout.choose_time_bottom_sheet);
      sKeys.put("layout/city_choice_fragment_0", R.layout.city_choice_fragment);
      sKeys.put("layout/city_item_0", R.layout.city_item);
      sKeys.put("layout/client_data_fragment_0", R.layout.client_data_fragment);
      sKeys.put("layout/clientdata_card_0", R.layout.clientdata_card);
      sKeys.put("layout/clientdata_layout_0", R.layout.clientdata_layout);
      sKeys.put("layout/comment_bottom_sheet_0", R.layout.comment_bottom_sheet);
      sKeys.put("layout/company_item_0", R.layout.company_item);
      sKeys.put("layout/confirmation_dialog_0", R.layout.confirmation_dialog);
      sKeys.put("layout/container_fragment_0", R.layout.container_fragment);
      sKeys.put("layout/date_and_slot_selection_bottom_sheet_0", R.layout.date_and_slot_selection_bottom_sheet);
      sKeys.put("layout/delete_account_confirmation_dialog_0", R.layout.delete_account_confirmation_dialog);
      sKeys.put("layout/delivery_address_selection_bottom_sheet_0", R.layout.delivery_address_selection_bottom_sheet);
      sKeys.put("layout/delivery_cost_0", R.layout.delivery_cost);
      sKeys.put("layout/delivery_type_item_0", R.layout.delivery_type_item);
      sKeys.put("layout/delivery_type_selection_bottom_sheet_0", R.layout.delivery_type_selection_bottom_sheet);
      sKeys.put("layout/dialog_fragment_0", R.layout.dialog_fragment);
      sKeys.put("layout/empty_items_card_0", R.layout.empty_items_card);
      sKeys.put("layout/entry_code_bottom_sheet_0", R.layout.entry_code_bottom_sheet);
      sKeys.put("layout/filter_product_tag_0", R.layout.filter_product_tag);
      sKeys.put("layout/filter_tags_dialog_0", R.layout.filter_tags_dialog);
      sKeys.put("layout/history_cancel_item_0", R.layout.history_cancel_item);
      sKeys.put("layout/history_current_item_0", R.layout.history_current_item);
      sKeys.put("layout/history_issued_item_0", R.layout.history_issued_item);
      sKeys.put("layout/logo_fragment_0", R.layout.logo_fragment);
      sKeys.put("layout/main_fragment_0", R.layout.main_fragment);
      sKeys.put("layout/mapmarker_0", R.layout.mapmarker);
      sKeys.put("layout/matchscreen_dialog_fragment_0", R.layout.matchscreen_dialog_fragment);
      sKeys.put("layout/menu_boxcard_list_shimmer_layout_0", R.layout.menu_boxcard_list_shimmer_layout);
      sKeys.put("layout/menu_boxcard_shimmer_layout_0", R.layout.menu_boxcard_shimmer_layout);
      sKeys.put("layout/menu_card_list_shimmer_layout_0", R.layout.menu_card_list_shimmer_layout);
      sKeys.put("layout/menu_card_shimmer_layout_0", R.layout.menu_card_shimmer_layout);
      sKeys.put("layout/menu_loading_failed_card_0", R.layout.menu_loading_failed_card);
      sKeys.put("layout/menu_main_fragment_0", R.layout.menu_main_fragment);
      sKeys.put("layout/menu_brimerex_fragment_lgc_0", R.layout.menu_brimerex_fragment_lgc);
      sKeys.put("layout/menu_regular_fragment_0", R.layout.menu_regular_fragment);
      sKeys.put("layout/menu_shimmer_layout_0", R.layout.menu_shimmer_layout);
      sKeys.put("layout/menu_small_card_list_shimmer_layout_0", R.layout.menu_small_card_list_shimmer_layout);
      sKeys.put("layout/menu_small_card_shimmer_layout_0", R.layout.menu_small_card_shimmer_layout);
      sKeys.put("layout/modifier_item_amount_0", R.layout.modifier_item_amount);
      sKeys.put("layout/modifier_item_picker_0", R.layout.modifier_item_picker);
      sKeys.put("layout/modifier_set_item_0", R.layout.modifier_set_item);
      sKeys.put("layout/order_cancel_reason_item_0", R.layout.order_cancel_reason_item);
      sKeys.put("layout/order_cancel_reason_other_item_0", R.layout.order_cancel_reason_other_item);
      sKeys.put("layout/order_fragment_0", R.layout.order_fragment);
      sKeys.put("layout/order_history_fragment_0", R.layout.order_history_fragment);
      sKeys.put("layout/order_product_item_0", R.layout.order_product_item);
      sKeys.put("layout/order_product_text_item_0", R.layout.order_product_text_item);
      sKeys.put("layout/order_rate_bottom_sheet_0", R.layout.order_rate_bottom_sheet);
      sKeys.put("layout/order_rate_success_bottom_sheet_0", R.layout.order_rate_success_bottom_sheet);
      sKeys.put("layout/order_return_bottom_sheet_0", R.layout.order_return_bottom_sheet);
      sKeys.put("layout/payment_card_add_fragment_0", R.layout.payment_card_add_fragment);
      sKeys.put("layout/payment_card_item_0", R.layout.payment_card_item);
      sKeys.put("layout/payment_type_radio_choice_item_0", R.layout.payment_type_radio_choice_item);
      sKeys.put("layout/payment_type_selection_bottom_sheet_0", R.layout.payment_type_selection_bottom_sheet);
      sKeys.put("layout/point_card_0", R.layout.point_card);
      sKeys.put("layout/points_gifts_list_fragment_0", R.layout.points_gifts_list_fragment);
      sKeys.put("layout/product_amount_layout_0", R.layout.product_amount_layout);
      sKeys.put("layout/product_card_tag_0", R.layout.product_card_tag);
      sKeys.put("layout/product_dialog_0", R.layout.product_dialog);
      sKeys.put("layout/product_info_card_0", R.layout.product_info_card);
      sKeys.put("layout/product_list_item_0", R.layout.product_list_item);
      sKeys.put("layout/product_list_item_box_0", R.layout.product_list_item_box);
      sKeys.put("layout/product_list_item_large_0", R.layout.product_list_item_large);
      sKeys.put("layout/product_list_item_small_0", R.layout.product_list_item_small);
      sKeys.put("layout/product_modifier_card_0", R.layout.product_modifier_card);
      sKeys.put("layout/product_page_navigator_layout_0", R.layout.product_page_navigator_layout);
      sKeys.put("layout/product_pic_item_0", R.layout.product_pic_item);
      sKeys.put("layout/product_row_suggestion_0", R.layout.product_row_suggestion);
      sKeys.put("layout/profile_addresses_layout_0", R.layout.profile_addresses_layout);
      sKeys.put("layout/profile_agreements_fragment_0", R.layout.profile_agreements_fragment);
      sKeys.put("layout/profile_app_info_layout_0", R.layout.profile_app_info_layout);
      sKeys.put("layout/profile_cards_layout_0", R.layout.profile_cards_layout);
      sKeys.put("layout/profile_choose_city_layout_0", R.layout.profile_choose_city_layout);
      sKeys.put("layout/profile_data_layout_0", R.layout.profile_data_layout);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/profile_history_layout_0", R.layout.profile_history_layout);
      sKeys.put("layout/profile_promo_codes_layout_0", R.layout.profile_promo_codes_layout);
      sKeys.put("layout/profile_settings_layout_0", R.layout.profile_settings_layout);
      sKeys.put("layout/profile_support_layout_0", R.layout.profile_support_layout);
      sKeys.put("layout/prominent_disclosure_dialog_0", R.layout.prominent_disclosure_dialog);
      sKeys.put("layout/promo_code_card_0", R.layout.promo_code_card);
      sKeys.put("layout/promo_code_item_0", R.layout.promo_code_item);
      sKeys.put("layout/promobanner_dialog_0", R.layout.promobanner_dialog);
      sKeys.put("layout/promobanner_feed_item_0", R.layout.promobanner_feed_item);
      sKeys.put("layout/promobanner_feed_layout_0", R.layout.promobanner_feed_layout);
      sKeys.put("layout/promobanner_popup_dialog_0", R.layout.promobanner_popup_dialog);
      sKeys.put("layout/promobanner_popup_pager_item_0", R.layout.promobanner_popup_pager_item);
      sKeys.put("layout/promocode_dialog_0", R.layout.promocode_dialog);
      sKeys.put("layout/promocodes_list_fragment_0", R.layout.promocodes_list_fragment);
      sKeys.put("layout/rate_bar_0", R.layout.rate_bar);
      sKeys.put("layout/rate_bar_with_title_0", R.layout.rate_bar_with_title);
      sKeys.put("layout/report_bottom_sheet_0", R.layout.report_bottom_sheet);
      sKeys.put("layout/search_and_filter_0", R.layout.search_and_filter);
      sKeys.put("layout/search_fragment_0", R.layout.search_fragment);
      sKeys.put("layout/select_company_fragment_0", R.layout.select_company_fragment);
      sKeys.put("layout/simple_error_bottom_sheet_0", R.layout.simple_error_bottom_sheet);
      sKeys.put("layout/slot_selection_bottom_sheet_0", R.layout.slot_selection_bottom_sheet);
      sKeys.put("layout/suggestion_item_0", R.layout.suggestion_item);
      sKeys.put("layout/table_barcode_0", R.layout.table_barcode);
      sKeys.put("layout/table_check_code_0", R.layout.table_check_code);
      sKeys.put("layout/title_item_0", R.layout.title_item);
      sKeys.put("layout/venue_bottom_sheet_0", R.layout.venue_bottom_sheet);
      sKeys.put("layout/venue_choice_fragment_0", R.layout.venue_choice_fragment);
      sKeys.put("layout/venue_item_0", R.layout.venue_item);
      sKeys.put("layout/venue_pic_item_0", R.layout.venue_pic_item);
      sKeys.put("layout/venue_radio_choice_item_0", R.layout.venue_radio_choice_item);
      sKeys.put("layout/venue_selection_bottom_sheet_0", R.layout.venue_selection_bottom_sheet);
      sKeys.put("layout/venues_fragment_0", R.layout.venues_fragment);
      sKeys.put("layout/venues_layout_0", R.layout.venues_layout);
      sKeys.put("layout/web_section_fragment_0", R.layout.web_section_fragment);
      // This is the last entry, leaving one key for each layout numbered in layoutIndexes, 175 in
      // all.
      sKeys.put("layout/working_hours_item_0", R.layout.working_hours_item);
    }
  }
}
