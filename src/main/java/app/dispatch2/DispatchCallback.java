/*
 * Several small reactive and task callbacks share one class, and each entry point casts the two
 * captured objects to the types it expects. The kind given to the constructor picks the branch in
 * apply and run. subscribe, onCanceled and a ignore kind, so the caller must pair the objects with
 * the entry point that will actually be invoked. apply turns registration responses, menus and
 * module data into client, menu or chain-result values. subscribe starts a location settings
 * check, onCanceled emits the last stored coordinates, and run pushes deliveries into the delivery
 * controller's subjects.
 */
package app.dispatch2;

import android.content.SharedPreferences;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.TaskCompletionSource;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.talnedor.auto.model.arraywrap.Modules;
import com.talnedor.auto.model.object.about_company.ModulesRequestChainResult;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.client.ClientResponse;
import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.iiko.IikoCardSettings;
import com.talnedor.auto.model.object.menu.Menu;
import com.talnedor.auto.model.permission.PermissionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import io.reactivex.SingleEmitter;
import retrofit2.Response;

import app.bridge.MultiDispatcher;
import app.callback2.MultiCallback;
import app.checkout.AppDataRepository;
import app.checkout.AuthenticatedApi;
import app.checkout.DeliveryController;
import app.checkout.LocationProvider;
import app.checkout.MenuViewModel;
import app.network.HeaderInterceptor;
import metrica.MetricaEventConsumer;

public final class DispatchCallback implements io.reactivex.SingleOnSubscribe, io.reactivex.functions.Function, io.reactivex.functions.Action, com.google.android.gms.tasks.OnCanceledListener
{

    /**
     * Selects the branch in apply and run; any value not matched there takes the default branch.
     */
    public final int kind;
    /**
     * Captured arguments whose types depend on kind and entry point; a wrong pairing fails with
     * ClassCastException at the cast.
     */
    public final Object first;
    public final Object second;

    public DispatchCallback(int kind, Object first, Object second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Completes the task source held in first, with the error if one is given or else with second
     * as the result. The try variants leave an already completed source unchanged instead of
     * throwing.
     */
    public void a(Exception error)
    {
        TaskCompletionSource taskSource = (TaskCompletionSource) this.first;
        Object report = this.second;
        if (error != null)
        {
            taskSource.trySetException(error);
        }
        else
        {
            taskSource.trySetResult(report);
        }
    }

    @Override
    public Object apply(Object input)
    {
        switch (this.kind)
        {
            // The modules step of the startup load (bridge.CallbackDispatcher kind 17): the loaded
            // or cached modules start the chain result, and the iiko card settings of the same
            // load are added to it when the steps are joined.
            case 9:
            {
                return io.reactivex.Single.just(new ModulesRequestChainResult((Modules) input));
            }
            case 3:
            {
                // The Client is obtained before the body is checked, so it is still returned,
                // without any update, when the response has no body.
                AuthenticatedApi authenticatedApi = (AuthenticatedApi) this.first;
                String identifier = (String) this.second;
                Response response = (Response) input;
                // getClass() here only forces a NullPointerException when first is null.
                authenticatedApi.getClass();
                Client client = Client.getClient(identifier, true);
                if (response.body() != null)
                {
                    HeaderInterceptor headerInterceptor = authenticatedApi.sessionStore;
                    // The previous client id is read before setClientId overwrites it, and is
                    // handed to the metrica consumer for the current push channel, if one is
                    // present.
                    String currentClientId = headerInterceptor.clientId;
                    authenticatedApi.pushChannelCache.current().ifPresent(new MetricaEventConsumer(currentClientId, 1));
                    ClientResponse clientResponse = (ClientResponse) response.body();
                    String clientId = clientResponse.getClientId();
                    client.setClientId(clientId);
                    headerInterceptor.setClientId(clientId);
                    SharedPreferences sharedPreferences = authenticatedApi.preferences;
                    // Each token uses its own editor and apply(), so the two writes are
                    // asynchronous and not atomic together; a null token removes its key.
                    sharedPreferences.edit().putString("CLIENT_ACCESS_TOKEN", clientResponse.getAccessToken()).apply();
                    sharedPreferences.edit().putString("CLIENT_REFRESH_TOKEN", clientResponse.getRefreshToken()).apply();
                }
                return client;
            }
            case 6:
            {
                MenuViewModel menuViewModel = (MenuViewModel) this.first;
                String cityId = (String) this.second;
                Menu menu = (Menu) input;
                menuViewModel.getClass();
                Log.d("MenuRepository", "loadMenu: loaded");
                // Tags the loaded menu with the city it was requested for and passes on the same
                // instance.
                menu.setCityId(cityId);
                return menu;
            }
            default:
            {
                // Join step of the modules load: it reports that the iiko card settings request
                // finished, then builds the result from the modules captured in second plus the
                // settings just received.
                AppDataRepository appDataRepository = (AppDataRepository) this.first;
                Modules modules = (Modules) this.second;
                IikoCardSettings iikoCardSettings = (IikoCardSettings) input;
                appDataRepository.analytics.onIikoCardSettingsFinished();
                return new ModulesRequestChainResult(modules).addIikoCardSettings(iikoCardSettings);
            }
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter)
    {
        PermissionManager permissionManager = (PermissionManager) this.first;
        LocationRequest locationRequest = (LocationRequest) this.second;
        permissionManager.getClass();
        // When locationRequest is null an empty request list is sent, so the settings check still
        // runs.
        ArrayList requests = new ArrayList();
        if (locationRequest != null)
        {
            requests.add(locationRequest);
        }
        FragmentActivity activity = permissionManager.activity;
        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).build();
        // The settings client is scoped to the permission manager's activity, and the completed
        // task is handed to MultiCallback kind 1 together with the emitter.
        LocationServices.getSettingsClient(activity).checkLocationSettings(locationSettingsRequest).addOnCompleteListener(new MultiCallback(1, emitter));
    }

    @Override
    public void onCanceled()
    {
        // On cancellation the Single still succeeds, carrying the provider's last stored
        // coordinates.
        LocationProvider locationProvider = (LocationProvider) this.first;
        SingleEmitter emitter = (SingleEmitter) this.second;
        Coordinates coordinates = locationProvider.lastCoordinates;
        emitter.onSuccess(coordinates);
    }

    @Override
    public void run()
    {
        switch (this.kind)
        {
            case 4:
            {
                // Publishes the whole delivery list to subscribers of deliveriesSource.
                DeliveryController deliveryController = (DeliveryController) this.first;
                List list = (List) this.second;
                deliveryController.deliveriesSource.onNext(list);
                return;
            }
            default:
            {
                // Optional.of throws on null, so this branch needs a non-null delivery in second.
                DeliveryController deliveryController2 = (DeliveryController) this.first;
                Delivery delivery = (Delivery) this.second;
                deliveryController2.selectedDelivery.onNext(Optional.of(delivery));
                return;
            }
        }
    }
}
