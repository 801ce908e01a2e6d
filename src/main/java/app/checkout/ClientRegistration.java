/*
 * Holds the stored client profile and prepares clients before saving. saveClient stamps the
 * session's client id, rebuilds the extra profile data from the profile-fields module, recomputes
 * the filled flag and writes the client to the client store. observeClient and the getters read
 * the same store. profileFields is a public field and must be assigned before any method that
 * reads it runs.
 */
package app.checkout;

import android.content.SharedPreferences;

import com.talnedor.auto.model.object.about_company.PushChannels;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.module.additionalfields.AdditionalData;
import com.talnedor.auto.model.object.module.profilefields.AdditionalProfileFieldsModule;

import java.util.Optional;

import app.basket2.CombinedBasketSource;
import data.cache.BaseRepository;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import analytics2.ErrorReporter;

public final class ClientRegistration extends RequestHelper {

    public final app.network.ApiService context;
    public final SharedPreferences preferences;
    public final app.network.HeaderInterceptor syncer;
    public final BaseRepository<Client> clientState;
    public final BaseRepository<PushChannels> pushChannels;
    public final ErrorReporter scheduler;
    /**
     * The API under the name the profile form reads.
     */
    public final app.network.ApiService api;

    public AdditionalProfileFieldsModule profileFields;
    public CombinedBasketSource<?> profileLoader;

    public ClientRegistration(app.network.ApiService context,
                              SharedPreferences preferences,
                              BaseRepository<Client> clientState,
                              BaseRepository<PushChannels> pushChannels,
                              app.network.HeaderInterceptor syncer, ErrorReporter scheduler) {
        this.context = context;
        this.api = context;
        this.preferences = preferences;
        this.clientState = clientState;
        this.pushChannels = pushChannels;
        this.syncer = syncer;
        this.scheduler = scheduler;
    }

    public final Disposable observeClient(Consumer<Optional<Client>> consumerCallback) {
        // clientState.state is a BehaviorSubject, so a new subscriber first gets the latest stored
        // client and then every later one.
        BehaviorSubject<Optional<Client>> oldValue = clientState.state;

        return subscribeWithCallbacks(
                oldValue, consumerCallback, new ThrowableConsumer(this.scheduler, 5));
    }

    public final void applyAdditionalData(Client client) {
        AdditionalData extraProfile = client.getAdditionalData();
        // With the module on, existing extra data is reused and refilled. It is seeded with the
        // client's extra profile field values when present, else with the module's fields alone.
        // With the module off, the extra data is dropped to null.
        if (profileFields.isActivated()) {
            if (extraProfile == null) {
                extraProfile = new AdditionalData();
            }

            if (client.getExtraProfileFields() != null) {
                extraProfile.initiateWith(profileFields.getFields(), client.getExtraProfileFields());
            } else {
                extraProfile.initiate(profileFields.getFields());
            }
        } else {
            extraProfile = null;
        }

        client.setAdditionalData(extraProfile);
    }

    public final void updateFilledState(Client client) {
        // Each check is evaluated with & and all must hold: no extra data or valid extra data, an
        // email if the module requires one, and a name if it requires one. Example: with the
        // module on, email required and email "", the result is false even when the extra data is
        // valid.
        boolean isFilled = client.getAdditionalData() == null || client.getAdditionalData().isValid();
        String email = client.getEmail();
        isFilled = isFilled & (!requiresEmail() || email != null && !email.isEmpty());
        String name = client.getName();
        client.setFilled(isFilled & (!requiresName() || name != null && !name.isEmpty()));
    }

    public final Disposable saveClient(Client client, Action callback) {
        // The client saved is the session's: a sign-in by SMS code gives its id to the session only.
        client.setClientId(syncer.clientId);
        // Extra data must be rebuilt before the filled flag is computed, because that flag reads
        // its validity.
        applyAdditionalData(client);
        updateFilledState(client);

        Completable setter = clientState.remove(client);
        return subscribeFlowable(setter, callback, new ThrowableConsumer(scheduler, 6));
    }

    public final Client getClient() {
        return currentClient();
    }

    /**
     * Re-reads the stored client (the profile form calls it before reporting a field event, so the
     * event follows the latest stored state).
     */
    public final Client refresh() {
        return currentClient();
    }

    public final Client currentClient() {
        // An empty store gives Client.Empty rather than null.
        return (Client) clientState.getOptional().orElse(Client.Empty);
    }

    public final boolean requiresEmail() {
        // Both requirements are false while the module is off, whatever its flags say.
        return profileFields.isActivated() && profileFields.isEmailRequired();
    }

    public final boolean requiresName() {
        return profileFields.isActivated() && profileFields.isNameRequired();
    }

}
