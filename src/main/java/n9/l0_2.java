package n9;

import account.DeleteAccountViewModel;

import app.ui.list.CategoryAdapter;
import adapter.CategoryDiff;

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
import callback.CallbackDispatcher;
import app.bridge.EventHandler;
import app.bridge.MultiDispatcher;

import cart.CartItem;

import app.checkout.AppDataRepository;
import app.checkout.ArrayFactory;
import app.checkout.BasketViewModel;
import app.checkout.ChargedBasketPresenter;
import checkout.ChargedBasketViewModel;
import app.checkout.CheckoutPresenter;
import app.checkout.ClientRegistration;
import checkout.ItemMapper;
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

import dispatch.ActionDispatcher;

import e7.Task;

import app.editor.AddressFormViewModel;

import app.serial.ValueExtractor;

import form.FormViewModel;

import app.form.BaseFormViewModel;

import functions.ResultFunction;

import app.callback.MultiCallback;
import handler.ResultSupplier;

import items.ItemListAdapter;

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

import mapping.ValueMapper;

import app.menu.MenuViewModel;

import navigation.Navigator;

import app.order.BaseOrderViewModel;

import app.payment3.PaymentViewModel;

import paymentcard.PaymentCardFragmentBase;

import app.ui.payment.PaymentTypeSelectionFragment;

import app.profile.promocode.PromocodeListFragmentBase;

import analytics2.ErrorReporter;

import app.result.RequestStatus;
import app.result.ResponseData;

import app.screen2.CommentPresenter;
import screen.PaymentTypePresenter;

import search.SearchMenuViewModel;

import status.ScreenState;
import status.Status;

/**
 * Shared callback object: {@code a} selects which callback runs, {@code b} is the object it works on.
 */
