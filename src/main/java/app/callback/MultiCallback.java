package app.callback;

import android.content.IntentSender;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.async.Deferred;
import app.async.create.CreateDeferred;
import app.counters.TotalCounter;
import app.data.LiveDataSource;
import app.deferred.DeferredTask;
import app.dispatch.ActionDispatcher;
import app.events.NavigationEvents;
import app.flow.FlowEvents;
import app.functions.TaggedFunction;
import app.item.Item;
import app.jobs.JobTask;
import app.list.ListController;
import app.list.ListViewModel;
import app.listeners.FailureListener;
import app.listing.ListingViewModel;
import app.navigation.NavigationViewModel;
import app.operation.CallableOperation;
import app.outcome.OutcomeViewModel;
import app.paymentcard.PaymentCardFragment;
import app.picker.DatePickerModel;
import app.push.PushCounter;
import app.push.PushViewModel;
import app.refresh.RefreshViewModel;
import app.repository.BaseClientRepository;
import app.repository.ClientRepository;
import app.repository.ListRepository;
import app.repository.MenuRepository;
import app.repository.OrderRepository;
import app.repository.SelectionRepository;
import app.repository.SessionRepository;
import app.repository.StatusRepository;
import app.repository.SyncRepository;
import app.repository.TokenRepository;
import app.response.ResponseViewModel;
import app.result.ResponseData;
import app.result.ResponseError;
import app.rx.RxAction;
import app.rx.RxConsumer;
import app.rx.RxFunction;
import app.rx.RxFunction3;
import app.screen.ScreenController;
import app.selection.SelectionState;
import app.sync.Repository;
import app.tasks.SuccessListener;
import app.wallet.WalletViewModel;

