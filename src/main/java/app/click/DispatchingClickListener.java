/*
 * Handles clicks for several screens with one listener class. The kind passed at construction
 * picks a branch, and the payload is cast to the type that branch expects. A payload that doesn't
 * match its kind fails with a ClassCastException on the first click. Most branches forward to the
 * payload's own methods. The order-rating and profile branches also build their analytics
 * parameters here.
 */
package app.click;

import android.content.Intent;
import android.net.Uri;
import android.util.ArrayMap;
import android.view.View;

import com.talnedor.auto.view.main.MainActivity;

import ui.widget.VibratingSelector;

import app.tasks.ActionHandler;

import app.screen2.HostActivity;

import app.profile.promocode.ProfilePromocodeListFragment;

import app.auth.phone.AuthPhoneFragmentBase;

import app.form.BaseFormViewModel;

import app.navigation2.ActionDispatcher;

import agreements.AuthAgreementsFragment;

import app.auth2.AuthSimpleFragment;

import app.checkin2.CheckinFragment;

import app.orderrate.OrderRateSuccessBaseSheet;

import app.feedback.OrderLinkViewModel;

import normevia.TrackerConfigHolder;

import app.ui.product.ProductDialogFragment;

import app.common.AppUtils;

import cart.CartItem;

import ui.profile.ProfileFragmentBase;

import app.order.BaseOrderViewModel;

import app.config.impl.ConfigProvider;

import form.FormViewModel;

import io.reactivex.disposables.Disposable;

public final class DispatchingClickListener implements View.OnClickListener {
  public final int kind;
  public final Object payload;

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    Object target = payload;
    switch (kind) {
      // Kind 0 is the resend link of AuthCodeFragment. It logs the click with the host's phone,
      // requests a new code through resendCode and restarts the countdown.
      case 0:
        {
          AuthCodeFragment fragment = (AuthCodeFragment) target;
          FormViewModel viewModel = fragment.viewModel;
          HostActivity host = viewModel.navigator7;
          String tag = host.phone;
          viewModel.analytics.onResendClicked(tag);
          String tag2 = host.phone;
          ActionHandler handler = new ActionHandler(23);
          Disposable subscription = viewModel.resources.resendCode(tag2, handler);
          // The new resend call replaces any pending one, which is disposed first, so only
          // the latest call stays stored.
          Disposable pendingCall = viewModel.pendingCall;
          if (pendingCall != null) {
            pendingCall.dispose();
          }
          viewModel.pendingCall = subscription;
          fragment.startResendTimer();
          return;
        }
      // Kind 1 logs the agreements click and navigates to the agreements screen through the
      // session's dispatcher.
      case 1:
        {
          BaseFormViewModel viewModel = ((AuthPhoneFragmentBase) target).viewModel;
          viewModel.messenger.onAgreementsClicked();
          ((ActionDispatcher) viewModel.session.dispatcher).dispatch(AuthAgreementsFragment.logger);
          return;
        }
      case 2:
        {
          AuthSimpleFragment fragment = (AuthSimpleFragment) target;
          int requestCode = AuthSimpleFragment.REQUEST_CODE;
          fragment.submitAuth();
          return;
        }
      // Kind 3 collapses the app bar with animation.
      case 3:
        ((CheckinFragment) target).binding33.appBar.setExpanded(false, true);
        return;
      // Kind 4 selects the item at index 1.
      case 4:
        ((VibratingSelector) target).selectItem(1);
        return;
      case 5:
        {
          com.google.android.play.core.appupdate.AppUpdateManager updateManager =
              ((MainActivity) target).appUpdateManager;
          // The update manager may be unset, and then the click does nothing.
          if (updateManager != null) {
            updateManager.completeUpdate();
          }
          return;
        }
      case 6:
        {
          OrderRateSuccessBaseSheet sheet = (OrderRateSuccessBaseSheet) target;
          OrderLinkViewModel viewModel = sheet.viewModel;
          String orderId = viewModel.orderId;
          TrackerConfigHolder holder = (TrackerConfigHolder) viewModel.navigator6;
          // getClass() throws if the holder is null, before any event is logged.
          holder.getClass();
          ArrayMap map = new ArrayMap(2);
          map.put("meta_tag", "dialog_order_rate_success");
          map.put("order_id", orderId);
          holder.analytics.logEventWithParams("order_rate_dialog_success_tips_clicked", map);
          // The feedback link opens in an ACTION_VIEW intent, after the tips click is logged with
          // the order id.
          String url = sheet.viewModel.getFeedbackLink();
          sheet.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
          return;
        }
      case 7:
        {
          ProductDialogFragment dialog = (ProductDialogFragment) target;
          AppUtils.vibrate(dialog.vibrator);
          CartItem cartItem = dialog.product;
          // Quantity rises by one but never past maxQuantity: 2 of 5 becomes 3, and 5 of 5 stays
          // 5. The plus event is still reported with the resulting quantity.
          cartItem.setQuantity(Math.min(cartItem.getQuantity() + 1, cartItem.maxQuantity));
          String productId = cartItem.product.getProductId();
          String title = cartItem.product.getTitle();
          int quantity = cartItem.getQuantity();
          cartItem.events.onPlusClicked(quantity, productId, title);
          return;
        }
      // Any kind other than 0 to 7 lands here and expects a ProfileFragmentBase. It logs the
      // promocodes click from the profile screen, then opens the promocode list.
      default:
        {
          BaseOrderViewModel viewModel = ((ProfileFragmentBase) target).viewModel;
          ConfigProvider provider = (ConfigProvider) viewModel.tableRepository;
          provider.getClass();
          ArrayMap map = new ArrayMap(1);
          map.put("meta_tag", "screen_profile_main");
          provider.config.logEventWithParams("profile_my_promocodes_clicked", map);
          ((ActionDispatcher) viewModel.appContext.dispatcher)
              .dispatch(ProfilePromocodeListFragment.LOG);
          return;
        }
    }
  }

  public DispatchingClickListener(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }
}
