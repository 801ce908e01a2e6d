/*
 * Shows the saved addresses and keeps that list current. loadContent pushes the repository's
 * cached items into the list adapter first, then subscribes to the repository's address stream and
 * current-address state. Both subscriptions go into the jobs container, which onCleared disposes
 * together with addressJob.
 */
package app.addressmodel;

import app.ui.list.AddressChoiceAdapter;

import app.address.ClearAddressCommand;

import analytics.address.AddressDialogListener;

import app.callback.MultiCallback;

import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.app_config.ColorModel;

import app.common.CurrencyPhoneFormatter;

import io.reactivex.disposables.CompositeDisposable;

import core.ConfigRepository;

import app.checkout.AddressRepository;
import app.checkout.ErrorForwarder;
import app.checkout.ErrorReporter2;
import app.checkout.RequestHelper;

import io.reactivex.disposables.Disposable;

import n9.l0_2;

import java.util.List;

import app.viewmodel2.BaseColorViewModel;

/**
 * The adapter is built with this view model, so list rows can call back into it.
 */
public final class AddressViewModel extends BaseColorViewModel {
    public final ConfigRepository configRepository;
    public final ClearAddressCommand locationRepository;
    public final AddressRepository addressStore;
    public final AddressChoiceAdapter addressController;
    public Disposable addressJob;
    public CompositeDisposable jobs;
    public final AddressDialogListener analytics;

    @Override
    public final void loadContent() {
        // jobs is replaced before the new subscriptions are added, so each call to loadContent
        // adds its two subscriptions to the current container.
        this.jobs = renew(this.jobs);
        List<Address> entities = this.addressStore.addressById.getItems();
        if (entities != null) {
            entities.isEmpty();
        }
        notifyPropertyChanged(55);
        // The cached items are submitted at once, so the list has content before the stream emits;
        // they may be null.
        this.addressController.submitList(entities);
        // Stream errors go to a handler built on the repository's scheduler rather than ending the
        // screen.
        chainDisposable(RequestHelper.subscribe(this.addressStore.addressById.observe(), new MultiCallback(27, this), new ErrorReporter2(this.addressStore.scheduler, 0)), this.jobs);
        chainDisposable(RequestHelper.subscribe(this.addressStore.currentAddress.state, new l0_2(22, this), new ErrorForwarder(this.addressStore.scheduler, 0)), this.jobs);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Both disposals run after the base cleanup; the quiet helper is used because addressJob
        // is never assigned here and may be null.
        disposeQuietly(this.addressJob);
        disposeQuietly(this.jobs);
    }

    public AddressViewModel(ConfigRepository configRepository, ClearAddressCommand clearAddressCommand, ColorModel colorModel, CurrencyPhoneFormatter currencyPhoneFormatter, AddressRepository addressRepository, AddressDialogListener analytics) {
        super(configRepository, colorModel, currencyPhoneFormatter);
        this.configRepository = configRepository;
        this.locationRepository = clearAddressCommand;
        this.addressStore = addressRepository;
        this.addressController = new AddressChoiceAdapter(this);
        this.analytics = analytics;
    }
}
