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
import app.ui.list.DiffListAdapter;
import app.ui.list.ProductTagAdapter;

import dn.ProfileViewModel;

import e7.OnCompleteListener;
import e7.Task;

import gr.ClickEvent;

import app.callback.AccountDeletionConsumer;

import app.dispatch2.DispatchCallback;

import i9.AddressSaveAction;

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

import kp.AddressSearchCall;
import kp.DeliveryTypeInfo;
import kp.ResultEmitter;

import account.DeleteAccountViewModel;

import lp.MainScheduler;

import app.crashreport.MultiTaskHandler;

import ui.order.AbstractOrderDialogFragment;

import app.storage.LastDataUpdatesStore;

import app.delivery.select.DeliveryTypeViewModel;

import op.ActionCallback;
import op.ConsumerCallback;
import op.ResultCallback;

import pp.DisposableHelper;

import qp.Functions;

import s5.TaskException;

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
import app.checkout.TokenAuthenticatedApi;
import app.checkout.VenueRepository;

import sp.Disposable;

import app.basket2.BasketViewModel;
import app.basket2.PointsBasketViewModel;

import app.profile.address2.ContentPresenter;

import tp.ChainedSource;
import tp.EmptyResult;
import tp.Provider;
import tp.SingleWrapper;

import data.cache.BaseRepository;

import app.ui.address.AddressViewModel;

import app.result.RequestStatus;
import app.result.ResponseData;

import app.bridge.ActionHandler;
import app.bridge.CallbackDispatcher;
import app.bridge.ClientDispatcher;
import app.bridge.ValueMapper;

import app.status.Status2;

import viewmodel.client.ClientViewModelBase;

import yp.EmitterSingle;

// Shared callback whose behaviour is selected by kind.
public final class MultiCallback implements OnCompleteListener, ConsumerCallback, ResultCallback, ActionCallback, WheelMonthPicker.a_2, Observer {
    /**
     * Each kind casts this to a different type, so a target that doesn't match its kind fails with
     * a ClassCastException when the callback fires, not at construction.
     */
    public final Object target;
    /**
     * Selects the branch in accept, run and apply. Kinds not listed in a switch fall to that
     * switch's default branch.
     */
    public final int kind;
    public MultiCallback(int n, Object o) {
        this.kind = n;
        this.target = o;
    }

    /**
     * Month wheel callback. The target must be a DateDialog. A non-negative n is stored as the
     * selected month and the days are resynced so the day range matches that month. A negative n
     * leaves the selection untouched.
     */
    @Override
    public void a(WheelMonthPicker wheelMonthPicker, int n) {
        DateDialog dialog = (DateDialog)this.target;
        if (n >= 0) {
            dialog.mSelectedMonth = n;
            dialog.syncDaysInMonth();
            return;
        } else {
            SimpleDateFormat dateFormat = DateDialog.DATE_FORMAT;
            dialog.getClass();
        }
    }

