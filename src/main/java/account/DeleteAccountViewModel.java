/*
 * View model for the delete-profile confirmation dialog: it supplies both button labels, logs
 * clicks through its base class and performs the deletion. Confirm marks a request as under way
 * and calls the client deletion endpoint on the io scheduler, with a bearer header when an access
 * token is stored. Both outcomes then run loadContent to restore that state. Only success goes on
 * to onDeleted, which clears the stored tokens and client state and dispatches the
 * DeleteProfileConfirmationDialog.logger request. Cancel dispatches the same request without
 * deleting anything.
 */
package account;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import app.common.CurrencyPhoneFormatter;

import app.checkout.AddressRepository;
import app.checkout.ClientRegistration;
import app.checkout.PaymentOptionsPresenter;

import app.ui.dialog.DeleteProfileConfirmationDialog;

import analytics2.ErrorReporter;

import app.pair.ServicePair;

import app.navigation2.ActionDispatcher;
import app.screen2.AppContext;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

public final class DeleteAccountViewModel extends ProfileDialogViewModel {
    public final ClientRegistration sessionStorage;
    public final ErrorReporter analyticsTracker;
    public final PaymentOptionsPresenter authService;
    public final AppContext userRepository;
    public final AddressRepository profileService;

    /**
     * Both labels come from string resources, so they follow the app's current locale.
     */
    @Override
    public final String getCancelLabel() {
        return AutoApplication.getResourceString(R.string.cancel);
    }

    @Override
    public final String getConfirmLabel() {
        return AutoApplication.getResourceString(R.string.delete_account);
    }

    /**
     * Disposed quietly in onCleared; it may still be null at that point.
     */
    public Disposable subscription;


    /**
     * The seventh argument, a ServicePair, goes to the base class as the click analytics. The
     * eighth, an ErrorReporter, is the one kept in analyticsTracker.
     */
    public DeleteAccountViewModel(AppContext userRepository,
                                  ClientRegistration sessionStorage,
                                  PaymentOptionsPresenter authService,
                                  AddressRepository profileService,
                                  ColorModel colorModel,
                                  CurrencyPhoneFormatter formatter,
                                  ServicePair analyticsTracker,
                                  ErrorReporter analyticsTracker2) {

        super(userRepository, colorModel, formatter, analyticsTracker);
        this.userRepository = userRepository;
        this.sessionStorage = sessionStorage;
        this.authService = authService;
        this.profileService = profileService;
        this.analyticsTracker = analyticsTracker2;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposeQuietly(subscription);
    }

    @Override
    public final void onCancelClicked() {
        // The base class logs the cancel event first, then the same request that onDeleted
        // dispatches is sent, without any deletion.
        super.onCancelClicked();
        ((ActionDispatcher) this.navigator.dispatcher).addRequest(DeleteProfileConfirmationDialog.logger);
    }

    @Override
    public final void onConfirmClicked() {
        super.onConfirmClicked();
        // These two calls change state for the request; loadContent reverses them through reset
        // and postValue(true).
        this.disposables.startLoading();
        this.loading.postValue(false);

        // The same callback runs on success and on error, so state is restored either way and the
        // deletion that succeeds then ends the session too.
        final Runnable result = this::loadContent;

        // A null token selects the unauthenticated delete call. A stored value such as abc becomes
        // the header Bearer abc.
        final String token = sessionStorage.preferences.getString("CLIENT_ACCESS_TOKEN", null);
        if (token != null) {
            // Both subscribe and observe use io, so the callbacks run off the main thread. That is
            // why loadContent must post to LiveData rather than set it.
            sessionStorage.context.deleteClientWithAuth("Bearer " + token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new ConsumerSingleObserver<>(v -> {
                        result.run();
                        onDeleted();
                    }, error -> {
                        result.run();
                    }));
        } else {
            // Same flow as the branch above, without the authorization header.
            sessionStorage.context.deleteClient()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new ConsumerSingleObserver<>(v -> {
                        result.run();
                        onDeleted();
                    }, error -> {
                        result.run();
                    }));
        }
    }

    /**
     * Adds nothing to the base reset; it is kept as the single callback both outcomes of the
     * deletion run.
     */
    @Override
    public final void loadContent() {
        super.loadContent();
    }

    /**
     * The profile is gone: the session ends as on logout (the tokens and the stored client are
     * dropped) and the confirmation closes.
     */
    public final void onDeleted() {
        // Both tokens are removed in one edit. apply writes them to disk asynchronously and does
        // not report failure.
        sessionStorage.preferences.edit().remove("CLIENT_ACCESS_TOKEN").remove("CLIENT_REFRESH_TOKEN").apply();
        // onErrorComplete turns a failed clear into completion, so the bare subscribe never
        // receives an error it has no handler for.
        sessionStorage.clientState.clear().subscribeOn(Schedulers.io()).onErrorComplete().subscribe();
        ((ActionDispatcher) this.navigator.dispatcher).addRequest(DeleteProfileConfirmationDialog.logger);
    }
}
