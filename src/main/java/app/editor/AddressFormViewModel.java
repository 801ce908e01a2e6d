/*
 * View model for an address form that finds which parts of the current address are still missing
 * and binds editable values to them. loadContent lists city, street and home as form fields when
 * they are absent. It then builds FieldValue bindings for those parts and, when the
 * additional-fields module is active, for seven more parts whose required flags come from the
 * module. The bindings go to the address repository as a new CombinedBasketSource, and the stream
 * combined from it is subscribed with errors sent to the repository's error reporter. That
 * subscription is kept in pendingLoad and disposed on the next load or in onCleared.
 */
package app.editor;

import androidx.databinding.ObservableBoolean;

import com.talnedor.auto.model.object.ActionConsumer;

import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.address.AddressData;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.additionalfields.AdditionalFieldType;
import com.talnedor.auto.model.object.module.address.AdditionalAddressFieldsModule;
import com.talnedor.auto.model.object.module.address.AddressField;
import com.talnedor.auto.model.object.ModelConsumer;

import app.callbacks.DispatchingConsumer;
import app.callbacks.ResultHandlingConsumer;
import app.callbacks.SwitchActionConsumer;

import metrica.MultiActionConsumer;

import app.di2.KeyExtractor;
import app.di2.FieldExtractor;

import app.viewmodel2.BaseColorViewModel;

import app.address.AddressFieldsBase;

import app.drarotix.AddressTracker;

import app.analytics.address.FieldEventTracker;

import app.common.CurrencyPhoneFormatter;

import analytics2.ErrorReporter;

import app.checkout.AddressRepository;
import app.checkout.RequestHelper;
import app.checkout.ThrowableConsumer;

import app.basket2.CombinedBasketSource;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import app.state.SelectionState;


import ui.field.FieldValue;