    /**
     * Kinds without a case here reach the default branch, which expects an OrderViewModel target
     * and a ResponseData value.
     */
    @Override
    public void accept(Object object) throws Exception {
        switch (this.kind) {
            case 28: {
                DeliveryTypeViewModel deliveryTypeViewModel = (DeliveryTypeViewModel)this.target;
                Optional optional = (Optional)object;
                // An empty Optional clears the selected delivery by passing null rather than
                // skipping the update.
                Delivery delivery = (Delivery)optional.orElse(null);
                deliveryTypeViewModel.selectedDelivery.update(delivery);
                return;
            }
            case 27: {
                DeleteAccountViewModel deleteAccountViewModel = (DeleteAccountViewModel)this.target;
                ResponseData responseData = (ResponseData)object;
                RequestStatus status = responseData.status;
                // A failed status is published and the method returns, so the deletion chain below
                // starts only on success.
                if (!status.success) {
                    deleteAccountViewModel.result.set(status);
                    deleteAccountViewModel.loading.set(true);
                    return;
                }
                AccountDeletionConsumer deletionConsumer = new AccountDeletionConsumer(26, deleteAccountViewModel);
                MultiTaskHandler multiTaskHandler = new MultiTaskHandler(21, deleteAccountViewModel);
                Provider provider = new Provider(multiTaskHandler);
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(21, deleteAccountViewModel);
                Provider provider2 = new Provider(callbackDispatcher);
                ActionHandler actionHandler = new ActionHandler(16, deleteAccountViewModel);
                DeliveryTypeInfo combined = DeliveryTypeInfo.combine(provider, provider2, new Provider(actionHandler));
                Functions.EmptyConsumer emptyConsumer = Functions.EMPTY_CONSUMER;
                ChainedSource chainedSource = new ChainedSource(combined, emptyConsumer, deletionConsumer);
                ErrorReporter errorReporter = deleteAccountViewModel.analyticsTracker;
                // Fails fast with an NPE before anything is subscribed if no tracker is set.
                Objects.requireNonNull(errorReporter);
                ErrorConsumer2 errorConsumer = new ErrorConsumer2(errorReporter, 8);
                Functions.EmptyAction emptyAction = Functions.EMPTY_ACTION;
                ChainedSource chainedSource2 = new ChainedSource(chainedSource, errorConsumer, emptyAction);
                Disposable disposable = new SingleWrapper(chainedSource2).subscribeOn(MainScheduler.get()).subscribe(deletionConsumer, new ErrorConsumer3(errorReporter, 13));
                // Any earlier subscription is disposed before it is replaced, so only one deletion
                // chain stays live.
                Disposable disposable2 = deleteAccountViewModel.subscription;
                if (disposable2 != null) {
                    DisposableHelper.dispose(disposable2);
                }
                deleteAccountViewModel.subscription = disposable;
                return;
            }
            case 26: {
                ProfileViewModel profileViewModel = (ProfileViewModel)this.target;
                Optional optional = (Optional)object;
                // An empty Optional becomes Client.Empty, so applyClient never receives null from
                // this branch.
                profileViewModel.applyClient((Client)optional.orElse(Client.Empty));
                return;
            }
            case 25: {
                BasketProductPresenter basketProductPresenter = (BasketProductPresenter)this.target;
                basketProductPresenter.updateItems((List)object);
                return;
            }
            case 24: {
                ResponseData responseData = (ResponseData)object;
                ClientViewModelBase.handleClientResult((ClientViewModelBase)this.target, responseData);
                return;
            }
            case 23: {
                boolean hasItems;
                AddressViewModel addressViewModel = (AddressViewModel)this.target;
                List list = (List)object;
                addressViewModel.progressDelegate.hide();
                // Null and empty lists both count as having no items, but only null skips the
                // listener, so an empty list is still delivered.
                if (list == null || list.isEmpty()) {
                    hasItems = false;
                } else {
                    hasItems = true;
                }
                addressViewModel.hasError.set(hasItems);
                if (list == null) return;
                addressViewModel.listener.onAddressesLoaded((List<Address>)list);
                return;
            }
            case 21: {
                ChargedProductListAdapter chargedProductListAdapter = (ChargedProductListAdapter)this.target;
                List list = (List)object;
                // The layout provider sees the new list before the adapter diffs it.
                chargedProductListAdapter.layoutProvider.update(list);
                chargedProductListAdapter.submitList(list);
                return;
            }
            case 20: {
                DiffListAdapter productTagAdapter = (ProductTagAdapter)this.target;
                Map map = (Map)object;
                // Copies the map values in the map's iteration order, e.g. {a=x, b=y} becomes [x,
                // y]. A null value throws an NPE, and the adapter receives an unmodifiable list.
                Collection values = map.values();
                ArrayList list = new ArrayList<>(values.size());
                for (Object value : values) {
                    Objects.requireNonNull(value);
                    list.add(value);
                }
                productTagAdapter.submitList(Collections.unmodifiableList(list));
                return;
            }
            case 18: {
                ((Consumer)this.target).accept((Boolean)object);
                return;
            }
            case 10: {
                PointsBasketViewModel pointsBasketViewModel = (PointsBasketViewModel)this.target;
                Optional optional = (Optional)object;
                // An empty Optional clears the wallet to null. The balance is then reapplied to
                // the current items either way.
                pointsBasketViewModel.pointsWallet = (PointsWalletBalance)optional.orElse(null);
                pointsBasketViewModel.applyWalletBalance(pointsBasketViewModel.properties.getItems());
                return;
            }
            case 4: {
                ResultCallback callback = (ResultCallback)this.target;
                // The click event is ignored. It always answers with null data and a freshly
                // created status.
                ClickEvent clickEvent = (ClickEvent)object;
                callback.accept(new ResponseData<>(null, RequestStatus.create()));
                return;
            }
            default: {
                OrderViewModel orderViewModel = (OrderViewModel)this.target;
                ResponseData responseData = (ResponseData)object;
                // Only a successful response replaces the order. Failures are dropped silently.
                if (responseData.status.success) {
                    orderViewModel.setOrder((Order)responseData.data);
                }
                return;
            }
        }
    }

