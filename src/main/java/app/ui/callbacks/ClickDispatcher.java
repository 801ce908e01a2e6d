/*
 * A single click listener that routes a tap to one of ten actions, chosen by the integer given at
 * construction; each action casts the stored payload to the type it expects. Indices 0 to 8 cancel
 * a dialog, submit an auth code or phone, dismiss, pick a selector item, open an order-rate link,
 * handle payment type selection or lower a cart quantity. Any other index runs the profile
 * company-settings action. A payload of the wrong type for its index fails with ClassCastException
 * only when the view is clicked.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.util.ArrayMap;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.auth.phone.AuthPhoneFragmentBase;
import app.click.AuthCodeFragment;
import app.company.ProfileCompanySettingsFragment;
import app.common.AppUtils;
import app.config.impl.ConfigProvider;
import app.feedback.OrderLinkViewModel;
import app.navigation2.ActionDispatcher;
import app.order.BaseOrderViewModel;
import app.orderrate.OrderRateSuccessBaseSheet;
import paymentcard.BasketPaymentCardFragment;
import app.ui.payment.PaymentTypeSelectionFragment;
import app.ui.product.ProductDialogFragment;
import cart.CartItem;
import checkout.PaymentViewModel;
import normevia.TrackerConfigHolder;
import ui.Dismissible;
import ui.profile.ProfileFragmentBase;
import ui.widget.VibratingSelector;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Action index. Any value outside 0 to 8 falls into the default profile branch rather than
     * being rejected.
     */
    public final int type;
    public final Object payload;

    /**
     * Nothing is checked here, so a mismatched index and payload goes unnoticed until onClick.
     */
    public ClickDispatcher(int pos, Object obj) {
        this.type=pos;
        this.payload=obj;
    }

    @Override
    public final void onClick(View view) {
       // The action index chosen at construction selects what the click does with the payload.
       switch (type) {
           case 0:
               ((DialogOwner)payload).cancel();
               break;
           case 1:
               ((AuthCodeFragment)payload).submitCode();
               break;
           case 2:
               ((AuthPhoneFragmentBase)payload).submitPhone();
               break;
           case 3:
               final Dismissible dismissible = (Dismissible) payload;
               dismissible.dismiss();
               break;
           case 4:
               VibratingSelector vibratingSelector=(VibratingSelector)payload;
               vibratingSelector.selectItem(2);
               break;
           case 5:
               ((Snackbar)payload).dismiss();
               break;
           case 6:
               // The analytics event is logged before the link is opened, tagged with the dialog
               // meta tag and the order id taken from the sheet's view model.
               OrderRateSuccessBaseSheet payload6=(OrderRateSuccessBaseSheet)payload;
               OrderLinkViewModel model=payload6.viewModel;
               String orderId=model.orderId;
               TrackerConfigHolder holder=(TrackerConfigHolder)model.navigator6;
               // Capacity 2 matches the two entries put below.
               ArrayMap params=new ArrayMap<>(2);
               params.put("meta_tag", "dialog_order_rate_success");
               params.put("order_id", orderId);
               holder.analytics.logEvent("order_rate_dialog_success_link_button_clicked",params);
               String link=payload6.viewModel.feedbackModule.getLinkButtonInfo().getLink();
               // The link string goes through Uri.parse into an ACTION_VIEW intent; if no
               // installed activity handles it, startActivity throws ActivityNotFoundException.
               payload6.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
               break;
           case 7:
               PaymentTypeSelectionFragment selectionFragment=(PaymentTypeSelectionFragment)payload;
               PaymentViewModel viewModel=selectionFragment.viewModel;
               // Authorized users get the sheet hidden, a tracking call and navigation to the card
               // screen; otherwise the tracker is flushed and isLoading is raised with property id
               // 150 so bound views refresh.
               if (viewModel.isAuthorized) {
                   selectionFragment.hideSheet();
                   PaymentViewModel model7=selectionFragment.viewModel;
                   model7.eventTracker2.track();
                   // Authorization is read again after hideSheet and track, so navigation happens
                   // only if the model is still authorized at that point.
                   if (model7.isAuthorized) {
                       ((ActionDispatcher) model7.context.dispatcher).navigate(BasketPaymentCardFragment.logger);
                   }
               } else {
                   viewModel.eventTracker2.flush();
                   viewModel.isLoading=true;
                   viewModel.notifyPropertyChanged(150);
               }
               break;
           case 8:
               ProductDialogFragment dialogFragment=(ProductDialogFragment)payload;
               AppUtils.vibrate(dialogFragment.vibrator);
               CartItem product=dialogFragment.product;
               // Non-removable items never go below one.
               product.setQuantity(Math.max(product.getQuantity() - 1, !product.editing ? 1 : 0));
               String sku=product.product.getProductId();
               String title=product.product.getTitle();
               // Quantity is read after clamping, so the event reports the new value: 3 becomes 2,
               // 1 on a non-editing item stays 1, and 1 on an editing item becomes 0.
               int quantity=product.getQuantity();
               product.events.onMinusClicked(quantity, sku, title);
               break;
           default:
               // Catch-all branch: it logs the company-select event with the profile screen meta
               // tag, then navigates to company settings.
               ProfileFragmentBase fragmentBase=(ProfileFragmentBase)payload;
               BaseOrderViewModel model9=fragmentBase.viewModel;
               ConfigProvider provider9 = (ConfigProvider)model9.tableRepository;
               ArrayMap params9=new ArrayMap<>(1);
               params9.put("meta_tag", "screen_profile_main");
               provider9.config.logEvent("profile_select_company_clicked", params9);
               ((ActionDispatcher) model9.appContext.dispatcher).navigate(ProfileCompanySettingsFragment.LOG);
               break;
       }
    }
}
