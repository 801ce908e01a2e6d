/*
 * Routes many unrelated RxJava, Play Core, Firebase and Android view callbacks through one class:
 * the code in `a` picks a branch inside each callback method, and `b` is cast to the type that
 * branch needs. Both fields are final, so an instance always runs the same branch. Any code not
 * listed in a method's switch falls to that method's default branch, so `a` and `b` must be chosen
 * as a matching pair or a ClassCastException is thrown when the callback fires. subscribe and
 * onMenuItemClick never read `a`.
 */
package n9;

import account.DeleteAccountViewModel;

import app.ui.list.CategoryAdapter;
import androidx.core.util.Pair;

import app.addressmodel.AddressViewModel;

import analytics.addressmap.AddressMapSettingsTracker;

import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.DiffUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.basket.ui.BasketFragment;

import app.basket.ui2.BasketClearConfirmationDialogFragment;

import app.binding.WebPageBinding;

import data.cache.ListRepository;

import app.bridge.ActionHandler;
import app.bridge.CallbackAdapter;
import bridge.CallbackDispatcher;
import app.bridge.EventHandler;
import app.bridge.MultiDispatcher;

import cart.CartItem;

import app.checkout.AppDataRepository;
import app.checkout.ArrayFactory;
import app.checkout.BasketViewModel;
import app.checkout.ChargedBasketPresenter;
import io.reactivex.Completable;
import app.checkout.CheckoutPresenter;
import app.checkout.ClientRegistration;
import app.checkout.ItemMapper;
import app.checkout.LocationProvider;
import app.checkout.RequestHelper;
import app.checkout.ThrowableConsumer;

import app.checkout2.CheckoutViewModel;

import com.google.gson.Gson;
import com.talnedor.auto.model.object.LoadingStage;
import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.object.app_config.BaseUrlWrap;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.payment.RegistrationResponse;
import com.talnedor.auto.view.main.AutoApplication;
import com.talnedor.auto.view.main.MainActivity;

import app.comment2.CommentBottomDialogFragment;

import app.callbacks.SwitchActionConsumer;

import app.dispatch.ActionDispatcher;

import com.google.android.gms.tasks.OnSuccessListener;

import app.editor.AddressFormViewModel;

import app.serial.ValueExtractor;

import form.FormViewModel;

import app.form.BaseFormViewModel;

import io.reactivex.functions.Consumer;

import app.callback.MultiCallback;
import io.reactivex.Single;

import app.ui.list.BaseListAdapter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import app.viewmodel2.LoadViewModel;
import app.viewmodel2.PushTokenRegistrar;

import logging.Logger;

import app.di2.ObjectIdMapper;

import app.menu.MenuViewModel;

import io.reactivex.subjects.BehaviorSubject;

import app.order.BaseOrderViewModel;

import app.payment3.PaymentViewModel;

import paymentcard.PaymentCardFragmentBase;

import app.ui.payment.PaymentTypeSelectionFragment;

import app.profile.promocode.PromocodeListFragmentBase;

import analytics2.ErrorReporter;

import app.result.RequestStatus;
import app.result.ResponseData;

import app.screen2.CommentPresenter;
import scope.HostScope;

import search.SearchMenuViewModel;

import app.status.IndexedStatus;
import app.status.Status2;

/**
 * Shared callback object: {@code a} selects which callback runs, {@code b} is the object it works on.
 */
