/*
 * Serves as one callback object holding a (kind, target) pair and standing in for several
 * interfaces. The interface the caller uses picks the method. Inside apply, accept and run, a
 * switch on kind picks the body, and each default branch catches every kind not listed. The
 * three-argument apply, onChanged, onDayOfMonthSelected and b each have a single body. An instance
 * holds no state besides kind and target; everything it changes lives in the target.
 */
package com.huawei.agconnect.common.api;

import android.view.View;
import androidx.lifecycle.Observer;

import com.github.florent37.singledateandtimepicker.widget.WheelDayOfMonthPicker;
import com.talnedor.auto.model.object.ViewScrollableState;
import com.talnedor.auto.model.object.order.Order;
import com.talnedor.auto.model.object.validation.Validation;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import app.checkout.AddressRepository;
import app.checkout.CheckoutPresenter;
import app.checkout.MenuViewModel;
import app.checkout.PointsModule;
import app.click.AuthCodeFragment;
import app.di2.ObjectIdMapper;
import app.editor.AddressFormViewModel;
import app.feedback.OrderFeedbackViewModel;
import app.fields.DateDialog;
import app.profile.address2.BaseAddressListViewModel;
import app.result.ResponseData;
import app.ui.address.AddressViewModel;
import app.ui.product.ProductDialogFragment;
import app.util.functional.CardPredicate;
import app.viewmodel2.MapViewModel;
import checkout.PaymentViewModel;
import com.talnedor.auto.viewmodel.order.OrderViewModel;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.subjects.BehaviorSubject;
import map.AddressSearchService;
import ui.bugreport.AbstractBugReportDialog;
import ui.profile.ProfileFragmentBase;
import viewmodel.client.ClientViewModelBase;

/**
 * The app's merged lambda class (R8 put it under this name): {@code kind} selects what each
 * callback does with {@code target}. A kind paired with a target of another type fails with
 * ClassCastException when the callback runs.
 */