import java.util.ArrayList;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class AddressFormViewModel extends BaseColorViewModel {

    /**
     * Form field descriptors, rebuilt from scratch by each loadContent.
     */
    public final ArrayList fields = new ArrayList<>();
    public final AddressRepository addressStore;
    public final AddressFieldsBase addressSource;
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final SelectionState changeTracker = new SelectionState();
    public Address address;
    public AddressData addressData;
    public final AdditionalAddressFieldsModule additionalFields;
    public final FieldEventTracker lookup;
    public final AddressTracker router;

    /**
     * Each of these names is passed twice to its generated AddressField. They stay null unless
     * assigned before loadContent.
     */
    public String cityName;
    public String streetName;
    public String homeName;

    /**
     * Both subscriptions are released in onCleared. Only pendingLoad is replaced by loadContent.
     */
    public Disposable pendingLoad;
    public Disposable pendingSubscription;

    public AddressFormViewModel(AddressFieldsBase addressCoordinator, final ColorModel pAppConfig, CurrencyPhoneFormatter pCurrencyPhoneFormatter, AddressRepository pAddressRepository, AdditionalAddressFieldsModule pAdditionalAddressFieldsModule, AddressTracker pAddressRouter, FieldEventTracker pAddressFieldEventTracker) {
        super(addressCoordinator, pAppConfig, pCurrencyPhoneFormatter);
        this.addressSource = addressCoordinator;
        this.addressStore = pAddressRepository;
        this.additionalFields = pAdditionalAddressFieldsModule;
        this.lookup = pAddressFieldEventTracker;
        this.router = pAddressRouter;
    }

    @Override
    public final void dismiss() {
        // The back click is recorded before navigation.
        this.router.trackBackClicked();
        this.addressSource.goBack();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposeQuietly(this.pendingLoad);
        disposeQuietly(this.pendingSubscription);
    }

    @Override
    public final void loadContent() {
        this.address = this.addressSource.address;
        if (this.address != null) {
            // addressData is replaced only when the source has an address; otherwise the one from
            // an earlier load is reused. A first load therefore needs an address in the source, or
            // the getCity() call below throws.
            this.addressData = this.address.getAddress();
        }
        // Raises a data-binding change for property id 5 once the address has been swapped in.
        notifyPropertyChanged(5);

        // Cleared first so that a repeated load does not duplicate fields.
        fields.clear();
        boolean cityExist = this.addressData.getCity() != null;
        boolean streetExist = this.addressData.getStreet() != null;
        boolean homeExist = this.addressData.getHome() != null;
        // Only absent parts become fields. An address with a city but no street and no home gets
        // two entries, street then home.
        if (!cityExist) {
            this.fields.add(new AddressField(this.cityName, "city", -1, AdditionalFieldType.TYPE_EDIT_TEXT, 0, null, true, this.cityName, "", ""));
        }
        if (!streetExist) {
            this.fields.add(new AddressField(this.streetName, "street", -1, AdditionalFieldType.TYPE_EDIT_TEXT, 0, null, true, this.streetName, "", ""));
        }
        if (!homeExist) {
            this.fields.add(new AddressField(this.homeName, "home", -1, AdditionalFieldType.TYPE_EDIT_TEXT, 0, null, true, this.homeName, "", ""));
        }

        ArrayList<FieldValue> fieldValues = new ArrayList<>();

        // Presence is read again for the bindings. Nothing since the first check changes
        // addressData, so the values match.
        cityExist = this.addressData.getCity() != null;
        streetExist = this.addressData.getStreet() != null;
        homeExist = this.addressData.getHome() != null;
        boolean allAddressFieldsFilled = cityExist && streetExist && homeExist;

        AdditionalAddressFieldsModule additionalFields = this.additionalFields;
        // Bindings are built when any base part is missing or the module is active. A complete
        // address with the module off gives an empty list, and the repository then gets a source
        // with no fields.
        if (additionalFields.isActivated() || !allAddressFieldsFilled) {
            // Base parts are bound only when absent, and each is required.
            if (!cityExist) {
                fieldValues.add(new AddressFieldValue(true, "city", new AddressFieldGetter(this.addressData, 0), new AddressFieldSetter(this.addressData, 0)));
            }
            if (!streetExist) {
                fieldValues.add(new AddressFieldValue(true, "street", this.addressData::getStreet, new ActionConsumer(6, this.addressData)));
            }
            if (!homeExist) {
                fieldValues.add(new AddressFieldValue(true, "home", this.addressData::getHome, new ResultHandlingConsumer(5, this.addressData)));
            }
            if (additionalFields.isActivated()) {
                // Collects the module's fields into a map from a String key to a Boolean required
                // flag. Collectors.toMap throws IllegalStateException if two fields share a key,
                // and NullPointerException on a null value.
                Map<String, Boolean> stringBooleanMap = (Map<String, Boolean>) additionalFields.getFields().stream().collect(Collectors.toMap(new KeyExtractor(12), new FieldExtractor(6)));

                Boolean isRequired = stringBooleanMap.get("flat");
                // The flat binding and the six after it are added whether or not the module lists
                // their key. A key that is absent gives a null flag, so that field is optional.
                fieldValues.add(new AddressFieldValue(isRequired, "flat", new AddressFieldGetter(this.addressData, 1), new AddressFieldSetter(this.addressData, 1)));

                isRequired = stringBooleanMap.get("housing");
                fieldValues.add(new AddressFieldValue(isRequired, "housing", this.addressData::getHousing, new MultiActionConsumer(3, this.addressData)));

                isRequired = stringBooleanMap.get("intercom");
                fieldValues.add(new AddressFieldValue(isRequired, "intercom", this.addressData::getIntercom, new ModelConsumer(10, this.addressData)));

                isRequired = stringBooleanMap.get("entranceNumber");
                fieldValues.add(new AddressFieldValue(isRequired, "entranceNumber", this.addressData::getEntrance, new DispatchingConsumer(6, this.addressData)));

                isRequired = stringBooleanMap.get("floor");
                fieldValues.add(new AddressFieldValue(isRequired, "floor", this.addressData::getFloor, new SwitchActionConsumer(6, this.addressData)));

                isRequired = stringBooleanMap.get("metro");
                fieldValues.add(new AddressFieldValue(isRequired, "metro", this.addressData::getMetro, this.addressData::setMetro));

                isRequired = stringBooleanMap.get("comment");
                fieldValues.add(new AddressFieldValue(isRequired, "comment", this.addressData::getComment, new app.util.functional.ActionConsumer(3, this.addressData)));
            }
        }

        com.huawei.agconnect.common.api.b_2 runnable = new com.huawei.agconnect.common.api.b_2(21, this);
        AddressRepository addressStore = this.addressStore;
        // The repository's loader is replaced with the new bindings before the stream is built
        // from it.
        Observable task = (addressStore.loader = new CombinedBasketSource(fieldValues)).combineSources();
        // Stream errors go to the repository's error reporter through a ThrowableConsumer of kind
        // 1.
        ErrorReporter errorReporter = addressStore.scheduler;
        // The Disposable returned here is the one that the next load and onCleared dispose.
        Disposable loadFileTask2 = RequestHelper.subscribe(task, runnable, new ThrowableConsumer(errorReporter, 1));
        // The earlier subscription, if any, is disposed before the field is overwritten.
        // Only the newest one is kept for onCleared.
        Disposable disposable = this.pendingLoad;
        if (disposable != null) {
            disposable.dispose();
        }
        this.pendingLoad = loadFileTask2;
    }

}
