package app.profile.address2;

import android.util.ArrayMap;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.ui.list.AddressAdapter;

import reactive.CompletableTask;
import reactive.SingleResult;
import reactive.TaskScheduler;

import app.checkout.AddressRepository;
import checkout.ErrorReportAction;
import checkout.ErrorReportConsumer;
import app.checkout.RequestHelper;

import analytics.ErrorReporter;

import scheduling.SchedulerPool;

import disposables.DisposeUtils;

import operators.ResultCompletion;

import subscriptions.CallbackSubscription;
import subscriptions.StreamSubscription;

import streams.DataStream;

import singles.MappedResult;

import app.state.SelectionState;

import app.callback2.MultiCallback;

import app.viewmodel2.BaseColorViewModel;

import screens.ScreenContext;

import app.common.CurrencyPhoneFormatter;

import address.AddressProvider;

import drarotix.AnalyticsHolder;
import holder.PairHolder;

/**
 * Address list state. It keeps one subscription to the stored addresses and one network fetch, and
 * each is replaced on every load.
 */
public abstract class BaseAddressListViewModel extends BaseColorViewModel {

    public final AddressProvider repository;
    public final AddressRepository accountStore;
    public CallbackSubscription updateDisposable;
    public StreamSubscription loadDisposable;
    public final AddressAdapter stateObserver;
    public final AnalyticsHolder analytics;
    public final SelectionState disposables = new SelectionState();
    public boolean pending;

    public BaseAddressListViewModel(ScreenContext screenContext,
                                    AddressProvider repository,
                                    ColorModel colorModel,
                                    CurrencyPhoneFormatter currencyPhoneFormatter,
                                    AddressRepository accountStore,
                                    AnalyticsHolder analytics) {
        super(screenContext, colorModel, currencyPhoneFormatter);
        this.repository = repository;
        this.accountStore = accountStore;
        this.analytics = analytics;
        this.stateObserver = new AddressAdapter(this);
    }

    @Override
    public final void dismiss() {
        // The cast requires the analytics holder to be a PairHolder. Any other AnalyticsHolder
        // throws ClassCastException here.
        PairHolder pairHolder = (PairHolder) analytics;
        ArrayMap params = new ArrayMap<>(1);
        params.put("meta_tag", "screen_address_list");
        // The back click is logged before super.dismiss runs.
        pairHolder.logger.logEvent("profile_address_list_back_clicked", params);
        super.dismiss();
    }

    @Override
    public final void loadContent() {
        // The selection state is cleared and refreshed before the subscriptions are rebuilt.
        disposables.clear();
        disposables.refresh();

        // Repeated loads replace the earlier subscriptions instead of adding to them.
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
        DataStream addresses = accountStore.addressStore.observeAddresses();
        ErrorReporter errorReporter = accountStore.errorReporter;
        StreamSubscription subscription = RequestHelper.subscribeWithCallbacks(
                addresses,
                onAddresses,
                new ErrorReportAction(errorReporter, 0)
        );
        // The new store subscription is created before the old one is disposed, so the two briefly
        // coexist. At most one is kept afterwards.
        if (loadDisposable != null) DisposeUtils.dispose(loadDisposable);
        loadDisposable = subscription;

        // fetch the addresses with the stored client token on the io scheduler
        MultiCallback onComplete = new MultiCallback(22, this);
        String authorization = androidx.fragment.app.b_2.a("Bearer ",
                accountStore.preferences.getString("CLIENT_ACCESS_TOKEN", null));
        SingleResult request = accountStore.api.fetchAddresses(authorization);
        com.huawei.agconnect.common.api.b_2 mapper = new com.huawei.agconnect.common.api.b_2(3, accountStore);
        MappedResult mapped = new MappedResult<>(request, mapper);
        CompletableTask completion = new ResultCompletion(mapped);
        TaskScheduler io = SchedulerPool.io;
        CompletableTask scheduled = completion.runOn(io).deliverOn(io);
        CallbackSubscription update = scheduled.subscribe(onComplete,
                new ErrorReportConsumer(accountStore.errorReporter, 1));
        // The same rule applies to the fetch: only the latest request stays referenced.
        if (updateDisposable != null) DisposeUtils.dispose(updateDisposable);
        updateDisposable = update;
    }

}
