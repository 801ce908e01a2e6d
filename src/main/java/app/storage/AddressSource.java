/*
 * Adapts address storage to the KeyedRepository contract by forwarding each repository call to one
 * abstract method that subclasses implement. Single addresses are wrapped in AddressWrapper on the
 * way in, and lists are mapped element by element before the batch insert. Nothing here touches
 * the database directly.
 */
package app.storage;

import io.reactivex.Maybe;
import io.reactivex.Completable;
import com.talnedor.auto.model.object.address.Address;

import app.di2.ObjectToIdMapper;

import data.repository.KeyedRepository;

import app.wrapper.AddressWrapper;

import java.util.List;
import java.util.stream.Collectors;

public abstract class AddressSource implements KeyedRepository {
    public abstract Completable deleteAddressById(int addressId);

    public abstract Completable clearAddresses();

    public abstract Maybe addressFlow();

    public abstract Completable insertAddress(AddressWrapper wrapper);

    public abstract Completable insertAddresses(List addressList);

    @Override
    public final Maybe<List<Address>> get() {
        // The result is addressFlow() with a mapping applied to the emitted value, so an empty
        // Maybe stays empty.
        Maybe addressLazyValue = addressFlow();
        com.huawei.agconnect.common.api.b_2 addressTransformFunction = new com.huawei.agconnect.common.api.b_2(1, this);
        addressLazyValue.getClass();
        return addressLazyValue.map(addressTransformFunction);
    }

    @Override
    public final Completable insert(Object o) {
        Address address = (Address) o;
        return insertAddress(new AddressWrapper(address));
    }

    @Override
    public final Completable deleteById(Object o) {
        // Unboxing a null key throws NullPointerException before any deletion is requested.
        return deleteAddressById((Integer) o);
    }

    @Override
    public final Completable delete() {
        return clearAddresses();
    }

    @Override
    public final Completable save(Object o) {
        // Each element goes through ObjectToIdMapper before insertion, and an empty input list
        // produces an empty batch.
        return insertAddresses(
                (List) ((List) o).stream()
                        .map(new ObjectToIdMapper(3))
                        .collect(Collectors.toList()));
    }
}
