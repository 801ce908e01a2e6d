/*
 * Dispatches a click by kind on the host fragment: confirming a DateDialog date, opening
 * authorization from the basket, submitting an entry code, opening profile data, or submitting a
 * promo code. Each branch casts host to the fragment type it expects, so a mismatched pair fails
 * with ClassCastException when clicked.
 */
package app.fields;

import android.util.ArrayMap;
import android.view.View;

import com.talnedor.auto.model.object.module.additionalfields.Field;

import java.util.Date;

import app.analytics.bundle.AnalyticsPair;
import app.basket.ui.BasketFragment;
import bridge.CallbackDispatcher;
import app.checkout.CheckoutSessionHolder;
import app.checkout.ErrorForwarder;
import app.checkout2.CheckoutViewModel;
import codeentry.ButtonColorModel;
import app.common.DateFormats;
import app.navigation2.ActionDispatcher;
import analytics2.ErrorReporter;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import auth.container.BasketAuthContainerFragment;
import app.order.BaseOrderViewModel;
import app.config.impl.ConfigProvider;
import client.fragment.ProfileClientFragment;
import entrycode.BaseEntryCodeBottomSheet;
import promocode.PromocodeDialog;
import ui.BaseFragment;
import ui.field.ValueBinding;
import ui.profile.ProfileFragmentBase;

public final class DialogClickHandler implements View.OnClickListener {
    public final int kind;
    public final BaseFragment host;

    public DialogClickHandler(BaseFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View p1) {
        // Kinds 0 to 3 are explicit; any other value takes the promo-code branch.
        switch (this.kind) {
            case 0: {
                DateDialog dialog = (DateDialog) this.host;
                final DateDialog.DateListener callback = dialog.callback;
                // The callback is cast to DatePickerFieldView. The listener receives the date as
                // text from DateFormats.dateFormat, while the bound value stores the Date itself;
                // the sheet is hidden even when there is no callback.
                if (callback != null) {
                    Date date = dialog.selectedDate;
                    DatePickerFieldView view1 = (DatePickerFieldView) callback;
                    Field field = view1.field;
                    int num = field.getNumber();
                    String id = field.getId();
                    String title = field.getTitle();
                    String formatted = DateFormats.dateFormat.format(date);
                    view1.listener.onDateSelected(num, id, title, formatted);
                    ValueBinding bindingValue = view1.value;
                    bindingValue.setValue(date);
                    bindingValue.notifyPropertyChanged(166);
                }
                dialog.hideSheet();
                break;
            }
            case 1: {
                CheckoutViewModel viewModel = ((BasketFragment) this.host).viewModel;
                // The auth click is logged before navigating to the basket auth screen.
                viewModel.analytics.onAuthClicked();
                ((ActionDispatcher) viewModel.appContext.dispatcher).navigateTo(BasketAuthContainerFragment.BASKET_TAG);
                break;
            }
            case 2: {
                BaseEntryCodeBottomSheet dialog1 = (BaseEntryCodeBottomSheet) this.host;
                ButtonColorModel enterViewModel = dialog1.viewModel;
                String text = dialog1.binding.codeInput.getText().toString();
                AnalyticsPair analyticsPair = enterViewModel.analyticsPair;
                analyticsPair.getClass();
                ArrayMap map = new ArrayMap(2);
                // The event carries the entered code exactly as typed, along with the dialog's
                // meta tag.
                map.put("entry_code", text);
                map.put("meta_tag", "dialog_entry_code");
                analyticsPair.analytics.logEvent("start_entry_code_dialog_enter_clicked", map);
                // Loading starts before the request; validation runs on the io scheduler and its
                // result or error is delivered on the Android main thread to the
                // CallbackDispatcher or the ErrorForwarder.
                enterViewModel.input.startLoading();
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(23, enterViewModel);
                CheckoutSessionHolder checkoutSessionHolder = enterViewModel.sessionHolder;

                Single bundleClient = checkoutSessionHolder.session.validateAuthCode(text).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ErrorReporter errorReporter = checkoutSessionHolder.errorHandler;
                errorReporter.getClass();
                ErrorForwarder errorForwarder = new ErrorForwarder(errorReporter, 6);
                // ConsumerSingleObserver is also a Disposable, which is why it can be stored as
                // pendingSubscription.
                ConsumerSingleObserver subscription = new ConsumerSingleObserver(callbackDispatcher, errorForwarder);
                bundleClient.subscribe(subscription);

                // An earlier request still pending is disposed only after the new one is
                // subscribed, so with repeated taps only the latest code's result reaches the view
                // model.
                Disposable prev = enterViewModel.pendingSubscription;
                if (prev != null) {
                    prev.dispose();
                }
                enterViewModel.pendingSubscription = subscription;
                break;
            }
            case 3: {
                ProfileFragmentBase fragment = (ProfileFragmentBase) this.host;
                BaseOrderViewModel viewModel = fragment.viewModel;
                ConfigProvider configProvider = (ConfigProvider) viewModel.tableRepository;
                configProvider.getClass();
                ArrayMap map = new ArrayMap(1);
                map.put("meta_tag", "screen_profile_main");
                // The profile data click is logged first, then the dispatcher navigates to the
                // client profile screen.
                configProvider.config.logEvent("profile_my_data_clicked", map);
                ((ActionDispatcher) viewModel.appContext.dispatcher).navigateTo(ProfileClientFragment.logger);
                break;
            }
            default: {
                PromocodeDialog dialog2 = (PromocodeDialog) this.host;
                dialog2.submitPromocode();
                break;
            }
        }
    }
}
