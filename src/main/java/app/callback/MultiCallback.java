/*
 * Routes many RxJava, lifecycle, Play services and picker callbacks through one class: each
 * instance pairs an int tag with a target object fixed at construction. The accept, both apply and
 * run methods switch on the tag, cast the target and the incoming value to the types that branch
 * expects, and forward the call; any tag without its own case falls to the default branch. The
 * year, observer, failure and success callbacks ignore the tag and always cast the target to one
 * fixed type. A tag and target that don't match make a cast throw ClassCastException, so the code
 * creating an instance must pair them.
 */
package app.callback;

import android.content.IntentSender;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.addressmodel.AddressViewModel;
import app.bridge.ValueMapper;
import app.checkout.AuthenticatedApi;
import app.checkout.BasketViewModel;
import app.checkout.ChargedBasketPresenter;
import app.checkout.OrderController;
import app.checkout.PointsModule;
import app.form.BaseFormViewModel;
import app.menu.MenuViewModel;
import app.navigation2.ActionDispatcher;
import app.result.RequestStatus;
import app.result.ResponseData;
import app.state.SelectionState;
import app.ui.list.ChargedProductSearchAdapter;
import app.viewmodel2.HomeViewModel;
import app.viewmodel2.PushTokenRegistrar;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import paymentcard.PaymentCardFragmentBase;
import scope.HostScope;
import viewmodel.client.ClientViewModelBase;

import com.github.florent37.singledateandtimepicker.widget.WheelYearPicker;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.talnedor.auto.model.object.CallbackTask;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.order.Order;
import com.talnedor.auto.model.object.wallet.PointsWalletBalance;
import com.talnedor.auto.view.main.AutoApplication;
import com.talnedor.auto.view.main.MainActivity;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Optional;