public final class l0_2 implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, Toolbar.OnMenuItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, OnSuccessListener, io.reactivex.functions.Action, io.reactivex.CompletableOnSubscribe {
    /**
     * Selector checked by each switch; unlisted values take the method's default branch rather
     * than failing.
     */
    public final int a;
    /**
     * Cast per branch with no check, so a wrong pairing with `a` only shows up when the callback
     * is invoked.
     */
    public final Object b;

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        // Removes Client.Empty from the stored client state; the emitter is completed through the
        // ClickTask (code 0), and errors go to a ThrowableConsumer built on the registration's
        // scheduler reporter with code 4.
        DeleteAccountViewModel viewModel = (DeleteAccountViewModel) b;
        account.ClickTask onClient = new account.ClickTask(emitter, 0);
        ClientRegistration registration = viewModel.sessionStorage;
        Completable clients = registration.clientState.remove(Client.Empty);
        ErrorReporter errorReporter = registration.scheduler;
        RequestHelper.subscribe(clients, onClient, new ThrowableConsumer(errorReporter, 4));
    }

    @Override
    public final void accept(Object value) {
        switch (a) {
            case 1:
                {
                    BasketViewModel viewModel = (BasketViewModel) b;
                    List list = (List) value;
                    // The state is rebuilt from the current chargedProducts value, so the emitted
                    // list only acts as a trigger.
                    IndexedStatus state = viewModel.createResult(viewModel.chargedProducts.getValue());
                    viewModel.resultState.onNext(state);
                    return;
                }
            case 2:
                ((BehaviorSubject) b).onNext((IndexedStatus) value);
                return;
            case 12:
                {
                    CategoryAdapter adapter = (CategoryAdapter) b;
                    List list = (List) value;
                    // Locking the adapter makes the reference check and the rebuild one step; the
                    // identity test skips re-emission of the same list instance, while an equal
                    // but new list still rebuilds.
                    synchronized (adapter) {
                        if (adapter.categories != list) {
                            adapter.categories = list;
                            adapter.rebuildSections();
                        }
                    }
                    return;
                }
            case 13:
                {
                    LoadViewModel viewModel = (LoadViewModel) b;
                    ResponseData response = (ResponseData) value;
                    Object data = response.data;
                    // A null payload means the base URL request failed, and the status throwable
                    // is passed to onLoadError.
                    if (data == null) {
                        LoadingStage stage = LoadingStage.GET_BASE_URL;
                        viewModel.onLoadError(response.status.throwable);
                    } else {
                        String url = ((BaseUrlWrap) data).getUrl();
                        // The base URL is set before any config loading starts, so the requests
                        // that follow use it.
                        viewModel.apiConfig.setBaseUrl(url);
                        CallbackDispatcher onLoaded = new CallbackDispatcher(17, viewModel);
                        AppDataRepository repository = viewModel.configStore;
                        repository.pendingKeys.clear();
                        Single auth = repository.authStore.getLastDataUpdates();
                        CallbackAdapter authMapper = new CallbackAdapter(8, repository, onLoaded);
                        Single authRequest = auth.doOnSuccess(authMapper);
                        // The error path also runs onLoaded, so the loading step moves on whether
                        // or not the auth update fetch succeeds.
                        Consumer<Throwable> onResult = error -> onLoaded.run();
                        io.reactivex.disposables.Disposable subscription = repository.subscribe(authRequest.doOnError(onResult), new EventHandler(11));
                        // The old subscription is disposed before the new one is stored, so a
                        // repeated emission leaves only the newest request alive.
                        io.reactivex.disposables.Disposable previous = viewModel.colorDisposable;
                        if (previous != null) {
                            previous.dispose();
                        }
                        viewModel.colorDisposable = subscription;
                    }
                    return;
                }
            case 14:
                {
                    ObservableInt observable = (ObservableInt) b;
                    // Unboxing throws a NullPointerException on a null emission; e.g. current 3
                    // and emitted 3 leaves the field untouched, while 5 sets it.
                    int intValue = (Integer) value;
                    if (intValue != observable.get()) {
                        observable.set(intValue);
                    }
                    return;
                }
            case 17:
                ((AddressMapSettingsTracker) b).onSearchQueryInput((String) value);
                return;
            case 18:
                {
                    FormViewModel viewModel = (FormViewModel) b;
                    ResponseData response = (ResponseData) value;
                    RequestStatus status = response.status;
                    boolean success = status.success;
                    // Analytics gets the status message only on failure; on success it gets null.
                    String message = !success ? status.message : null;
                    viewModel.analytics.onResponseReceived(message, success);
                    // The status is posted for both outcomes, before any client handling.
                    viewModel.formState.postStatus(response.status);
                    if (success) {
                        Client client = (Client) response.data;
                        viewModel.tracker.a(client);
                        ActionHandler onSaved = new ActionHandler(14, viewModel);
                        io.reactivex.disposables.Disposable subscription = viewModel.repository.saveClient(client, onSaved);
                        // Same replace-and-dispose step as above, so only the latest save stays
                        // subscribed.
                        io.reactivex.disposables.Disposable pendingSubscription = viewModel.pendingSubscription;
                        if (pendingSubscription != null) {
                            pendingSubscription.dispose();
                        }
                        viewModel.pendingSubscription = subscription;
                    }
                    return;
                }
            case 19:
                BaseFormViewModel.handleResponse((BaseFormViewModel) b, (ResponseData) value);
                return;
            case 22:
                {
                    AddressViewModel viewModel = (AddressViewModel) b;
                    Optional optional = (Optional) value;
                    // An empty Optional makes select receive null.
                    Address address = (Address) optional.orElse(null);
                    viewModel.addressController.select(address);
                    return;
                }
            case 23:
                {
                    MenuViewModel viewModel = (MenuViewModel) b;
                    Optional optional = (Optional) value;
                    // An empty Optional becomes a fresh empty list, so hasNews is false and
                    // banners gets an empty list rather than null.
                    List list = (List) optional.orElse(new ArrayList<>());
                    viewModel.hasNews = list != null && !list.isEmpty();
                    viewModel.notifyPropertyChanged(77);
                    viewModel.banners.setValue(list);
                    return;
                }
            case 24:
                {
                    PaymentViewModel viewModel = (PaymentViewModel) b;
                    ResponseData response = (ResponseData) value;
                    // On failure, orderId and formUrl keep their previous values and no change is
                    // notified.
                    if (response.status.success) {
                        RegistrationResponse registration = (RegistrationResponse) response.data;
                        viewModel.orderId = registration.getOrderId();
                        viewModel.formUrl = registration.getFormUrl();
                        viewModel.notifyPropertyChanged(65);
                    }
                    return;
                }
            case 27:
                {
                    BaseOrderViewModel viewModel = (BaseOrderViewModel) b;
                    List list = (List) value;
                    viewModel.cardBindingAdapter.submitList(list);
                    return;
                }
            case 28:
                {
                    SearchMenuViewModel viewModel = (SearchMenuViewModel) b;
                    Map map = (Map) value;
                    // Any non-empty map, even one with a single entry, sets isSearching to true.
                    viewModel.isSearching = !map.isEmpty();
                    viewModel.notifyPropertyChanged(157);
                    return;
                }
            default:
                ((BaseListAdapter) b).submitList((List) value);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        switch (a) {
            case 3:
                {
                    CheckoutPresenter presenter = (CheckoutPresenter) b;
                    Object[] values = (Object[]) value;
                    // Each combined value is mapped to a Status2 by ValueExtractor code 5 and
                    // collected into the array built by ArrayFactory; the result is whatever
                    // Status2.firstUnsuccessful picks from that array.
                    return Status2.firstUnsuccessful((Status2[]) Arrays.stream(values).map(new ValueExtractor(5)).toArray(new ArrayFactory()));
                }
            case 4:
                {
                    BasketViewModel viewModel = (ChargedBasketPresenter) b;
                    List list = (List) value;
                    return viewModel.productStore.remove(list);
                }
            case 5:
                {
                    ChargedBasketPresenter presenter = (ChargedBasketPresenter) b;
                    Pair pair = (Pair) value;
                    Optional optionalId = (Optional) pair.first;
                    List items = (List) pair.second;
                    Completable result;
                    // Both parts are required: e.g. an id with an empty item list takes the
                    // fallback, which sets productStore to an empty list.
                    if (optionalId.isPresent() && !items.isEmpty()) {
                        String id = (String) optionalId.map(new ObjectIdMapper(9)).orElse(null);
                        com.google.gson.JsonArray jsonItems = new com.google.gson.JsonArray();
                        // The stream runs over a copy of the items, so the JSON array is built
                        // from a snapshot of the list.
                        Stream stream = new ArrayList<>(items).stream();
                        Gson gson = presenter.gson;
                        // Each item is serialized by ItemMapper with the presenter's Gson and
                        // added to jsonItems.
                        stream.map(new ItemMapper(0, gson)).forEach(new SwitchActionConsumer(5, jsonItems));
                        // The id and the JSON array string are sent together; retries follow the
                        // EventHandler code 14 policy.
                        Single request = presenter.sessionStore.getUpsales(id, jsonItems.toString()).retryWhen(new EventHandler(14));
                        MultiDispatcher responseMapper = new MultiDispatcher(12);
                        Single mapped = request.map(responseMapper);
                        MultiCallback onSaved = new MultiCallback(10, presenter);
                        result = mapped.flatMapCompletable(onSaved);
                    } else {
                        // Completable.fromAction defers the clear until the result is subscribed.
                        io.reactivex.functions.Action fallback = () -> presenter.productStore.setValue(new ArrayList<>());
                        result = Completable.fromAction(fallback);
                    }
                    return result;
                }
            case 6:
                {
                    LocationProvider provider = (LocationProvider) b;
                    Coordinates coordinates = (Coordinates) value;
                    return provider.coordinatesSource.remove(coordinates);
                }
            default:
                return ((ListRepository) b).upsertAll((List) value);
        }
    }

    @Override
    public final void onRefresh() {
        switch (a) {
            case 10:
                {
                    WebPageBinding binding = ((PaymentCardFragmentBase) b).binding;
                    // The web view is reloaded only while the binding is present.
                    if (binding != null) {
                        binding.webView.reload();
                    }
                    return;
                }
            default:
                ((PromocodeListFragmentBase) b).viewModel9.loadContent();
                return;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        BasketFragment fragment = (BasketFragment) b;
        Object log = BasketFragment.LOG;
        boolean handled;
        // Only the empty-basket item is consumed, and it returns true even when the view model is
        // disabled, so the click is used up with no action.
        if (item.getItemId() == com.rubeacon.kofekult.R.id.action_empty_the_basket) {
            if (fragment.viewModel.isEnabled()) {
                CheckoutViewModel viewModel = fragment.viewModel;
                viewModel.analytics.h();
                ((app.navigation2.ActionDispatcher) viewModel.navigator.dispatcher).addUpdate(BasketClearConfirmationDialogFragment.log);
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onSuccess(Object value) {
        switch (a) {
            case 9:
                {
                    MainActivity activity = (MainActivity) b;
                    com.google.android.play.core.appupdate.AppUpdateInfo updateInfo = (com.google.android.play.core.appupdate.AppUpdateInfo) value;
                    WeakReference<MainActivity> instance = MainActivity.instance;
                    // In Play Core, 2 is UPDATE_AVAILABLE, type 1 is IMMEDIATE and type 0 is
                    // FLEXIBLE. Priority 4 or more asks for an immediate update; e.g. priority 5
                    // with immediate not allowed matches neither branch, and no flow starts.
                    if (updateInfo.updateAvailability() == 2) {
                        int level = updateInfo.updatePriority();
                        if (level >= 4 && updateInfo.isUpdateTypeAllowed(1)) {
                            activity.startUpdateFlow(updateInfo, 1);
                        } else if (updateInfo.updatePriority() < 4
                                && updateInfo.isUpdateTypeAllowed(0)) {
                            // The activity is registered as an install-state listener only for the
                            // flexible flow, before that flow starts.
                            activity.appUpdateManager.registerListener(activity);
                            activity.startUpdateFlow(updateInfo, 0);
                        }
                    }
                    return;
                }
            default:
                {
                    PushTokenRegistrar registrar = (PushTokenRegistrar) b;
                    com.google.firebase.installations.InstallationTokenResult result = (com.google.firebase.installations.InstallationTokenResult) value;
                    // Only the token string from the Firebase installation result is forwarded.
                    registrar.configStore.onTokenReceived(result.getToken());
                    return;
                }
        }
    }

    @Override
    public final void run() {
        switch (a) {
            case 16:
                {
                    AddressFormViewModel viewModel = (AddressFormViewModel) b;
                    viewModel.changeTracker.clear();
                    // Order: pending changes are cleared and the keyboard hidden before moving to
                    // the next step.
                    AutoApplication.hideKeyboard();
                    viewModel.addressSource.goNext();
                    return;
                }
            case 20:
                ((app.navigation2.ActionDispatcher) ((CommentPresenter) b).dispatcher).addRequest(CommentBottomDialogFragment.REQUEST);
                return;
            case 25:
                ((app.navigation2.ActionDispatcher) ((HostScope) b).dispatcher).addRequest(PaymentTypeSelectionFragment.LOGGER);
                return;
            // Any other code treats `b` as a CartItem and completes it.
            default:
                ((CartItem) b).onComplete();
                return;
        }
    }

    public l0_2(int type, Object target) {
        a = type;
        b = target;
    }
}
