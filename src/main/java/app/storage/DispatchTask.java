/*
 * Multi-purpose callback whose subscribe and run methods choose a branch by kind. accept and apply
 * ignore kind. accept hands a value to the consumer in the payload. apply attaches company choice
 * info and records a pending companies key. subscribe starts an address search by URI. onCanceled
 * falls back to the last known coordinates. run saves a news list or removes a card binding.
 */
package app.storage;

import app.binding.HmsUtils;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import app.checkout.AppDataRepository;
import app.checkout.LocationProvider;
import app.checkout.RequestHelper;
import app.di2.ExtractorFunction;
import app.map.AddressSuggestionSearchListener;
import app.map.YandexSearchFacade;
import app.model.filter.CardBindingStore;
import app.model.filter.FilterPredicate;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import com.google.android.gms.tasks.OnCanceledListener;


import com.talnedor.auto.model.object.about_company.CompanyInfo;
import com.talnedor.auto.model.object.address.AddressSuggestion;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.object.company.CompanyChoiceInfo;
import com.talnedor.auto.model.object.payment.CardBinding;
import com.yandex.mapkit.search.Session;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public final class DispatchTask implements Action, Consumer, Function, OnCanceledListener, SingleOnSubscribe {
    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override // app.callback.ConsumerCallback
    public final void accept(Object obj) throws Exception {
        // Ignores kind and passes the received value to the consumer held in the payload through
        // RequestHelper.
        RequestHelper requestHelper = (RequestHelper) this.owner;
        Consumer consumer = (Consumer) this.payload;
        RequestHelper.deliverResult(consumer, obj);
    }

    @Override // app.callback.ResultCallback
    public final Object apply(Object obj) {
        AppDataRepository repository = (AppDataRepository) this.owner;
        CompanyInfo companyInfo = (CompanyInfo) this.payload;
        CompanyChoiceInfo info = (CompanyChoiceInfo) obj;
        // Adds the COMPANIES key to the repository's pending keys. It then returns the same
        // CompanyInfo, which now carries the received choice info.
        repository.addPendingKey(com.talnedor.auto.model.object.ServerDataKey.COMPANIES);
        companyInfo.setCompanyChoiceInfo(info);
        return companyInfo;
    }

    @Override // app.result.ResultSource
    public final void subscribe(SingleEmitter emitter) {
        int i = this.kind;
        if (i == 5) {
            HmsUtils.requireNull(this.owner);
            throw null;
        } else {
            // Every kind other than 5 starts a search for the suggestion's search data on the
            // facade.
            YandexSearchFacade yandexSearchFacade = (YandexSearchFacade) this.owner;
            AddressSuggestion addressSuggestion = (AddressSuggestion) this.payload;
            Session session = yandexSearchFacade.session;
            // Any earlier session is cancelled first. The new listener and session then replace
            // the old ones on the facade, so only the latest lookup stays active.
            if (session != null) {
                session.cancel();
            }
            // The listener is given the suggestion, the facade and this Single's emitter.
            yandexSearchFacade.searchListener = new AddressSuggestionSearchListener(addressSuggestion, yandexSearchFacade, emitter);
            String searchdata = addressSuggestion.getSearchdata();
            yandexSearchFacade.session = yandexSearchFacade.searchManager.searchByURI(searchdata, yandexSearchFacade.searchOptions, yandexSearchFacade.searchListener);
        }
    }

    @Override // app.tasks.CancelCallback
    public final void onCanceled() {
        // When the location task is cancelled, the Single succeeds with the provider's last
        // coordinates instead of failing.
        LocationProvider locationProvider = (LocationProvider) this.owner;
        SingleEmitter emitter = (SingleEmitter) this.payload;
        Coordinates coordinates = locationProvider.lastCoordinates;
        emitter.onSuccess(coordinates);
    }

    @Override // app.callback.ActionCallback
    public final void run() {
        int i = this.kind;
        // Kind 0 maps each payload element through ExtractorFunction and saves the resulting list
        // in one call.
        if (i == 0) {
            NewsSource newsSource = (NewsSource) this.owner;
            Collection collection = (List) this.payload;
            newsSource.saveNewsList((List) collection.stream().map(new ExtractorFunction(3)).collect(Collectors.toList()));
        } else {
            // Any other kind loads the stored bindings, drops one that FilterPredicate matches for
            // the given string, and writes the list back.
            CardBindingStore cardBindingStore = (CardBindingStore) this.owner;
            String str2 = (String) this.payload;
            List<CardBinding> loadBindings = cardBindingStore.loadBindings();
            // When nothing matches, remove(null) changes nothing unless the list holds a null
            // element. The list is written back either way.
            loadBindings.remove((CardBinding) loadBindings.stream().filter(new FilterPredicate(str2, 0)).findAny().orElse(null));
            cardBindingStore.replaceBindings(loadBindings);
        }
    }

    /**
     * Stores kind, owner and payload as given. They are cast only inside the callback methods.
     */
    public DispatchTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }
}