public final class l0_2 implements e7.c_2, op.d_2, op.f_2, Toolbar.OnMenuItemClickListener, p8.b_2,
        SwipeRefreshLayout.OnRefreshListener, e7.h_2, op.a_2, kp.d_2 {
    /**
     * Every interface method switches on this code. A code that method does not list falls to its
     * default branch and casts b to that branch's type, so a mismatch throws ClassCastException.
     */
    public final int a;
    public final Object b;

    /**
     * This method ignores a, so any instance it runs on must hold a DeleteAccountViewModel in b.
     * Subscription errors go to the session's error reporter.
     */
    @Override
    public final void a(tp.c_2.a_2 emitter) {
        DeleteAccountViewModel viewModel = (DeleteAccountViewModel) b;
        ActionDispatcher onClient = new ActionDispatcher(25, emitter);
        ClientRegistration registration = viewModel.sessionStorage;
        kp.a_2 clients = registration.clientState.d(Client.Empty);
        ErrorReporter errorReporter = registration.errorReporter;
        RequestHelper.subscribeFlowable(clients, onClient, new ThrowableConsumer(errorReporter, 4));
    }

    @Override
    public final void accept(Object value) {
        switch (a) {
            case 1:
                {
                    BasketViewModel viewModel = (BasketViewModel) b;
                    List list = (List) value;
                    // The state is rebuilt from the current charged products rather than from the
                    // emitted value.
                    ScreenState state = viewModel.buildState(viewModel.chargedProducts.s());
                    viewModel.resultState.f(state);
                    return;
                }
            case 2:
                ((iq.a_2) b).f((ScreenState) value);
                return;
            case 12:
                {
                    CategoryAdapter adapter = (CategoryAdapter) b;
                    List list = (List) value;
                    // Locking on the adapter keeps the list swap and the section rebuild atomic.
                    // Passing the same list instance again is a no-op, since the comparison is by
                    // reference.
                    synchronized (adapter) {
                        if (adapter.categories != list) {
                            // A null list becomes empty so DiffUtil always compares two non-null
                            // lists.
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            if (adapter.categories == null) {
                                adapter.categories = new ArrayList<>();
                            }
                            CategoryAdapter.SectionObserver observer = adapter.sectionObserver;
                            CategoryDiff.Callback diffCallback = observer.sectionStates;
                            diffCallback.newList = list;
                            CategoryAdapter outer = observer.outer;
                            // The old list must be read before categories is replaced, or the diff
                            // would compare the new list with itself.
                            diffCallback.oldList = outer.categories;
                            // Passing false turns off move detection, so reordered items come out
                            // as removes and inserts.
                            DiffUtil.DiffResult diff = DiffUtil.calculateDiff(diffCallback, false);
                            // Categories is updated before dispatching, so the observer sees the
                            // new list during the callbacks.
                            outer.categories = list;
                            observer.sections = outer.concatAdapter.g();
                            diff.dispatchUpdatesTo(observer);
                            // Sections is only set while updates are dispatched, then cleared.
                            observer.sections = null;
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
                    // A missing payload counts as a failed load, and the status error is reported.
                    if (data == null) {
                        LoadingStage stage = LoadingStage.GET_BASE_URL;
                        viewModel.onLoadError(response.status.error);
                    } else {
                        String url = ((BaseUrlWrap) data).getUrl();
                        viewModel.apiConfig.b(url);
                        CallbackDispatcher onLoaded = new CallbackDispatcher(17, viewModel);
                        AppDataRepository repository = viewModel.configStore;
                        // Pending requests are cleared before the new auth request starts.
                        repository.requester.clear();
                        kp.n_2 auth = repository.authStorage.P();
                        CallbackAdapter authMapper = new CallbackAdapter(8, repository, onLoaded);
                        yp.d_2 authRequest = new yp.d_2<>(auth, authMapper);
                        ResultFunction onResult = new ResultFunction(4, repository, onLoaded);
                        sp.e subscription = repository.subscribe(new yp.b_2<>(authRequest, onResult), new EventHandler(11));
                        sp.e previous = viewModel.colorDisposable;
                        // Any earlier subscription is disposed before it is replaced, so only one
                        // load stays active.
                        if (previous != null) {
                            pp.b_2.a(previous);
                        }
                        viewModel.colorDisposable = subscription;
                    }
                    return;
                }
            case 14:
                {
                    ObservableInt observable = (ObservableInt) b;
                    int intValue = (Integer) value;
                    // It only writes and notifies on a real change, which avoids redundant change
                    // events for equal values.
                    if (intValue != observable.a) {
                        observable.a = intValue;
                        observable.notifyChange();
                    }
                    return;
                }
            case 17:
                ((AddressMapSettingsTracker) b).track((String) value);
                return;
            case 18:
                {
                    FormViewModel viewModel = (FormViewModel) b;
                    ResponseData response = (ResponseData) value;
                    RequestStatus status = response.status;
                    boolean success = status.success;
                    // The message is only read on failure. On success the analytics call gets
                    // null.
                    String message = !success ? status.error.getMessage() : null;
                    viewModel.analytics.b(message, success);
                    // The form state takes the status whether or not the request succeeded.
                    viewModel.formState.k(response.status);
                    if (success) {
                        Client client = (Client) response.data;
                        viewModel.tracker.a(client);
                        ActionHandler onSaved = new ActionHandler(14, viewModel);
                        sp.d_2 subscription = viewModel.repository.q(client, onSaved);
                        sp.d_2 pendingSubscription = viewModel.pendingSubscription;
                        // The earlier save is disposed first, so only the latest client save stays
                        // subscribed.
                        if (pendingSubscription != null) {
                            pp.b_2.a(pendingSubscription);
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
                    // An empty Optional clears the selection by setting null.
                    Address address = (Address) optional.orElse(null);
                    viewModel.selectedAddress.j(address);
                    return;
                }
            case 23:
                {
                    MenuViewModel viewModel = (MenuViewModel) b;
                    Optional optional = (Optional) value;
                    // A missing list becomes an empty one, so hasNews is false and banners
                    // receives an empty list rather than null.
                    List list = (List) optional.orElse(new ArrayList<>());
                    viewModel.hasNews = list != null && !list.isEmpty();
                    viewModel.n(77);
                    viewModel.banners.j(list);
                    return;
                }
            case 24:
                {
                    PaymentViewModel viewModel = (PaymentViewModel) b;
                    ResponseData response = (ResponseData) value;
                    // A failed registration leaves the pending values unchanged.
                    if (response.status.success) {
                        RegistrationResponse registration = (RegistrationResponse) response.data;
                        viewModel.pendingUrl = registration.getOrderId();
                        viewModel.pendingToken = registration.getFormUrl();
                        viewModel.n(65);
                    }
                    return;
                }
            case 27:
                {
                    BaseOrderViewModel viewModel = (BaseOrderViewModel) b;
                    List list = (List) value;
                    viewModel.cardsObserver.i(list);
                    return;
                }
            case 28:
                {
                    SearchMenuViewModel viewModel = (SearchMenuViewModel) b;
                    Map map = (Map) value;
                    // Any non-empty map counts as an active search.
                    viewModel.isSearching = !map.isEmpty();
                    viewModel.n(157);
                    return;
                }
            default:
                ((ItemListAdapter) b).x((List) value);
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
                    // Each element is mapped to a Status, and the result is the first unsuccessful
                    // one.
                    return Status.firstUnsuccessful((Status[]) Arrays.stream(values).map(new ValueExtractor(5)).toArray(new ArrayFactory()));
                }
            case 4:
                {
                    BasketViewModel viewModel = (ChargedBasketViewModel) b;
                    List list = (List) value;
                    return viewModel.productStore.d(list);
                }
            case 5:
                {
                    ChargedBasketPresenter presenter = (ChargedBasketPresenter) b;
                    i0.b_2 pair = (i0.b_2) value;
                    Optional optionalId = (Optional) pair.a;
                    List items = (List) pair.b;
                    kp.a_2 result;
                    // The request is only sent when an id is present and there is at least one
                    // item. Otherwise the result comes from the presenter's fallback supplier.
                    if (optionalId.isPresent() && !items.isEmpty()) {
                        String id = (String) optionalId.map(new ValueMapper(9)).orElse(null);
                        com.google.gson.i_2 jsonItems = new com.google.gson.f_2();
                        // The stream runs over a copy, so changes to the caller's list during
                        // serialisation do not affect it.
                        Stream stream = new ArrayList<>(items).stream();
                        Gson gson = presenter.gson;
                        // Each item is serialised with the presenter's Gson and added to
                        // jsonItems, whose string form is sent with the id.
                        stream.map(new ItemMapper(0, gson)).forEach(new SwitchActionConsumer(5, jsonItems));
                        up.p_2 request = presenter.sessionStore.f(id, jsonItems.toString()).h(new EventHandler(14));
                        MultiDispatcher responseMapper = new MultiDispatcher(12);
                        yp.i_2 mapped = new yp.i_2<>(request, responseMapper);
                        MultiCallback onSaved = new MultiCallback(10, presenter);
                        result = new yp.g_2<>(mapped, onSaved);
                    } else {
                        ResultSupplier fallback = new ResultSupplier(11, presenter);
                        result = new tp.g_2(fallback);
                    }
                    return result;
                }
            case 6:
                {
                    LocationProvider provider = (LocationProvider) b;
                    Coordinates coordinates = (Coordinates) value;
                    return provider.coordinatesSource.d(coordinates);
                }
            default:
                // This handles every code other than 3 to 6.
                return ((ListRepository) b).update((List) value);
        }
    }

    @Override
    public final void onRefresh() {
        switch (a) {
            case 10:
                {
                    WebPageBinding binding = ((PaymentCardFragmentBase) b).binding;
                    // Without a binding, a pull to refresh does nothing.
                    if (binding != null) {
                        binding.webView.reload();
                    }
                    return;
                }
            default:
                ((PromocodeListFragmentBase) b).viewModel.s();
                return;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        BasketFragment fragment = (BasketFragment) b;
        Logger log = BasketFragment.LOG;
        boolean handled;
        // The clear-basket item is always reported as handled, even when the view model is
        // disabled and nothing happens. Other items return false so other handlers can take them.
        if (item.getItemId() == com.rubeacon.kofekult.R.id.action_empty_the_basket) {
            if (fragment.viewModel.isEnabled()) {
                CheckoutViewModel viewModel = fragment.viewModel;
                viewModel.analytics.h();
                ((Navigator) viewModel.appContext.navigator).showDialog(BasketClearConfirmationDialogFragment.DESTINATION);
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
                    com.google.android.play.core.appupdate.a_2 updateInfo = (com.google.android.play.core.appupdate.a_2) value;
                    WeakReference<MainActivity> instance = MainActivity.instance;
                    // A level of 4 or more only tries flow type 1, and a lower level only tries
                    // type 0. If the chosen type is not offered, nothing starts; there is no
                    // fallback to the other type.
                    if (updateInfo.n() == 2) {
                        int level = updateInfo.o();
                        if (level >= 4 && updateInfo.j(com.google.android.play.core.appupdate.d_2.c(1)) != null) {
                            activity.startUpdateFlow(updateInfo, 1);
                        } else if (updateInfo.o() < 4
                                && updateInfo.j(com.google.android.play.core.appupdate.d_2.c(0)) != null) {
                            // For type 0, the activity is passed to the update manager before the
                            // flow starts.
                            activity.appUpdateManager.b(activity);
                            activity.startUpdateFlow(updateInfo, 0);
                        }
                    }
                    return;
                }
            default:
                {
                    PushTokenRegistrar registrar = (PushTokenRegistrar) b;
                    ia.j_2 result = (ia.j_2) value;
                    registrar.tokenStore.o(result.a());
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
                    // Change tracking is stopped and the keyboard hidden before the address source
                    // is called.
                    viewModel.changeTracker.i();
                    AutoApplication.hideKeyboard();
                    viewModel.addressSource.h();
                    return;
                }
            case 20:
                ((Navigator) ((CommentPresenter) b).navigator).navigate(CommentBottomDialogFragment.DESTINATION);
                return;
            case 25:
                ((Navigator) ((PaymentTypePresenter) b).navigator).navigate(PaymentTypeSelectionFragment.DESTINATION);
                return;
            default:
                ((CartItem) b).onComplete();
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        m0_2 sender = (m0_2) b;
        // The report is only read after a successful enqueue. On failure the task's exception is
        // logged, false is returned and the session files stay on disk.
        boolean successful = task.n();
        boolean result = false;
        if (successful) {
            c0_2 report = (c0_2) task.j();
            String message = "Crashlytics report successfully enqueued to DataTransport: " + report.b();
            // The debug line is written only when the tag is loggable at level 3, which is
            // Log.DEBUG.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The report is queued, so its files on disk are no longer needed.
            String sessionId = report.b();
            s9.f_2 fileStore = sender.b;
            s9.e filter = new s9.e(sessionId);
            // Files matching the session id are gathered from three directories. Each delete
            // result is ignored, so a file that cannot be removed stays without notice.
            for (File file : (ArrayList<File>) s9.f_2.a(s9.f_2.c(fileStore.c, filter), s9.f_2.c(fileStore.e, filter), s9.f_2.c(fileStore.d, filter))) {
                file.delete();
            }
            result = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.i());
        }
        return result;
    }

    public l0_2(int type, Object target) {
        a = type;
        b = target;
    }
}