public final class b_2 implements Function, Function3, Consumer, Action, Observer,
        WheelDayOfMonthPicker.DayOfMonthSelectedListener {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        switch (kind) {
            case 1:
                // Stored address rows become addresses, each carrying its row id.
                return ((List) value).stream().map(new ObjectIdMapper(7)).collect(Collectors.toList());
            case 3:
                // Addresses fetched from the server are merged into the stored ones.
                return ((AddressRepository) target).mergeAddresses((List) value);
            case 8:
                {
                    // The checked order is kept by the presenter and passed on.
                    CheckoutPresenter presenter = (CheckoutPresenter) target;
                    // Stored on the presenter before being returned, so later steps in the chain
                    // can read the validation from it.
                    presenter.validation = (Validation) value;
                    return value;
                }
            case 9:
                // The reloaded order is replaced by the cancel response that started the reload.
                return target;
            default:
                // Suggestions for the typed query.
                return ((AddressSearchService) target).suggest((String) value);
        }
    }

    /**
     * Kind 10: the venue, the stop list and the products become the chargeable products.
     */
    @Override
    public final Object apply(Object venue, Object stopList, Object products) {
        // The three Optionals are passed in the order the combining stream supplies them: venue,
        // stop list, products.
        return PointsModule.filterStopListProducts((Optional) venue, (Optional) stopList, (Optional) products);
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (kind) {
            case 4:
                ((BehaviorSubject) target).onNext(value);
                return;
            case 7:
                // The menu reload has ended (value is its error, or null).
                ((MenuViewModel) target).stopListMonitor.onMenuFinished();
                return;
            case 17:
                ((java.util.function.Consumer) target).accept(value);
                return;
            case 21:
                // The address fields' combined status: the address may be saved while it is a
                // success.
                ((AddressFormViewModel) target).loading.set(((app.status.Status2) value).success);
                return;
            case 22:
                ((BaseAddressListViewModel) target).stateObserver.submitList((List) value);
                return;
            case 24:
                AddressViewModel.handleAddressValidation((AddressViewModel) target, (ResponseData) value);
                return;
            case 25:
                ClientViewModelBase.handleClientResult((ClientViewModelBase) target, (ResponseData) value);
                return;
            case 27:
                ((OrderViewModel) target).setOrder((Order) value);
                return;
            case 28:
                {
                    OrderFeedbackViewModel viewModel = (OrderFeedbackViewModel) target;
                    ResponseData response = (ResponseData) value;
                    // The loader state follows the response first, so a failure still ends the
                    // loading state and shows its error.
                    viewModel.loader.update(response);
                    if (response.status.success) {
                        // The sent flag is set before the sheets are swapped, so the state is
                        // already final when the thank-you sheet appears.
                        viewModel.feedbackSent.set(true);
                        // The rate sheet slides away and the thank-you sheet takes its place.
                        viewModel.openFeedback();
                        ((app.navigation2.ActionDispatcher) viewModel.args.dispatcher).addUpdate(app.orderrate.OrderRateSuccessSheet.tracker);
                    }
                    return;
                }
            default:
                {
                    // Kind 29: whether card payment is offered follows the payment methods.
                    PaymentViewModel viewModel = (PaymentViewModel) target;
                    // anyMatch over an empty list is false, so no payment methods means card
                    // payment is not offered.
                    viewModel.hasPaymentOptions = ((List) value).stream().anyMatch(new CardPredicate(2));
                    viewModel.notifyPropertyChanged(67);
                    return;
                }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                // The comment is cleared; nothing else is left to do.
                return;
            case 14:
                {
                    // The resend timer has run out: the resend link shows instead of the countdown.
                    AuthCodeFragment fragment = (AuthCodeFragment) target;
                    // The first binding text becomes visible and the second is removed from
                    // layout, so the two never show together.
                    fragment.binding15.titleText.setVisibility(View.VISIBLE);
                    fragment.binding15.subtitleText.setVisibility(View.GONE);
                    return;
                }
            case 19:
                ((ProfileFragmentBase) target).refresh();
                return;
            case 20:
                {
                    // The location request has stored the coordinates; the map moves there.
                    MapViewModel viewModel = (MapViewModel) target;
                    // Uses whatever coordinates the provider last stored. The request is expected
                    // to have stored them before this runs.
                    viewModel.centerMap(viewModel.locationProvider.lastCoordinates);
                    return;
                }
            default:
                // Kind 21: the address field bindings are stored, so the form binds them again.
                ((AddressFormViewModel) target).notifyPropertyChanged(0);
                return;
        }
    }

    /**
     * Kind 15: the bug report dialog closes when its view model sends the close event.
     */
    @Override
    public final void onChanged(Object value) {
        ((AbstractBugReportDialog) target).dismiss();
    }

    /**
     * Kind 13: the day wheel of the date dialog (positions start at day 1).
     */
    @Override
    public final void onDayOfMonthSelected(WheelDayOfMonthPicker picker, int dayIndex) {
        DateDialog dialog = (DateDialog) target;
        // The wheel's position is zero-based, so position 0 becomes day 1.
        dialog.selectedDay = dayIndex + 1;
        // Called after the day is stored, so the sync sees the new selection.
        dialog.syncDaysInMonth();
    }

    /**
     * Kind 18: the scroll state of the product dialog's current page. The sheet is dragged only
     * while the page is at its top, and pages are swiped only while the page is not being scrolled.
     */
    public final void b(ViewScrollableState state) {
        ProductDialogFragment fragment = (ProductDialogFragment) target;
        // The sheet and the view binding can both be null when the dialog has no view, so each is
        // checked on its own before use.
        if (fragment.sheet != null) {
            // The sheet can be dragged only when the page cannot scroll further up.
            fragment.sheet.setDraggable(!state.isScrollableUp());
        }
        if (fragment.binding != null) {
            fragment.binding.pager.setUserInputEnabled(!state.isUserScrollInProgress());
        }
    }
}