    @Override
    public void onChanged(Object object) {
        // The emitted order is not read. The status always comes from the view model's current
        // order.
        AbstractOrderDialogFragment fragment = (AbstractOrderDialogFragment)this.target;
        Order order = (Order)object;
        fragment.applyStatus(fragment.viewModel.order.getStatus());
    }

    /**
     * Maps the task outcome to a Boolean: TRUE when getResult returns, FALSE on TaskException. Any
     * other exception propagates to the caller.
     */
    @Override
    public void onComplete(Task task) {
        ResultEmitter emitter = (ResultEmitter)this.target;
        try {
            task.getResult(TaskException.class);
            Boolean value = Boolean.TRUE;
            ((EmitterSingle.BooleanSubscriber)emitter).emit(value);
            return;
        }
        catch (TaskException taskException) {
            Boolean value = Boolean.FALSE;
            ((EmitterSingle.BooleanSubscriber)emitter).emit(value);
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            default: {
                ((ContentPresenter)this.target).loader.load();
                return;
            }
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
                ((DeliveryController)this.target).selectedDelivery.set(Optional.empty());
                return;
            }
        }
    }

    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            case 15: {
                // The incoming value must be an Object array.
                return ((BasketViewModel)this.target).toProductProperties((Object[])object);
            }
            case 14: {
                LocationProvider locationProvider = (LocationProvider)this.target;
                Boolean enabled = (Boolean)object;
                AddressSearchCall result;
                // When disabled, FALSE is emitted directly and no permission or location request
                // is made.
                if (enabled) {
                    boolean playServicesAvailable = AutoApplication.instance.isPlayServicesAvailable();
                    PermissionManager permissionManager = locationProvider.permissionManager;
                    // Play services decide between the fused request and the HMS request. Both
                    // paths share the same permission manager.
                    if (playServicesAvailable) {
                        DispatchCallback dispatchCallback = new DispatchCallback(2, permissionManager, locationProvider.fusedRequest);
                        result = new EmitterSingle<>(dispatchCallback);
                    } else {
                        AddressSaveAction addressSaveAction = new AddressSaveAction(1, permissionManager, locationProvider.hmsRequest);
                        result = new EmitterSingle<>(addressSaveAction);
                    }
                } else {
                    result = AddressSearchCall.just(Boolean.FALSE);
                }
                return result;
            }
            case 13: {
                String clientId = (String)this.target;
                // The response content is ignored. The result depends only on the client id held
                // as target.
                SuccessResponse response = (SuccessResponse)object;
                return Client.getClient(clientId, true);
            }
            case 12: {
                AuthenticatedApi api = (TokenAuthenticatedApi)this.target;
                Client client = (Client)object;
                // Without a stored access token the client is returned unchanged and no network
                // call is made. With a token, the sync and address load are zipped, falling back
                // to the original client.
                String token = api.preferences.getString("CLIENT_ACCESS_TOKEN", null);
                return token != null ? AddressSearchCall.zip(api.syncClient(token, client), api.loadAddresses(token), new ValueMapper(15)).orDefault(client)
                        : AddressSearchCall.just(client);
            }
            case 6: {
                PeriodicRefresher periodicRefresher = (PeriodicRefresher)this.target;
                List list = (List)object;
                // One entry per entity type, where later entries of the same type overwrite
                // earlier ones. A VENUES date is also copied to VENUES_ONLY and STOPLISTS_ONLY,
                // e.g. [VENUES at t1] gives {VENUES=t1, VENUES_ONLY=t1, STOPLISTS_ONLY=t1}.
                HashMap<ServerDataKey, String> map = new HashMap<>();
                for (ServerDataUpdateDate date : (List<ServerDataUpdateDate>)list) {
                    map.put(date.getEntityType(), date.getLastModifiedUtc());
                    if (date.getEntityType() == ServerDataKey.VENUES) {
                        map.put(ServerDataKey.VENUES_ONLY, date.getLastModifiedUtc());
                        map.put(ServerDataKey.STOPLISTS_ONLY, date.getLastModifiedUtc());
                    }
                }
                NamespaceProvider namespaceProvider = periodicRefresher.namespaceProvider;
                String namespace = namespaceProvider.getNamespace();
                LastDataUpdatesStore store = periodicRefresher.store;
                LastDataUpdatesMaps maps = (LastDataUpdatesMaps)store.load(namespace).get();
                // With nothing stored for this namespace, a fresh record is created and filled.
                if (maps == null) {
                    maps = new LastDataUpdatesMaps(namespaceProvider.getNamespace());
                }
                maps.setDataUpdateTimeRemote(map);
                DeliveryTypeInfo saveResult = store.save(maps.getNamespace(), maps);
                ClientDispatcher onSaved = new ClientDispatcher(6);
                ErrorReporter errorReporter = periodicRefresher.errorReporter;
                Objects.requireNonNull(errorReporter);
                // Save errors go to the error reporter. The save result is not part of the
                // returned value.
                RequestHelper.subscribe(saveResult, onSaved, new ErrorConsumer(errorReporter, 6));
                return maps;
            }
            case 8: {
                AuthenticatedApi api = (NeedSmsPresenter)this.target;
                Client client = (Client)object;
                // Same flow as kind 12, but the zipped results are combined with a different
                // mapper.
                String token = api.preferences.getString("CLIENT_ACCESS_TOKEN", null);
                return token != null ? AddressSearchCall.zip(api.syncClient(token, client), api.loadAddresses(token), new ClientDispatcher(8)).orDefault(client)
                        : AddressSearchCall.just(client);
            }
            case 3: {
                AddressRepository addressRepository = (AddressRepository)this.target;
                List list = (List)object;
                BaseRepository<Address> currentAddress = addressRepository.currentAddress;
                DeliveryTypeInfo result;
                // A null or empty list clears the current address.
                if (list != null && !list.isEmpty()) {
                    Address address = (Address)currentAddress.current().orElse(null);
                    // With no current address there is nothing to reconcile.
                    if (address == null) {
                        result = EmptyResult.EMPTY;
                    } else {
                        // The first matcher is tried before the second. If neither finds the
                        // address in the list, the current address is reset.
                        Address match = (Address)list.stream().filter(new FilterPredicate(1, address)).findAny().orElse(null);
                        if (match == null) {
                            match = (Address)list.stream().filter(new ItemMatcher(address, 2)).findAny().orElse(null);
                            if (match == null) {
                                return currentAddress.reset();
                            }
                        }
                        // A reference comparison: when the match is the same instance, no update
                        // is issued.
                        result = match != address ? currentAddress.update(match) : EmptyResult.EMPTY;
                    }
                } else {
                    result = currentAddress.update(null);
                }
                return result;
            }
            case 2: {
                CashChangeController cashChangeController = (CashChangeController)this.target;
                FieldValue fieldValue = (FieldValue)object;
                ValidatedBinding validatedBinding = cashChangeController.cashChangeInput;
                // Valid when the field passes validation or the dirty flag is set. The incoming
                // field value itself is not read.
                boolean valid = validatedBinding.field.isValid() || validatedBinding.dirtyFlag;
                return new Status2(valid, R.string.field_error);
            }
            default: {
                HmsUtils.check(this.target);
                List list = (List)object;
                throw null;
            }
        }
    }
}