// One callback class for many listener types; the tag selects what each call does with the target.
public final class MultiCallback implements Action, Function3, Consumer,
        WheelYearPicker.OnYearSelectedListener, OnSuccessListener, Observer, Function, OnFailureListener,
        app.ui.list.RadioChoiceAdapter.ChoiceListener {
    /**
     * Chooses the branch in accept, run and both apply methods; it is never changed after
     * construction.
     */
    public final int tag;
    /**
     * Receiver of every branch; its runtime type must match what the tag's branch casts it to.
     */
    public final Object target;

    @Override
    public final void onYearSelected(WheelYearPicker picker, int position, int value) {
        // Stores the picked year before calling syncDaysInMonth, so that call runs with the new
        // year already in place.
        app.fields.DateDialog model = (app.fields.DateDialog) target;
        model.selectedYear = value;
        model.syncDaysInMonth();
    }

    @Override
    public final void accept(Object value) throws Exception {
        int tag = this.tag;
        Object target = this.target;
        switch (tag) {
            case 5:
                {
                    // Turns an error into a failed ResponseData with null data and the generic
                    // unexpected-error message, so the target consumer gets failures in the same
                    // shape as results.
                    Consumer consumer = (Consumer) target;
                    Throwable error = (Throwable) value;
                    consumer.accept(new ResponseData<>(null, RequestStatus.failure(com.rubeacon.kofekult.R.string.unexcpected_error_message, error)));
                    return;
                }
            // BehaviorSubject keeps the latest list and replays it to later subscribers.
            case 13:
                ((io.reactivex.subjects.BehaviorSubject) target).onNext((List) value);
                return;
            case 18:
                {
                    // The same list goes to submitList and to productHolder, in that order, before
                    // the full rebind below.
                    ChargedProductSearchAdapter viewModel = (ChargedProductSearchAdapter) target;
                    List list = (List) value;
                    viewModel.submitList(list);
                    viewModel.productHolder.replaceProducts(list);
                    // The shown rows still hold the bindings that replaceProducts dropped, so they
                    // are bound again to the new ones.
                    viewModel.notifyDataSetChanged();
                    return;
                }
            case 22:
                ((app.ui.address.AddressViewModel) target).handleValidation((ResponseData) value);
                return;
            case 23:
                BaseFormViewModel.handleResponse((BaseFormViewModel) target, (ResponseData) value);
                return;
            case 27:
                {
                    // Fires the change for property id 55 before giving the list, passed on even
                    // when null, to addressController.
                    AddressViewModel viewModel = (AddressViewModel) target;
                    List list = (List) value;
                    if (list != null) {
                        viewModel.getClass();
                        list.isEmpty();
                    }
                    viewModel.notifyPropertyChanged(55);
                    viewModel.addressController.submitList(list);
                    return;
                }
            default:
                {
                    // Reached by every tag not listed above: an empty Optional sets walletBalance
                    // to null, and property id 165 is notified only after the field is set.
                    MenuViewModel viewModel = (MenuViewModel) target;
                    Optional optional = (Optional) value;
                    viewModel.getClass();
                    viewModel.walletBalance = (PointsWalletBalance) optional.orElse(null);
                    viewModel.notifyPropertyChanged(165);
                    return;
                }
        }
    }

    @Override
    public final Object apply(Object value) {
        int tag = this.tag;
        Object target = this.target;
        switch (tag) {
            case 3:
                return ((BasketViewModel) target).createResult((List) value);
            case 6:
                return ((Optional) value).orElse(null);
            case 7:
                {
                    // Publishes the order to orderSubject first so observers see it at once,
                    // starts the upsert without waiting for it, and returns the same order so the
                    // chain keeps going.
                    OrderController repository = (OrderController) target;
                    Order order = (Order) value;
                    repository.orderSubject.onNext(order);
                    repository.orderProvider.upsert(order).subscribe();
                    return order;
                }
            case 10:
                {
                    // Nothing runs yet: Completable.fromAction runs the CallbackTask, built with
                    // 3, the repository and the list, only when the Completable is subscribed, and
                    // again on each subscription.
                    ChargedBasketPresenter repository = (ChargedBasketPresenter) target;
                    List list = (List) value;
                    repository.getClass();
                    CallbackTask task = new CallbackTask(3, repository, list);
                    return Completable.fromAction(task);
                }
            case 12:
            case 11:
                {
                    // With a stored CLIENT_ACCESS_TOKEN, the client sync and address load run
                    // under Single.zip, which waits for both, fails if either fails, and combines
                    // them with ValueMapper(15); without a token the client is emitted unchanged
                    // and nothing is called.
                    AuthenticatedApi repository = (AuthenticatedApi) target;
                    Client client = (Client) value;
                    String token = repository.preferences.getString("CLIENT_ACCESS_TOKEN", null);
                    return token != null ? Single.zip(repository.syncClient(token, client), repository.loadAddresses(token), new ValueMapper(15))
                            : Single.just(client);
                }
            default:
                {
                    // No caller uses another kind here; the value goes on unchanged.
                    return value;
                }
        }
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        int tag = this.tag;
        int i = 0;
        Object target = this.target;
        switch (tag) {
            case 19:
                {
                    // Tag 19 and every other tag sum the three Integers the same way; for 2, 0 and
                    // 5 the result is 7. A null argument throws on unboxing and int overflow
                    // wraps.
                    HomeViewModel counter = (HomeViewModel) target;
                    Integer[] values = {(Integer) first, (Integer) second, (Integer) third};
                    counter.getClass();
                    int sum = 0;
                    for (; i < 3; i++) {
                        sum += values[i].intValue();
                    }
                    return sum;
                }
            default:
                {
                    HomeViewModel counter = (HomeViewModel) target;
                    Integer[] values = {(Integer) first, (Integer) second, (Integer) third};
                    counter.getClass();
                    int sum = 0;
                    for (; i < 3; i++) {
                        sum += values[i].intValue();
                    }
                    return sum;
                }
        }
    }

    @Override
    public final void onChanged(Object value) {
        // Shows the success toast on the application context from AutoApplication.instance, for
        // each value the observed data emits.
        PaymentCardFragmentBase fragment = (PaymentCardFragmentBase) target;
        ((Boolean) value).booleanValue();
        fragment.getClass();
        Toast.makeText(AutoApplication.instance.getApplicationContext(),
                com.rubeacon.kofekult.R.string.toast_payment_card_added_successfully, 0).show();
    }

    @Override
    public final void onFailure(Exception error) {
        ((PushTokenRegistrar) target).errorReporter.reportError("PushViewModel", error);
    }

    @Override
    public final void onSuccess(Object value) {
        // Starts the update flow only when priority is at least 4, update type 1 is allowed and
        // availability equals 3; for example priority 5 with both other checks passing starts it,
        // while priority 3 skips to the install-status check, where 11 finishes the update.
        MainActivity activity = (MainActivity) target;
        AppUpdateInfo info = (AppUpdateInfo) value;
        WeakReference<MainActivity> current = MainActivity.instance;
        activity.getClass();
        if (info.updatePriority() >= 4 && (info.isUpdateTypeAllowed(1) ? 1 : 0) != 0 && info.updateAvailability() == 3) {
            try {
                // The result of the flow comes back to the activity under request code 861; a
                // SendIntentException is only printed.
                activity.appUpdateManager.startUpdateFlowForResult(info, 1, activity, 861);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (info.installStatus() == 11) {
            activity.completeUpdate();
        }
    }

    @Override
    public final void run() {
        int tag = this.tag;
        Object target = this.target;
        switch (tag) {
            case 2:
                {
                    target.getClass();
                    return;
                }
            case 8:
                {
                    ((PointsModule) target).getClass();
                    return;
                }
            case 9:
                {
                    target.getClass();
                    return;
                }
            case 21:
                ((SelectionState) target).clear();
                return;
            case 24:
                ((ClientViewModelBase) target).api.goNext();
                return;
            // The chosen delivery type is saved: its sheet closes.
            case 28:
                ((ActionDispatcher) ((HostScope) target).dispatcher).addRequest(app.delivery3.DeliveryTypeSelectionFragment.logTag);
                return;
            // Every tag without its own case resets the HostScope's dispatcher, which must be an
            // ActionDispatcher.
            default:
                ((ActionDispatcher) ((HostScope) target).dispatcher).reset();
                return;
        }
    }

    /**
     * Performs no checks; a wrong pairing surfaces only when a callback fires.
     */
    public MultiCallback(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }
}
