/*
 * One object serves as many unrelated callbacks, routing each call by the kind code fixed at
 * construction and casting the stored target, and usually the argument, to the types that branch
 * expects. accept, run and apply switch on kind. Their case labels do not overlap, so a given kind
 * has an explicit branch in at most one of these methods. onMonthSelected, onChanged and
 * onComplete ignore kind and always treat the target as a DateDialog, an
 * AbstractOrderDialogFragment or a SingleEmitter. A kind paired with the wrong target or argument
 * fails only when the callback fires, as a ClassCastException.
 */
package app.callback2;

import app.fields.DateDialog;

import androidx.lifecycle.Observer;

import app.binding.HmsUtils;

import charged.product.BasketProductPresenter;

import app.network.NamespaceProvider;

import analytics2.ErrorReporter;

import com.github.florent37.singledateandtimepicker.widget.WheelMonthPicker;
import com.talnedor.auto.model.object.LastDataUpdatesMaps;
import com.talnedor.auto.model.object.ServerDataKey;
import com.talnedor.auto.model.object.ServerDataUpdateDate;
import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.order.Order;
import com.talnedor.auto.model.object.wallet.PointsWalletBalance;
import com.talnedor.auto.model.permission.PermissionManager;
import com.talnedor.auto.model.response.success.SuccessResponse;
import com.talnedor.auto.view.main.AutoApplication;
import com.talnedor.auto.viewmodel.order.OrderViewModel;
import com.rubeacon.kofekult.R;

import app.ui.list.ChargedProductListAdapter;
import app.profile.address2.BaseAddressListViewModel;
import app.ui.list.ProductTagAdapter;


import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;



import app.dispatch2.DispatchCallback;


import filter.FilterPredicate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;

import ui.field.FieldValue;
import ui.field.ValidatedBinding;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import account.DeleteAccountViewModel;



import ui.order.AbstractOrderDialogFragment;

import app.storage.LastDataUpdatesStore;

import app.delivery.select.DeliveryTypeViewModel;





import app.checkout.AddressRepository;
import app.checkout.AuthenticatedApi;
import app.checkout.CashChangeController;
import app.checkout.DeliveryController;
import app.checkout.ErrorConsumer;
import app.checkout.ErrorConsumer2;
import app.checkout.ErrorConsumer3;
import app.checkout.ItemMatcher;
import app.checkout.LocationProvider;
import app.checkout.MenuViewModel;
import app.checkout.NeedSmsPresenter;
import app.checkout.PeriodicRefresher;
import app.checkout.PointsModule;
import app.checkout.RequestHelper;
import app.checkout.VenueRepository;


import app.basket2.BasketViewModel;
import app.basket2.PointsBasketViewModel;



import data.cache.BaseRepository;

import app.ui.address.AddressViewModel;

import app.result.RequestStatus;
import app.result.ResponseData;

import app.bridge.ActionHandler;
import app.bridge.ClientDispatcher;
import app.bridge.ValueMapper;

import app.status.Status2;

import viewmodel.client.ClientViewModelBase;


// Shared callback whose behaviour is selected by kind.
public final class MultiCallback implements OnCompleteListener, io.reactivex.functions.Function, io.reactivex.functions.Consumer, io.reactivex.functions.Action, WheelMonthPicker.MonthSelectedListener, Observer {
    /**
     * The receiver of every action. Its type depends on kind, and for kind 13 it is a plain String
     * holding a client id.
     */
    public final Object target;
    /**
     * The branch selector, read on every call. Kinds without their own case in a switch fall to
     * that switch's default branch.
     */
    public final int kind;
    public MultiCallback(int n, Object o) {
        this.kind = n;
        this.target = o;
    }

    @Override
    public void onMonthSelected(WheelMonthPicker wheelMonthPicker, int n, String monthName) {
        DateDialog dialog = (DateDialog)this.target;
        // Only a non-negative month index is stored and followed by a day resync. A negative index
        // changes no dialog field.
        if (n >= 0) {
            dialog.selectedMonth = n;
            dialog.syncDaysInMonth();
            return;
        } else {
            SimpleDateFormat dateFormat = DateDialog.DATE_FORMAT;
            dialog.getClass();
        }
    }

