/*
 * Loads the user's addresses for an address list screen and keeps them up to date. loadContent
 * resets the shared SelectionState to loading and runs two subscriptions. The first observes the
 * repository's address stream and hands each emission to a callback bound to this view model. The
 * second is a one-off fetch of the address list with the stored client token; it runs on the io
 * scheduler and reports only completion or error. Each new subscription disposes the one it
 * replaces. dismiss logs a back-click event before delegating to the base class.
 */
package app.profile.address2;

import android.util.ArrayMap;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.ui.list.AddressAdapter;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.checkout.AddressRepository;
import app.checkout.ErrorConsumer;
import app.checkout.RequestHelper;

import analytics2.ErrorReporter;

import app.state.SelectionState;

import app.callback2.MultiCallback;

import app.viewmodel2.BaseColorViewModel;

import scope.HostScope;

import app.common.CurrencyPhoneFormatter;

import app.address.AddressClearable;

import holder.Holder;
import holder.PairHolder;

public abstract class BaseAddressListViewModel extends BaseColorViewModel {

    public final AddressClearable repository;
    public final AddressRepository accountStore;
    /**
     * Holds the fetch started by the latest load. It is disposed and replaced on each load.
     */
    public Disposable updateDisposable;
    /**
     * Holds the latest address-stream subscription. It is replaced on each load and disposed in
     * onCleared.
     */
    public Disposable loadDisposable;
    public final AddressAdapter stateObserver;
    public final Holder analytics;
    /**
     * Cleared and then marked as loading at the start of every loadContent.
     */
    public final SelectionState disposables = new SelectionState();
    /**
     * The list's loading state under the name the address list binding reads.
     */
    public final SelectionState value = disposables;
    public boolean pending;

    public BaseAddressListViewModel(HostScope screenContext,
                                    AddressClearable repository,
                                    ColorModel colorModel,
                                    CurrencyPhoneFormatter currencyPhoneFormatter,
                                    AddressRepository accountStore,
                                    Holder analytics) {
        super(screenContext, colorModel, currencyPhoneFormatter);
        this.repository = repository;
        this.accountStore = accountStore;
        this.analytics = analytics;
        // Built in the constructor and given this view model, so it exists before the first load.
        this.stateObserver = new AddressAdapter(this);
    }

    @Override
    public final void dismiss() {
        // The cast requires the analytics holder to be a PairHolder. Any other Holder
        // throws ClassCastException here.
        PairHolder pairHolder = (PairHolder) analytics;
        ArrayMap params = new ArrayMap<>(1);
        params.put("meta_tag", "screen_address_list");
        pairHolder.reporter.logEvent("profile_address_list_back_clicked", params);
        super.dismiss();
    }

    @Override
    public final void loadContent() {
        disposables.clear();
        disposables.startLoading();

        // The state is reset before the subscriptions start, so their results arrive into a state
        // already marked as loading.
        setCancelPendingEnabled();
    }
    @Override
    public final void onCleared() {
        super.onCleared();
        BaseColorViewModel.disposeQuietly(loadDisposable);
    }

    private void setCancelPendingEnabled() {
        com.huawei.agconnect.common.api.b_2 onAddresses = new com.huawei.agconnect.common.api.b_2(22, this);
        AddressRepository accountStore = this.accountStore;
        // Addresses reach onAddresses through this stream. Its errors go to an ErrorConsumer
        // tagged 0, and the fetch's errors go to one tagged 1.
        Observable addresses = accountStore.addressById.observe();
        ErrorReporter errorReporter = accountStore.scheduler;
        Disposable subscription = RequestHelper.subscribe(
                addresses,
                onAddresses,
                new ErrorConsumer(errorReporter, 0)
        );
        // The previous observer is disposed before the new one is stored, so repeated loads never
        // leave two live subscriptions feeding onAddresses.
        if (loadDisposable != null) loadDisposable.dispose();
        loadDisposable = subscription;

        // fetch the addresses with the stored client token on the io scheduler
        MultiCallback onComplete = new MultiCallback(22, this);
        // The Authorization value is "Bearer " joined with the token saved under
        // CLIENT_ACCESS_TOKEN; getString yields null when nothing is stored.
        String authorization = androidx.fragment.app.b_2.a("Bearer ",
                accountStore.preferences.getString("CLIENT_ACCESS_TOKEN", null));
        Single request = accountStore.context.getAddressList(authorization);
        com.huawei.agconnect.common.api.b_2 mapper = new com.huawei.agconnect.common.api.b_2(3, accountStore);
        Single mapped = request.map(mapper);
        // The mapped value is dropped here. The screen learns only that the fetch completed,
        // through onComplete, or that it failed.
        Completable completion = mapped.ignoreElement();
        Scheduler io = Schedulers.io();
        // Both subscribeOn and observeOn use io, so onComplete and the error consumer run on a
        // background thread, not on the main thread.
        Completable scheduled = completion.subscribeOn(io).observeOn(io);
        Disposable update = scheduled.subscribe(onComplete,
                new ErrorConsumer(accountStore.scheduler, 1));
        // This follows the same replace-and-dispose order as loadDisposable, so only the latest
        // fetch stays subscribed.
        if (updateDisposable != null) updateDisposable.dispose();
        updateDisposable = update;
    }

}
