/*
 * Base view model of the phone number input, shared by the three variants that differ only in
 * their error tracker type. It keeps the entered digits, a loading state and two request
 * subscriptions. handleClientResult takes a client response: it reports the outcome, updates the
 * loading state and, on success, records the client and starts saving it. onCleared disposes both
 * subscriptions, and dismiss closes the host.
 */
package viewmodel.client;

import android.content.SharedPreferences;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.client.Client;

import analytics2.ClientListener;

import app.auth.tracking.AuthSimpleTracker;
import app.callback.MultiCallback;
import app.checkout.AuthenticatedApi;
import app.checkout.ClientRegistration;
import app.common.CurrencyPhoneFormatter;
import app.result.ResponseData;
import app.screen2.HostActivity;
import app.state.SelectionState;
import app.viewmodel2.BaseColorViewModel;

import io.reactivex.disposables.Disposable;

import ui.field.ValidatedBinding;

/**
 * The view model of the phone number input view.
 */
public abstract class ClientViewModelBase extends BaseColorViewModel {
    /**
     * Digits only, written by PhoneInputField.setValue; null until a value is first set.
     */
    public String digits;

    public final AuthenticatedApi session;
    public final ClientRegistration clientRepository;
    public final AuthSimpleTracker errorHandler;
    public final SharedPreferences preferences;
    public final ClientListener analytics;
    public final HostActivity api;
    public final Boolean rememberLogin;

    /**
     * Cleared by loadContent and updated with each response in handleClientResult.
     */
    public final SelectionState loadingState = new SelectionState();

    public ValidatedBinding<String> inputField;
    public Disposable pendingRequest;
    public Disposable clientDisposable;

    public ClientViewModelBase(HostActivity application,
                               ColorModel colorModel,
                               CurrencyPhoneFormatter authManager,
                               AuthenticatedApi session,
                               Boolean rememberLogin,
                               SharedPreferences preferences,
                               ClientRegistration clientRepository,
                               AuthSimpleTracker errorHandler,
                               ClientListener analytics) {
        super(application, colorModel, authManager);
        api = application;
        this.rememberLogin = rememberLogin;
        this.preferences = preferences;
        this.session = session;
        this.clientRepository = clientRepository;
        this.errorHandler = errorHandler;
        this.analytics = analytics;
    }


    @Override
    public final void loadContent() {
        // Only resets the loading state; no request is started here.
        loadingState.clear();
    }



    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposes both the pending request and the save subscription, so neither outlives the
        // view model.
        disposeQuietly(pendingRequest);
        disposeQuietly(clientDisposable);
    }

    @Override
    public final void dismiss() { api.close();}

    /**
     * For a response whose status is unsuccessful with message "m", the tracker gets ("m", false),
     * the loading state is updated and nothing is saved. On success the tracker gets (null, true)
     * and the client is saved.
     */
    public static void handleClientResult(ClientViewModelBase vm, ResponseData data)
    {

        final boolean success = data.status.success;
        final String error = success
                ? null : data.status.message;

        vm.errorHandler.onResponseReceived(error, success);
        /**更新状态*/
        vm.loadingState.update(data);
        if (success) {
            // The cast assumes a successful response always carries a Client in data.
            final Client client = (Client) data.data;
            vm.analytics.onClientChanged(client);
            //存储client资料
            MultiCallback callback =
                    new MultiCallback(24, vm);
            final Disposable saveCall = vm.clientRepository.saveClient(client, callback);
            // Any earlier save is disposed before the new one is stored, so only the latest save
            // stays tracked.
            if (vm.clientDisposable != null) {
                vm.clientDisposable.dispose();
            }
            vm.clientDisposable = saveCall;
        }
    }

}
