package app.dispatch2;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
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

import ks.b0_2;

import app.bridge.MultiDispatcher;
import app.callback2.MultiCallback;
import app.checkout.AppDataRepository;
import app.checkout.AuthenticatedApi;
import app.checkout.DeliveryController;
import app.checkout.LocationProvider;
import app.checkout.MenuViewModel;
import app.network.HeaderInterceptor;
import metrica.MetricaEventConsumer;

/**
 * Each instance is bound to one behaviour: kind picks the branch in apply and run, while the other
 * interface methods ignore kind and cast first and second to fixed types.
 */
public final class DispatchCallback implements RowStore.RowListener, a5.h_2, kp.q_2, op.f_2, op.a_2, e7.e
{

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second must match the types the chosen branch casts them to, or a
     * ClassCastException is thrown when it runs.
     */
    public DispatchCallback(int kind, Object first, Object second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(Exception error)
    {
        e7.l_2 taskSource = (e7.l_2) this.first;
        n9.c0_2 report = (n9.c0_2) this.second;
        q9.a_2 instance = t9.a_2.b;
        // An error takes precedence, and the report is passed on only when there is no error.
        if (error != null)
        {
            taskSource.c(error);
        }
        else
        {
            taskSource.d(report);
        }
    }

    @Override
    public Object apply(Object input)
    {
        switch (this.kind)
        {
            case 0:
            {
                RowStore storeRowStore = (RowStore) this.first;
                d5.k_2 context = (d5.k_2) this.second;
                SQLiteDatabase database = (SQLiteDatabase) input;
                storeRowStore.getClass();
                Long contextId = RowStore.getContextId(database, context);
                // With no context row the result is FALSE without touching events; LIMIT 1 stops
                // the scan at the first matching event.
                return contextId == null ? Boolean.FALSE
                        : (Boolean) RowStore.withCursor(storeRowStore.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), new MultiDispatcher(3));
            }
            case 3:
            {
                AuthenticatedApi authenticatedApi = (AuthenticatedApi) this.first;
                String identifier = (String) this.second;
                b0_2 response = (b0_2) input;
                authenticatedApi.getClass();
                Client client = Client.getClient(identifier, true);
                // A null body leaves the client without an id and keeps the stored tokens
                // unchanged.
                if (response.b != null)
                {
                    HeaderInterceptor headerInterceptor = authenticatedApi.sessionStore;
                    // The old id is read before setClientId overwrites it, so the push channel
                    // consumer still gets the previous id.
                    String currentClientId = headerInterceptor.clientId;
                    authenticatedApi.pushChannelCache.b().ifPresent(new MetricaEventConsumer(currentClientId, 1));
                    ClientResponse clientResponse = (ClientResponse) response.b;
                    String clientId = clientResponse.getClientId();
                    client.setClientId(clientId);
                    headerInterceptor.setClientId(clientId);
                    SharedPreferences sharedPreferences = authenticatedApi.preferences;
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
                // The requested city is stamped on the loaded menu before it is passed downstream.
                menu.setCityId(cityId);
                return menu;
            }
            // This branch handles every kind other than 0, 3 and 6.
            default:
            {
                AppDataRepository appDataRepository = (AppDataRepository) this.first;
                Modules modules = (Modules) this.second;
                IikoCardSettings iikoCardSettings = (IikoCardSettings) input;
                appDataRepository.analytics.w();
                return new ModulesRequestChainResult(modules).addIikoCardSettings(iikoCardSettings);
            }
        }
    }

    @Override
    public void c(yp.a_2.a_3 emitter)
    {
        PermissionManager permissionManager = (PermissionManager) this.first;
        LocationRequest locationRequest = (LocationRequest) this.second;
        permissionManager.getClass();
        ArrayList requests = new ArrayList();
        // A null request gives an empty request list instead of a null element.
        if (locationRequest != null)
        {
            requests.add(locationRequest);
        }
        FragmentActivity activity = permissionManager.activity;
        s5.a_2<s5.a_2.c_2.c_3> locationApi = w6.d_2.a;
        s5.d_2 settingsClient = new s6.l_2(activity);
        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest(requests, false, false);
        t5.r_2.a_2 taskBuilder = new t5.r_2.a_2<>();
        taskBuilder.a = new s6.k_2(locationSettingsRequest);
        taskBuilder.d = 2426;
        settingsClient.c(0, taskBuilder.a()).b(new MultiCallback(1, emitter));
    }

    @Override
    public void onCanceled()
    {
        LocationProvider locationProvider = (LocationProvider) this.first;
        kp.o emitter = (kp.o) this.second;
        Coordinates coordinates = locationProvider.lastCoordinates;
        ((yp.a_2.a_3) emitter).c(coordinates);
    }

    @Override
    public void run()
    {
        switch (this.kind)
        {
            case 4:
            {
                DeliveryController deliveryController = (DeliveryController) this.first;
                List list = (List) this.second;
                deliveryController.deliveriesSource.f(list);
                return;
            }
            default:
            {
                DeliveryController deliveryController2 = (DeliveryController) this.first;
                Delivery delivery = (Delivery) this.second;
                // Optional.of throws NullPointerException on a null delivery, so this branch needs
                // a non-null one.
                deliveryController2.selectedDelivery.f(Optional.of(delivery));
                return;
            }
        }
    }
}