    @Override
    public void accept(Object object) throws Exception {
        switch (this.kind) {
            // An empty Optional becomes null, so the adapter is asked to select null when there is
            // no delivery.
            case 28: {
                DeliveryTypeViewModel deliveryTypeViewModel = (DeliveryTypeViewModel)this.target;
                Optional optional = (Optional)object;
                Delivery delivery = (Delivery)optional.orElse(null);
                deliveryTypeViewModel.adapter.select(delivery);
                return;
            }
            case 25: {
                BasketProductPresenter basketProductPresenter = (BasketProductPresenter)this.target;
                basketProductPresenter.updateItems((List)object);
                return;
            }
            // The static handler receives the view model itself as its first argument, together
            // with the response.
            case 24: {
                ResponseData responseData = (ResponseData)object;
                ClientViewModelBase.handleClientResult((ClientViewModelBase)this.target, responseData);
                return;
            }
            // Search suggestions arrive. The progress delegate is told first, whatever the result.
            // hasError is true for both null and empty lists. Only null skips setItems, so []
            // still reaches the listener while null leaves its current items in place.
            case 23: {
                boolean hasItems;
                AddressViewModel addressViewModel = (AddressViewModel)this.target;
                List list = (List)object;
                addressViewModel.progressDelegate.onSearchSuggestionsReceived();
                if (list == null || list.isEmpty()) {
                    hasItems = false;
                } else {
                    hasItems = true;
                }
                addressViewModel.hasError.set(!hasItems);
                if (list == null) return;
                addressViewModel.listener.setItems((List) list);
                return;
            }
            case 21: {
                ChargedProductListAdapter chargedProductListAdapter = (ChargedProductListAdapter)this.target;
                List list = (List)object;
                // The layout provider gets the new list before the adapter does, so the provider
                // is updated ahead of the rebinding below.
                chargedProductListAdapter.layoutProvider.replaceProducts(list);
                chargedProductListAdapter.submitList(list);
                // The shown rows still hold the bindings that replaceProducts dropped, so they are
                // bound again to the new ones.
                chargedProductListAdapter.notifyDataSetChanged();
                return;
            }
            // Copies the map's values in the map's own iteration order into a list sized to match.
            // A null value throws NullPointerException before submitList, so the adapter keeps its
            // old list. The adapter receives an unmodifiable view.
            case 20: {
                ProductTagAdapter productTagAdapter = (ProductTagAdapter)this.target;
                Map map = (Map)object;
                Collection values = map.values();
                ArrayList list = new ArrayList<>(values.size());
                for (Object value : values) {
                    Objects.requireNonNull(value);
                    list.add(value);
                }
                productTagAdapter.submitList(Collections.unmodifiableList(list));
                return;
            }
            // Passes the Boolean on to a java.util.function.Consumer target unchanged.
            case 18: {
                ((Consumer)this.target).accept((Boolean)object);
                return;
            }
            case 22: {
                // The address check has answered.
                ((AddressViewModel)this.target).handleValidation((ResponseData)object);
                return;
            }
            // An empty Optional stores a null wallet. The balance is then applied again at once,
            // using the current properties value.
            case 10: {
                PointsBasketViewModel pointsBasketViewModel = (PointsBasketViewModel)this.target;
                Optional optional = (Optional)object;
                pointsBasketViewModel.pointsWallet = (PointsWalletBalance)optional.orElse(null);
                pointsBasketViewModel.applyWalletBalance(pointsBasketViewModel.properties.getValue());
                return;
            }
            // The incoming value is not read. The target consumer always receives a fresh success
            // response with null data, so only the signal is passed on.
            case 4: {
                io.reactivex.functions.Consumer callback = (io.reactivex.functions.Consumer)this.target;
                callback.accept(new ResponseData<>(null, RequestStatus.success()));
                return;
            }
            // Covers every kind without its own case. Failed responses are dropped silently, and
            // only a successful status replaces the order.
            default: {
                OrderViewModel orderViewModel = (OrderViewModel)this.target;
                ResponseData responseData = (ResponseData)object;
                if (responseData.status.success) {
                    orderViewModel.setOrder((Order)responseData.data);
                }
                return;
            }
        }
    }

