/*
 * Holds two arguments whose types depend on the method that is called. apply reads them as a
 * repository and an address and returns the removal of that address's id from addressById.
 * subscribe reads them as a search facade and a query, then starts a suggest request. The caller
 * must pair the arguments with the method it invokes, because each method casts them without
 * checking.
 */
package actions;

import app.checkout.AddressRepository;
import app.map.SuggestResponseListener;
import app.map.YandexSearchFacade;

import com.talnedor.auto.model.object.address.Address;

import io.reactivex.CompletableSource;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;

/**
 * Address lambdas the app's build merged into one class; kind picks the body.
 * Kind 3: once the server has deleted the address, removes it from the saved list.
 * Kind 8: asks the facade's suggest session for suggestions to a query and emits the list.
 */
public final class AddressSaveAction implements Function<Object, CompletableSource>, SingleOnSubscribe<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public AddressSaveAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final CompletableSource apply(Object response) {
        // The response value is ignored: only the captured repository and address decide what is
        // removed, and arguments of the other kind throw ClassCastException here.
        AddressRepository repository = (AddressRepository) first;
        Address address = (Address) second;
        return repository.addressById.removeById(address.getId());
    }

    @Override
    public final void subscribe(SingleEmitter<Object> emitter) {
        YandexSearchFacade facade = (YandexSearchFacade) first;
        String query = (String) second;
        // Nothing is emitted here; the facade, the emitter and the query go to
        // SuggestResponseListener, which settles the Single, and every query uses the facade's
        // shared boundingBox and suggestOptions.
        facade.suggestSession.suggest(query, facade.boundingBox, facade.suggestOptions,
                new SuggestResponseListener(facade, emitter, query));
    }
}
