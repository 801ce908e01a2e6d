/*
 * Keeps the saved delivery addresses and the currently chosen address in repository stores, plus a
 * zone list subject, and builds RxJava Completables that change them. mergeAddresses turns server
 * address data into Address objects, appends saved addresses the server did not return, and
 * replaces the whole list in one ordered chain. subscribeAddresses empties both stores and passes
 * that work, with the given callback, to the inherited subscribe helper. Nothing is written until
 * the Completable is subscribed.
 */
package app.checkout;

import android.content.SharedPreferences;

import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.address.AddressData;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.object.address.Zone;
import com.talnedor.auto.model.object.position.City;

import java.util.ArrayList;
import java.util.List;

import app.basket2.CombinedBasketSource;
import app.network.ApiService;
import app.status.AddressPresence;
import data.cache.BaseRepository;
import data.cache.ListRepository;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.subjects.BehaviorSubject;

import analytics2.ErrorReporter;

public final class AddressRepository extends RequestHelper {
    public final ApiService context;

    public final ListRepository<Address, Integer> addressById;
    public final BaseRepository<Address> currentAddress;
    public final BaseRepository<City> currentCity;
    public final BaseRepository<Coordinates> coordinates;
    /**
     * Created empty in the constructor, so subscribers get no zone list until one is pushed; as a
     * BehaviorSubject it then replays the latest list to each new subscriber.
     */
    public final BehaviorSubject<List<Zone>> zones;

    public CombinedBasketSource<?> loader;
    public final SharedPreferences preferences;

    public Disposable citySubscription;
    public Disposable addressSubscription;
    public Disposable zoneSubscription;

    public AddressPresence syncer;
    public final ErrorReporter scheduler;

    public AddressRepository(final ApiService context,
    ListRepository<Address, Integer> byId,
    BaseRepository<Address> currentAddress,
    BaseRepository<City> currentCity,
    BaseRepository<Coordinates> coordinates,
    SharedPreferences preferences, ErrorReporter scheduler) {
        this.context = context;
        this.addressById = byId;
        this.currentAddress = currentAddress;
        this.currentCity = currentCity;
        this.coordinates = coordinates;
        this.zones = BehaviorSubject.create();
        this.preferences = preferences;
        this.scheduler = scheduler;
    }

    public final Completable mergeAddresses(List<AddressData> addressDataList) {
        Completable result;
        // A null or empty input leaves the saved list and the current address untouched, because
        // the method returns a Completable that completes at once.
        if (addressDataList != null && !addressDataList.isEmpty()) {
            ArrayList newAddresses = new ArrayList();
            List<Address> currentAddresses = this.addressById.getItems();

            for (AddressData addressData : addressDataList) {
                // Server entries come first, in input order, each with coordinates built from its
                // own latitude and longitude.
                Address newAddress = Address.getInstance(
                        addressData, new Coordinates(addressData.getLat(), addressData.getLon())
                );
                newAddresses.add(newAddress);
            }

            // Сохранённые адреса, которых нет среди новых, добавляются в конец списка
            for (Address existingAddress : currentAddresses) {
                AddressData existingAddressData = existingAddress.getAddress();
                final boolean[] exists = {false};

                // newAddresses grows as saved entries are appended, so duplicates among the saved
                // entries are also dropped. With server [A] and saved [A2, B, B2], where A2 has
                // A's fields and B2 has B's, the result is [A, B]. A saved address whose
                // AddressData is null never matches, so it is always kept.
                for (Object newAddress : newAddresses) {
                    AddressData addressInList = ((Address) newAddress).getAddress();
                    if (existingAddressData != null
                            && existingAddressData.equalsFields(addressInList)) {
                        exists[0] = true;
                        break;
                    }
                }

                if (!exists[0]) {
                    newAddresses.add(existingAddress);
                }
            }

            BaseRepository currentAddressStore = this.currentAddress;
            // Read when the method is called, not when the Completable is subscribed; an empty
            // store gives null.
            Address currentAddress = (Address) this.currentAddress.getOptional().orElse(null);

            // concatArray subscribes to the three steps one after another, each after the previous
            // completes, so the list is cleared before the merged list is written; an error stops
            // the chain.
            result = Completable.concatArray(this.addressById.clear(),
                    this.addressById.upsertAll(newAddresses),
                    currentAddressStore.remove(currentAddress));
        } else {
            result = Completable.complete();
        }

        return result;
    }

    // Очищает список адресов и текущий адрес, затем вызывает колбэк
    public final void subscribeAddresses(Action consumerCallback) {
        Completable adress = this.addressById.clear();
        Completable currentAdress = this.currentAddress.clear();

        // mergeArray subscribes to both clears at once, so they run in no set order, and the
        // result completes only after both do.
        Completable concat = Completable.mergeArray(adress, currentAdress);

        subscribe(concat, consumerCallback, new ThrowableConsumer(this.scheduler, 2));
    }
}