import com.github.florent37.singledateandtimepicker.widget.WheelYearPicker;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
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
public final class MultiCallback implements Repository.Operation, RxAction, RxFunction3, RxConsumer, ListController.Listener,
        WheelYearPicker.a_2, SuccessListener, Observer, RxFunction, FailureListener {
    /**
     * Selects the branch in accept, apply, combine and run. A tag not listed in a method falls to
     * that method's default branch, which casts the target to the default type.
     */
    public final int tag;
    /**
     * Its runtime type must match what the tag's branch casts to, or the callback throws
     * ClassCastException when it fires.
     */
    public final Object target;

    /**
     * Used only with a DatePickerModel target; the tag is not checked here.
     */
    @Override
    public final void a(WheelYearPicker picker, int value) {
        DatePickerModel model = (DatePickerModel) target;
        model.selectedValue = value;
        model.refresh();
    }

    @Override
    public final void accept(Object value) throws Exception {
        int tag = this.tag;
        Object target = this.target;
        switch (tag) {
            case 5:
                {
                    RxConsumer consumer = (RxConsumer) target;
                    Throwable error = (Throwable) value;
                    // Errors become a ResponseData with null data and an error built from the
                    // generic message. The consumer then gets failures through the same accept
                    // path as results.
                    consumer.accept(new ResponseData<>(null, ResponseError.from(com.rubeacon.kofekult.R.string.unexcpected_error_message, error)));
                    return;
                }
            case 13:
                ((LiveDataSource) target).update((List) value);
                return;
            case 18:
                {
                    ListViewModel viewModel = (ListViewModel) target;
                    List list = (List) value;
                    // The list is submitted to items before onItemsLoaded runs.
                    viewModel.items.submit(list);
                    viewModel.onItemsLoaded(list);
                    return;
                }
            case 22:
                ((ResponseViewModel) target).onResponse((ResponseData) value);
                return;
            case 23:
                OutcomeViewModel.onOutcome((OutcomeViewModel) target, (ResponseData) value);
                return;
            case 27:
                {
                    ListingViewModel viewModel = (ListingViewModel) target;
                    List list = (List) value;
                    if (list != null) {
                        viewModel.getClass();
                        list.isEmpty();
                    }
                    // The change is notified before the list is posted, and a null list is posted
                    // unchanged.
                    viewModel.notifyChange(55);
                    viewModel.entries.post(list);
                    return;
                }
            default:
                {
                    WalletViewModel viewModel = (WalletViewModel) target;
                    Optional optional = (Optional) value;
                    viewModel.getClass();
                    // Value must be a non-null Optional. An empty one sets pointsBalance to null
                    // rather than keeping the previous balance.
                    viewModel.pointsBalance = (PointsWalletBalance) optional.orElse(null);
                    viewModel.notifyChange(165);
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
                return ((ListRepository) target).map((List) value);
            case 6:
                return ((SelectionRepository) target).resolve((Optional) value);
            case 7:
                {
                    OrderRepository repository = (OrderRepository) target;
                    Order order = (Order) value;
                    // The order is stored locally before the submit starts. The submit result is
                    // not awaited, and the same order is returned at once.
                    repository.orderStore.put(order);
                    repository.orderService.submit(order).subscribe();
                    return order;
                }
            case 10:
                {
                    SyncRepository repository = (SyncRepository) target;
                    List list = (List) value;
                    repository.getClass();
                    CallbackTask task = new CallbackTask(3, repository, list);
                    return new CallableOperation(task);
                }
            case 11:
                {
                    BaseClientRepository repository = (ClientRepository) target;
                    Client client = (Client) value;
                    // With no stored access token, the client is returned as is and no network
                    // calls are made. With a token, send and fetch are zipped and their result is
                    // replaced by the original client.
                    String token = repository.preferences.getString("CLIENT_ACCESS_TOKEN", null);
                    return token != null ? Deferred.zip(repository.sendClient(token, client), repository.fetchClient(token), new TaggedFunction(12)).thenReturn(client)
                            : Deferred.just(client);
                }
            default:
                {
                    StatusRepository repository = (StatusRepository) target;
                    Boolean enabled = (Boolean) value;
                    repository.getClass();
                    Deferred result;
                    // A null Boolean throws on unboxing. When false, the cached value is returned
                    // without new work. When true, the kind of deferred depends on whether the
                    // application reports itself available.
                    if (enabled) {
                        if (AutoApplication.instance.isAvailable()) {
                            DeferredTask task = new DeferredTask(13, repository);
                            result = new CreateDeferred<>(task);
                        } else {
                            JobTask task = new JobTask(10, repository);
                            result = new CreateDeferred<>(task);
                        }
                    } else {
                        result = Deferred.just(repository.cachedValue);
                    }
                    return result;
                }
        }
    }

    @Override
    public final Object execute() {
        // Reports every stored item as removed, each with position 1. Returns null because the
        // operation has no result.
        Dependencies dependencies = (Dependencies) target;
        for (Item item : dependencies.store.loadItems()) {
            dependencies.listener.onItemRemoved(item, 1);
        }
        return null;
    }

    @Override
    public final Object combine(Object first, Object second, Object third) {
        int tag = this.tag;
        int i = 0;
        Object target = this.target;
        // Both branches sum the three Integers, for example 2 + 3 + 4 = 9. A null input throws on
        // unboxing, and the int sum wraps silently past Integer.MAX_VALUE.
        switch (tag) {
            case 19:
                {
                    PushCounter counter = (PushCounter) target;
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
                    TotalCounter counter = (TotalCounter) target;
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
        PaymentCardFragment fragment = (PaymentCardFragment) target;
        ((Boolean) value).booleanValue();
        int screenId = PaymentCardFragment.SCREEN_ID;
        fragment.getClass();
        // Uses the application context, so the toast does not depend on the fragment still being
        // attached. A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(AutoApplication.instance.getApplicationContext(),
                com.rubeacon.kofekult.R.string.toast_payment_card_added_successfully, 0).show();
    }

    /**
     * The error is only reported, under the "PushViewModel" name, and nothing is rethrown.
     */
    @Override
    public final void onFailure(Exception error) {
        ((PushViewModel) target).errorReporter.reportError("PushViewModel", error);
    }

    @Override
    public final void onSuccess(Object value) {
        MainActivity activity = (MainActivity) target;
        AppUpdateInfo info = (AppUpdateInfo) value;
        WeakReference<MainActivity> current = MainActivity.currentActivity;
        activity.getClass();
        // completeUpdate runs only when this whole condition is false and k() returns 11.
        if (info.o() >= 4 && (info.j(AppUpdateOptions.c(1)) != null ? 1 : 0) != 0 && info.n() == 3) {
            try {
                activity.appUpdateManager.e(info, 1, activity);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (info.k() == 11) {
            activity.completeUpdate();
        }
    }

    @Override
    public final void run() {
        int tag = this.tag;
        Object target = this.target;
        switch (tag) {
            // Tags 2, 8 and 9 do nothing beyond the cast and getClass, so they throw on a null or
            // wrongly typed target.
            case 2:
                {
                    ((SessionRepository) target).getClass();
                    return;
                }
            case 8:
                {
                    ((MenuRepository) target).getClass();
                    return;
                }
            case 9:
                {
                    ((TokenRepository) target).getClass();
                    return;
                }
            case 21:
                ((SelectionState) target).reset();
                return;
            case 24:
                ((RefreshViewModel) target).refresher.start();
                return;
            case 26:
                {
                    // The loader is cleared and completion published before RESET_DONE is
                    // dispatched.
                    NavigationViewModel viewModel = (NavigationViewModel) target;
                    viewModel.loader.clear();
                    viewModel.completed.update(Boolean.TRUE);
                    ((ActionDispatcher) viewModel.navigator.dispatcher).dispatch(NavigationEvents.RESET_DONE);
                    return;
                }
            // Every tag not listed above dispatches FINISHED through a ScreenController target.
            default:
                ((ActionDispatcher) ((ScreenController) target).dispatcher).dispatch(FlowEvents.FINISHED);
                return;
        }
    }

    /**
     * Nothing is checked here. A target that does not match its tag fails only when the callback
     * fires.
     */
    public MultiCallback(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }
}