    @Override
    public void onChanged(Object object) {
        // The status applied is read from fragment.viewModel.order, not from the changed value.
        // The cast to Order still makes a value of another type throw.
        AbstractOrderDialogFragment fragment = (AbstractOrderDialogFragment)this.target;
        Order order = (Order)object;
        fragment.applyStatus(fragment.viewModel.order.getStatus());
    }

    @Override
    public void onComplete(Task task) {
        // Works like the HMS pending-task callback, but for a Play Services Task. Failure is
        // reported as a FALSE success value, not through onError.
        SingleEmitter emitter = (SingleEmitter)this.target;
        try {
            ((Task<?>) task).getResult(ApiException.class);
            Boolean value = Boolean.TRUE;
            emitter.onSuccess(value);
            return;
        }
        catch (ApiException taskException) {
            Boolean value = Boolean.FALSE;
            emitter.onSuccess(value);
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            // Used for every kind except 5, 7, 9 and 11. It disposes the address list's
            // subscriptions and keeps the container reusable.
            default: {
                ((BaseAddressListViewModel)this.target).disposables.clear();
                return;
            }
            // Kinds 11, 9 and 7 only dereference the target, so the single observable effect is a
            // NullPointerException when it is null.
            case 11: {
                ((VenueRepository)this.target).getClass();
                return;
            }
            case 9: {
                ((PointsModule)this.target).getClass();
                return;
            }
            case 7: {
                ((MenuViewModel)this.target).getClass();
                return;
            }
            case 5: {
                ((DeliveryController)this.target).selectedDelivery.onNext(Optional.empty());
                return;
            }
        }
    }

    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            case 15: {
                // The argument must be an Object array, and it is handed over whole for conversion
                // into product properties.
                return ((BasketViewModel)this.target).toProductProperties((Object[])object);
            }
            case 14: {
                LocationProvider locationProvider = (LocationProvider)this.target;
                Boolean enabled = (Boolean)object;
                Single result;
                // Unboxing throws on a null flag. A false flag maps straight to Single FALSE. A
                // true flag asks a DispatchCallback of kind 2 when Play Services are present, and
                // otherwise yields TRUE.
                if (enabled) {
                    boolean playServicesAvailable = AutoApplication.instance.isPlayServicesAvailable();
                    PermissionManager permissionManager = locationProvider.permissionManager;
                    if (playServicesAvailable) {
                        DispatchCallback dispatchCallback = new DispatchCallback(2, permissionManager, locationProvider.fusedRequest);
                        result = Single.create(dispatchCallback);
                    } else {
                        // HMS has no settings check here; the location request itself decides.
                        result = Single.just(Boolean.TRUE);
                    }
                } else {
                    result = Single.just(Boolean.FALSE);
                }
                return result;
            }
            case 13: {
                String clientId = (String)this.target;
                SuccessResponse response = (SuccessResponse)object;
                // The response contents are not consulted. The result is always the client for the
                // stored id, with true passed as the second argument.
                return Client.getClient(clientId, true);
            }
            case 12: {
                AuthenticatedApi api = (AuthenticatedApi)this.target;
                Client client = (Client)object;
                // Without a stored access token, the client passes through unchanged. With one,
                // sync and address loading run together and are merged by ValueMapper 15. An error
                // in either source turns back into the original client.
                String token = api.preferences.getString("CLIENT_ACCESS_TOKEN", null);
                return token != null ? Single.zip(api.syncClient(token, client), api.loadAddresses(token), new ValueMapper(15)).onErrorReturnItem(client)
                        : Single.just(client);
            }
            case 6: {
                PeriodicRefresher periodicRefresher = (PeriodicRefresher)this.target;
                List list = (List)object;
                HashMap<ServerDataKey, String> map = new HashMap<>();
                // Maps each entity type to its last-modified time, and copies the VENUES time to
                // VENUES_ONLY and STOPLISTS_ONLY. Example: [(VENUES, t1)] gives three keys, all
                // t1. A repeated key keeps its last value, so list order decides the result.
                for (ServerDataUpdateDate date : (List<ServerDataUpdateDate>)list) {
                    map.put(date.getEntityType(), date.getLastModifiedUtc());
                    if (date.getEntityType() == ServerDataKey.VENUES) {
                        map.put(ServerDataKey.VENUES_ONLY, date.getLastModifiedUtc());
                        map.put(ServerDataKey.STOPLISTS_ONLY, date.getLastModifiedUtc());
                    }
                }
                NamespaceProvider namespaceProvider = periodicRefresher.settings;
                String namespace = namespaceProvider.getNamespace();
                LastDataUpdatesStore store = periodicRefresher.cache;
                // blockingGet holds this thread until the cache load finishes. A null result means
                // no record exists, so fresh maps are created for the namespace.
                LastDataUpdatesMaps maps = (LastDataUpdatesMaps)store.loadUpdates(namespace).blockingGet();
                if (maps == null) {
                    maps = new LastDataUpdatesMaps(namespaceProvider.getNamespace());
                }
                maps.setDataUpdateTimeRemote(map);
                Completable saveResult = store.saveUpdates(maps.getNamespace(), maps);
                ClientDispatcher onSaved = new ClientDispatcher(6);
                ErrorReporter errorReporter = periodicRefresher.scheduler;
                // Checked before subscribing, so a missing reporter fails here, not when a save
                // error arrives.
                Objects.requireNonNull(errorReporter);
                // The save is subscribed on its own. The maps are returned at once, and a failed
                // save reaches only the error reporter.
                RequestHelper.subscribe(saveResult, onSaved, new ErrorConsumer(errorReporter, 6));
                return maps;
            }
            case 8: {
                // Same flow as kind 12, but with a NeedSmsPresenter as the API and
                // ClientDispatcher 8 merging the two results.
                AuthenticatedApi api = (NeedSmsPresenter)this.target;
                Client client = (Client)object;
                String token = api.preferences.getString("CLIENT_ACCESS_TOKEN", null);
                return token != null ? Single.zip(api.syncClient(token, client), api.loadAddresses(token), new ClientDispatcher(8)).onErrorReturnItem(client)
                        : Single.just(client);
            }
            case 3: {
                AddressRepository addressRepository = (AddressRepository)this.target;
                List list = (List)object;
                BaseRepository<Address> currentAddress = addressRepository.currentAddress;
                Completable result;
                // Matches the stored current address against the new list. A null or empty list
                // gives remove(null), and no current address completes at once. Otherwise
                // FilterPredicate 1 is tried, then ItemMatcher. With no match, the store is
                // cleared. The same instance completes, and a different matching instance is
                // passed to remove.
                if (list != null && !list.isEmpty()) {
                    Address address = (Address)currentAddress.current().orElse(null);
                    if (address == null) {
                        result = Completable.complete();
                    } else {
                        Address match = (Address)list.stream().filter(new FilterPredicate(1, address)).findAny().orElse(null);
                        if (match == null) {
                            match = (Address)list.stream().filter(new ItemMatcher(address, 2)).findAny().orElse(null);
                            if (match == null) {
                                return currentAddress.clear();
                            }
                        }
                        result = match != address ? currentAddress.remove(match) : Completable.complete();
                    }
                } else {
                    result = currentAddress.remove(null);
                }
                return result;
            }
            case 2: {
                CashChangeController cashChangeController = (CashChangeController)this.target;
                FieldValue fieldValue = (FieldValue)object;
                ValidatedBinding validatedBinding = cashChangeController.cashChangeInput;
                // The field is reported valid when the input is valid or its dirtyFlag is set. The
                // same error resource goes with either result.
                boolean valid = validatedBinding.field.isValid() || validatedBinding.dirtyFlag;
                return new Status2(valid, R.string.field_error);
            }
            default: {
                HmsUtils.requireNull(this.target);
                List list = (List)object;
                throw null;
            }
        }
    }
}
