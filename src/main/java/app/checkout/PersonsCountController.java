/*
 * Drives a checkout field that contributes a "num_people" entry to the order payload. The module's
 * activation flag drives both outputs. When it is activated, loadConfig returns the activeResult
 * stream and the payload carries numPeople. Otherwise loadConfig emits a single Status2.of(true)
 * and the payload map is empty. Validation of the bound value goes through a PersonsCountValidator
 * that holds this controller.
 */
package app.checkout;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.talnedor.auto.model.object.module.orderfields.PersonsCountModule;
import com.talnedor.auto.model.object.validation.Validation;
import analytics2.ErrorReporter;
import app.status.Status2;
import ui.field.ValidatedBinding;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.Single;

public final class PersonsCountController
        extends RequestHelper
        implements CheckoutGateway {
    /**
     * loadConfig returns this stream as-is while the module is activated.
     */
    public Observable activeResult;
    public int numPeople;
    public final PersonsCountModule module;
    public final boolean isRequired;
    public final ValidatedBinding<Integer> activationSubject;
    public final ErrorReporter stateProvider;
    /**
     * The module under the name the checkout screen reads.
     */
    public final PersonsCountModule fieldsModule;

    public PersonsCountController(PersonsCountModule module, ErrorReporter analyticsTracker) {
        this.module = module;
        this.fieldsModule = module;
        // A module with no info object counts as not required.
        boolean bl = module.getInfo() != null && module.getInfo().isRequired();
        this.isRequired = bl;
        this.activationSubject = new ValidatedBinding<>(new PersonsCountValidator(this));
        // The binding starts enabled only when the module is activated.
        this.activationSubject.enabled.set(module.isActivated());
        this.stateProvider = analyticsTracker;
    }

    @Override
    public final Observable<Status2> loadConfig() {
        if (this.module.isActivated()) {
            return this.activeResult;
        }
        return Single.just(Status2.of(true)).toObservable();
    }

    @Override
    public final Single getPaymentState() {
        HashMap hashMap = new HashMap();
        if (this.module.isActivated()) {
            // With numPeople 3 the map is {"num_people": 3}. An inactive module yields an empty
            // map.
            hashMap.put("num_people", new JsonPrimitive(Integer.valueOf(this.numPeople)));
        }
        return Single.just(hashMap);
    }

    @Override
    public final Single<HashMap<String, JsonElement>> validateOrder(Validation validation) {
        // The validation argument is not used: the payload is the same one getPaymentState builds.
        return this.getPaymentState();
    }
}
