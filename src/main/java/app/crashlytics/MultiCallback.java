/*
 * One object stands in for many unrelated callbacks in checkout, location, menu, time picking and
 * navigation, and the constructor's id and target fix what each interface method does. The accept
 * and run methods and the one- and two-argument apply switch on the id; any id not listed in a
 * switch falls to its default branch, while the remaining methods ignore the id. Branches cast the
 * target, and usually the arguments, to the types they expect, so an id paired with a target of
 * another type fails with ClassCastException when the callback fires, not when it is built.
 */
package app.crashlytics;

import android.view.View;
import android.location.Location;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import app.basket2.ModifierSetState;
import app.binding.HmsUtils;
import app.checkout.AddressRepository;
import app.checkout.BasketProductMapper;
import app.checkout.BasketViewModel;
import app.checkout.ChargedProductKeeper;
import app.checkout.CheckoutPresenter;
import app.checkout.CityChoiceBinding;
import app.checkout.CollectionSupplier;
import app.checkout.CompanyListLoader;
import app.checkout.LocationProvider;
import app.checkout.DistanceSetter;
import app.checkout.PointsModule;
import app.checkout.ProductCategoryFilter;
import app.checkout.VenueDeliveryPredicate;
import app.checkout.VenueRepository;
import app.checkout2.CheckoutViewModel;
import app.di2.ExtractorFunction;
import app.di2.PropertyMapper;
import app.legal.web.OpenLegalScreen;
import app.location.LastLocationHandler;
import metrica.SessionConsumer;
import app.navigation2.ActionDispatcher;
import app.network.NamespaceProvider;
import app.order.BaseOrderViewModel;
import app.screen2.BasicPresenter;
import app.slot.SlotSelectionFragment;
import app.status.Status2;
import data.cache.BaseRepository;
import app.util.functional.FlagPredicate;
import app.util.functional.VisibilityPredicate;

import com.github.florent37.singledateandtimepicker.widget.WheelMinutePicker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationServices;
import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.client.ClientInfoResponse;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.menu.StopListProducts;
import com.talnedor.auto.model.object.module.section.Section;
import com.talnedor.auto.model.object.position.Venue;
import com.talnedor.auto.view.custom.PickerView;
import com.talnedor.auto.view.main.AutoApplication;
import com.talnedor.auto.view.menu.MainMenuFragment;
import com.talnedor.auto.viewmodel.order.OrderCallback;
import com.rubeacon.kofekult.R;

import com.google.android.gms.tasks.OnSuccessListener;
import com.github.terrakok.cicerone.androidx.Creator;
import io.reactivex.Completable;
import io.reactivex.SingleEmitter;

import form.profile.ProfileFormViewModel;

import ui.banner.viewmodel.PromoBannerViewModel;
import ui.order.AbstractOrderDialogFragment;
import app.datetime.DateTimeModel;
import ui.timepicker.ChooseTimeBottomDialogFragment;

import com.huawei.hmf.tasks.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Shared callback; {@link #caseId} selects the behaviour applied to {@link #target}.
 */
public final class MultiCallback
implements io.reactivex.functions.Action,
io.reactivex.functions.BiFunction,
io.reactivex.functions.Function,
io.reactivex.functions.Function3,
io.reactivex.SingleOnSubscribe,
io.reactivex.functions.Consumer,
OnSuccessListener,
Observer,
WheelMinutePicker.OnMinuteChangedListener,
Creator,
BottomNavigationView.OnNavigationItemSelectedListener,
PickerView.Listener {
    public final int caseId;
    /**
     * Held for the object's life and cast to a different type per case; nothing here checks it
     * against the id.
     */
    public final Object target;

    public MultiCallback(int n, Object object) {
        this.caseId = n;
        this.target = object;
    }

    @Override
    public final void accept(Object object) {
        switch (this.caseId) {
            // The value must be a Boolean; anything else fails the cast before the consumer runs.
            case 14: {
                ((Consumer)this.target).accept((Boolean)object);
                return;
            }
            case 20: {
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel)this.target;
                Optional optional = (Optional)object;
                // An empty Optional sets the address to null rather than keeping the old one, and
                // the notify call then tells bindings the property changed.
                checkoutViewModel.address = (Address)optional.orElse(null);
                checkoutViewModel.notifyPropertyChanged(5);
                return;
            }
            case 21: {
                ProfileFormViewModel profileFormViewModel = (ProfileFormViewModel)this.target;
                Status2 status = (Status2)object;
                Pattern pattern = ProfileFormViewModel.emailPattern;
                profileFormViewModel.loading.set(status.success);
                return;
            }
            default: {
                PromoBannerViewModel promoBannerViewModel = (PromoBannerViewModel)this.target;
                Optional optional = (Optional)object;
                // An empty Optional gives an empty list, so the banners are reset to empty rather
                // than left as before; only items passing VisibilityPredicate(3) are kept.
                Collection collection = (List)optional.orElse(new ArrayList<>());
                if (collection != null) {
                    List list = (List)collection.stream().filter(new VisibilityPredicate(3)).collect(Collectors.toList());
                    promoBannerViewModel.banners.setValue(list);
                }
                return;
            }
        }
    }

    @Override
    public final Object apply(Object object, Object object2) {
        switch (this.caseId) {
            case 2: {
                AddressRepository addressRepository = (AddressRepository)this.target;
                Iterable iterable = (List)object;
                Optional optional = (Optional)object2;
                // Each address is updated in place by DistanceSetter with the Optional, which may
                // be empty; the returned Completable is already complete, so subscribers finish at
                // once.
                iterable.forEach(new DistanceSetter(optional, 0));
                return Completable.complete();
            }
            default: {
                CityChoiceBinding cityChoiceBinding = (CityChoiceBinding)this.target;
                String string = (String)object;
                Optional optional = (Optional)object2;
                ArrayList arrayList = new ArrayList<>();
                // The list is filled only when the Optional holds a value; otherwise an empty list
                // is returned.
                optional.ifPresent(new CompanyListLoader(string, arrayList));
                return arrayList;
            }
        }
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        // Single source: the HMS fused client is asked for the last location, with the application
        // instance as context.
        LocationProvider distanceProvider = (LocationProvider)this.target;
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(AutoApplication.instance);
        Task<Location> lastLocation = fusedLocationProviderClient.getLastLocation();
        lastLocation.addOnSuccessListener(new LastLocationHandler(distanceProvider, emitter, fusedLocationProviderClient));
        // On cancellation the Single still gets a value: the provider's lastCoordinates as they
        // stand.
        lastLocation.addOnCanceledListener(() -> emitter.onSuccess(distanceProvider.lastCoordinates));
        // A failed lookup also answers with the coordinates known so far.
        lastLocation.addOnFailureListener(error -> emitter.onSuccess(distanceProvider.lastCoordinates));
    }

    @Override
    public final void onMinuteChanged(WheelMinutePicker picker, int n) {
        ChooseTimeBottomDialogFragment fragment = (ChooseTimeBottomDialogFragment)this.target;
        DateTimeModel dateTimeModel = fragment.viewModel;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(dateTimeModel.timestampChosen));
        // Field 12 is Calendar.MINUTE and 13 is Calendar.SECOND, so the chosen time keeps its date
        // and hour, takes the picked minute and drops the seconds: 14:07:45 with n = 30 gives
        // 14:30:00, with the milliseconds untouched.
        calendar.set(12, n);
        calendar.set(13, 0);
        dateTimeModel.setTimestampChosen(calendar.getTimeInMillis());
        // Called only after the model holds the new time.
        fragment.updateTimeRangeState();
    }

    @Override
    public final Object create(Object factory) {
        Section section = (Section)this.target;
        // The factory argument is ignored; title and URL are read from the section on each call
        // rather than when the callback was built.
        return new OpenLegalScreen(section.getTitle(), section.getUrl());
    }

    @Override
    public final Object apply(Object object, Object object2, Object object3) {
        BasketViewModel basketViewModel = (BasketViewModel)this.target;
        Optional optional = (Optional)object;
        Optional optional2 = (Optional)object2;
        Optional optional3 = (Optional)object3;
        // A missing first value gives a null string, which is passed on as is to the category
        // filter and the mapper.
        String string = (String)optional.map(new ExtractorFunction(5)).orElse(null);
        // A missing stop list comes from CollectionSupplier(0); either way the mapper gets a new
        // StopListProducts built from it.
        StopListProducts stopListProducts = new StopListProducts((StopListProducts)optional2.orElseGet(new CollectionSupplier(0)));
        // The product list is copied before streaming, and a missing one yields an empty map. Keys
        // come from PropertyMapper(4); when two products share a key, ChargedProductKeeper picks
        // the survivor instead of toMap throwing IllegalStateException.
        return (Map)new ArrayList<>((Collection)optional3.orElse(new ArrayList<>())).stream().filter(new FlagPredicate(3))
                .filter(new ProductCategoryFilter(string, 0)).map(new BasketProductMapper(string, stopListProducts))
                .collect(Collectors.toMap(new PropertyMapper(4), Function.identity(), new ChargedProductKeeper(0)));
    }

    @Override
    public final void onChanged(Object object) {
        MainMenuFragment mainMenuFragment = (MainMenuFragment)this.target;
        List list = (List)object;
        // Each emitted list is handed whole to the category adapter.
        mainMenuFragment.categoryAdapter.submitList(list);
    }

    @Override
    public final void run() {
        // Ids other than 17 and 22 do nothing.
        switch (this.caseId) {
            case 17: {
                AbstractOrderDialogFragment abstractOrderDialogFragment = (AbstractOrderDialogFragment)this.target;
                int n = AbstractOrderDialogFragment.defaultIndex;
                abstractOrderDialogFragment.binding32.timeTitle.setText(R.string.end_time);
                // INVISIBLE, so the value keeps its layout space while hidden.
                abstractOrderDialogFragment.binding32.timeValue.setVisibility(View.INVISIBLE);
                return;
            }
            case 22: {
                ((ActionDispatcher)((BasicPresenter)this.target).dispatcher).addRequest(SlotSelectionFragment.logTag);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final Object apply(Object object) {
        switch (this.caseId) {
            case 3: {
                Client client = (Client)this.target;
                ClientInfoResponse response = (ClientInfoResponse)object;
                // The captured client is changed in place and returned, so every holder of that
                // instance sees the new name, email and extra fields.
                client.setName(response.getNameMerged());
                client.setEmail(response.getEmail());
                client.setExtraFields(response.getExtra());
                return client;
            }
            case 5: {
                // Falls back to the captured settings when loading fails.
                NamespaceSettings settings = (NamespaceSettings)this.target;
                Throwable throwable = (Throwable)object;
                return settings;
            }
            case 6: {
                CheckoutPresenter checkoutPresenter = (CheckoutPresenter)this.target;
                String string = (String)object;
                // The order is stamped with the time of this call and the incoming string.
                return checkoutPresenter.router.createOrder(System.currentTimeMillis(), string);
            }
            case 7: {
                PointsModule pointsModule = (PointsModule)this.target;
                Iterable iterable = (List)object;
                // SessionConsumer(1) runs on each item, then the same list is passed downstream.
                iterable.forEach(new SessionConsumer(1));
                return iterable;
            }
            case 8: {
                VenueRepository venueRepository = (VenueRepository)this.target;
                Optional optional = (Optional)object;
                List list = (List)optional.orElse(null);
                BaseRepository<Venue> selectedVenue = venueRepository.currentVenue;
                Completable result;
                // A missing or empty venue list clears the selected venue.
                if (list != null && !list.isEmpty()) {
                    Venue venue = (Venue)selectedVenue.current().orElse(null);
                    // With no venue selected there is nothing to check, so nothing changes.
                    if (venue == null) {
                        result = Completable.complete();
                    } else {
                        DeliveryTypeId deliveryTypeId = (DeliveryTypeId)venueRepository.deliveryTypeRepository.current().orElse(null);
                        // The candidates are narrowed by the current delivery type, which may be
                        // null, and by the selected venue before pickVenue chooses one.
                        Venue newVenue = VenueRepository.pickVenue((List)list.stream().filter(new VenueDeliveryPredicate(deliveryTypeId, venue))
                                .collect(Collectors.toList()));
                        // Compared by reference: only the very same Venue object counts as
                        // unchanged, so an equal copy still goes through remove.
                        if (newVenue == venue) {
                            result = Completable.complete();
                        } else {
                            if (newVenue == null) {
                                selectedVenue.clear();
                            }
                            // The returned Completable comes from remove with the picked venue,
                            // which may be null.
                            result = selectedVenue.remove(newVenue);
                        }
                    }
                } else {
                    result = selectedVenue.clear();
                }
                return result;
            }
            default: {
                // Any id not listed above lands here.
                ModifierSetState modifierSetState = (ModifierSetState)this.target;
                Object[] objects = (Object[])object;
                // Each array element is mapped by PropertyMapper(7) in order and the resulting
                // list is evaluated; its success sets satisfied.
                Status2 status = modifierSetState.evaluate((List) Arrays.stream(objects).map(new PropertyMapper(7)).collect(Collectors.toList()));
                modifierSetState.satisfied.set(status.success);
                ObservableField<String> selectedId = modifierSetState.selectedId;
                String titleWithQuantity = modifierSetState.setProperties.getTitleWithQuantity();
                // Reference comparison: set runs unless the field already holds that same String
                // instance.
                if (titleWithQuantity != selectedId.get()) {
                    selectedId.set(titleWithQuantity);
                }
                return status;
            }
        }
    }

    /**
     * Case 13 (MainFragment): a tapped tab shows its page; an id with no page is not selected.
     */
    @Override
    public final boolean onNavigationItemSelected(android.view.MenuItem item) {
        com.talnedor.auto.view.main.MainFragment fragment = (com.talnedor.auto.view.main.MainFragment) this.target;
        com.talnedor.auto.view.main.MainViewConfig config = fragment.viewModel.homeStore.navigationItems.get(item.getItemId());
        if (config == null) {
            return false;
        }
        // The bar still holds the previous tab here: its time goes with the selected tab's event.
        fragment.viewModel.pricingRepository.onNavigationChanged(item.getItemId(), fragment.binding.bottomNav.getSelectedItemId());
        // Returning true afterwards lets the bar show the tapped item as selected.
        fragment.showChildFragment(config);
        return true;
    }

    @Override
    public final void onSuccess(Object object) {
        HmsUtils.requireNull(this.target);
        throw null;
    }
}
