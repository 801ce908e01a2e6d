/*
 * Holds the repositories, API services, preferences and trackers used while startup data loads,
 * and adds helpers that judge responses, read per-key update flags and send a new push token to
 * the server. EventConsumer and StartupLoader are built with this object as their owner and call
 * checkResponse and the SplashTracker through it. onTokenReceived uses subscribeSingle from
 * RequestHelper to start device registration. Keys reported through addPendingKey accumulate in
 * pendingKeys.
 */
package app.checkout;

import android.content.SharedPreferences;

import com.talnedor.auto.model.object.LastDataUpdatesMaps;
import com.talnedor.auto.model.object.ServerDataKey;
import com.talnedor.auto.model.object.SplashScreenException;
import com.talnedor.auto.model.object.about_company.PushChannels;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.news.News;
import com.talnedor.auto.model.object.payment.PaymentMethod;
import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.object.position.Venue;
import com.talnedor.auto.model.object.wallet.Balance;
import com.talnedor.auto.model.object.wallet.PointsWalletBalance;

import app.network.ApiService;
import app.network.BaseUrlSource;
import app.network.ConfigApiService;
import app.network.HeaderInterceptor;
import app.network.NamespaceProvider;
import app.result.ResponseData;
import app.splash.SplashTracker;
import app.storage.ConfigDataSource;
import app.storage.LastDataUpdatesStore;
import analytics2.ErrorReporter;
import data.cache.BaseRepository;
import data.cache.ListRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AppDataRepository extends RequestHelper {
    public final ApiService authStore;
    public final BaseRepository<List<Product>> menuStore;
    /**
     * The interceptor whose fcmId and clientId fields onTokenReceived writes and reads; its prefs
     * also hold the persisted FCM_ID.
     */
    public final HeaderInterceptor fcmStore;
    public final SplashTracker analytics;
    public final ErrorReporter errorHandler;
    public final ConfigDataSource dataUpdates;
    public final BaseRepository<PushChannels> pushChannelsStore;
    public final ListRepository<News, String> newsStore;
    /**
     * A raw list of ServerDataKey values filled by addPendingKey; add does no duplicate check, so
     * the same key can appear more than once.
     */
    public final ArrayList pendingKeys = new ArrayList();
    public final ListRepository<PaymentMethod, String> paymentStore;
    public final BaseRepository<Client> clientStore;
    public final BaseRepository<City> cityList;
    public final BaseRepository<PointsWalletBalance> pointsStore;
    public final BaseRepository<Venue> venueList;
    public final LastDataUpdatesStore sessionStore;
    public final ListRepository<City, String> cityStore;
    public final BaseRepository<List<News>> newsListStore;
    public final BaseUrlSource baseUrlSource;
    /**
     * Read only for the UNIFIED_APP flag in the shown code.
     */
    public final SharedPreferences preferences;
    /**
     * Gives the namespace under which isDataUpdated loads the stored update maps.
     */
    public final NamespaceProvider namespaceSource;
    public final ListRepository<Venue, String> venueStore;
    public final ConfigApiService settingsStore;
    public final ListRepository<Balance, String> balanceStore;

    /**
     * Only stores each dependency; nothing is loaded or subscribed until a method is called.
     */
    public AppDataRepository(ConfigApiService configApiService, ApiService apiService, ConfigDataSource configDataSource, LastDataUpdatesStore lastDataUpdatesStore, BaseRepository<Client> baseRepository, ListRepository<Balance, String> listRepository, ListRepository<City, String> listRepository2, ListRepository<Venue, String> listRepository3, BaseRepository<City> baseRepository2, BaseRepository<Venue> baseRepository3, BaseRepository<List<Product>> baseRepository4, ListRepository<PaymentMethod, String> listRepository4, BaseRepository<PointsWalletBalance> baseRepository5, ListRepository<News, String> listRepository5, BaseRepository<List<News>> baseRepository6, BaseRepository<PushChannels> baseRepository7, HeaderInterceptor headerInterceptor, SharedPreferences sharedPreferences, NamespaceProvider namespaceProvider, BaseUrlSource baseUrlSource, SplashTracker splashTracker, ErrorReporter errorReporter) {
        this.authStore = apiService;
        this.settingsStore = configApiService;
        this.dataUpdates = configDataSource;
        this.clientStore = baseRepository;
        this.balanceStore = listRepository;
        this.cityStore = listRepository2;
        this.venueStore = listRepository3;
        this.cityList = baseRepository2;
        this.venueList = baseRepository3;
        this.menuStore = baseRepository4;
        this.paymentStore = listRepository4;
        this.pointsStore = baseRepository5;
        this.newsStore = listRepository5;
        this.newsListStore = baseRepository6;
        this.pushChannelsStore = baseRepository7;
        this.sessionStore = lastDataUpdatesStore;
        this.fcmStore = headerInterceptor;
        this.preferences = sharedPreferences;
        this.namespaceSource = namespaceProvider;
        this.baseUrlSource = baseUrlSource;
        this.analytics = splashTracker;
        this.errorHandler = errorReporter;
    }

    /**
     * Returns whether a response may be used, and logs a SplashScreenException tagged with str
     * when it may not. For example, checkResponse(null, "Points Gifts") logs "Points Gifts:
     * response==null" and returns false. str must be non-null on the failure paths, since concat
     * is called on it.
     */
    public final boolean checkResponse(ResponseData<?> responseData, String str) {
        if (responseData == null) {
            this.errorHandler.logThrowable(new SplashScreenException(new Throwable(str.concat(": response==null"))));
            return false;
        } else if (responseData.status == null) {
            return true;
        } else {
            if (responseData.status.success) {
                return true;
            }
            // The status throwable is preferred because it keeps the real cause; otherwise a
            // synthetic Throwable names str and the missing throwable.
            if (responseData.status.throwable != null) {
                this.errorHandler.logThrowable(new SplashScreenException(responseData.status.throwable, str));
            } else {
                this.errorHandler.logThrowable(new SplashScreenException(new Throwable(str.concat(": throwable==null"))));
            }
            return false;
        }
    }

    /**
     * Blocks the calling thread until loadUpdates emits for the current namespace. Returns false
     * when the stored maps are missing, when the status map is missing, or when the key maps to
     * anything but TRUE.
     */
    public final boolean isDataUpdated(ServerDataKey serverDataKey) {
        LastDataUpdatesMaps lastDataUpdatesMaps = (LastDataUpdatesMaps) this.sessionStore.loadUpdates(this.namespaceSource.getNamespace()).blockingGet();
        if (lastDataUpdatesMaps == null) {
            return false;
        }
        Map<ServerDataKey, Boolean> dataUpdateStatus = lastDataUpdatesMaps.getDataUpdateStatus();
        if (dataUpdateStatus == null) {
            return false;
        }
        // Boolean.TRUE.equals makes an absent key or a null value read as false instead of
        // throwing on unboxing.
        return Boolean.TRUE.equals(dataUpdateStatus.get(serverDataKey));
    }

    public final boolean isUnifiedApp() {
        // Defaults to false when the flag was never stored.
        return this.preferences.getBoolean("UNIFIED_APP", false);
    }

    /**
     * Saves the token in memory and in preferences, then starts device registration only for a
     * non-blank client id and a base URL that differs, ignoring case, from the fixed gateway URL.
     * The whole body runs under this object's monitor, so two tokens arriving together are stored
     * one after the other.
     */
    public final void onTokenReceived(String str) {
        boolean z = true;
        synchronized (this) {
            HeaderInterceptor headerInterceptor = this.fcmStore;
            headerInterceptor.fcmId = str;
            // apply writes asynchronously, so the in-memory fcmId is updated before the stored
            // FCM_ID.
            headerInterceptor.prefs.edit().putString("FCM_ID", str).apply();
            String str2 = this.fcmStore.clientId;
            if (str2 != null) {
                // z stays true only when the client id is blank
                int length = str2.length();
                int i = 0;
                // Steps by code point, so a surrogate pair advances two chars. For example, "  "
                // keeps z true, while " a" clears it at index 1 and stops the loop.
                while (i < length) {
                    int codePointAt = str2.codePointAt(i);
                    if (!Character.isWhitespace(codePointAt)) {
                        z = false;
                        break;
                    }
                    i += Character.charCount(codePointAt);
                }
                // A null client id skips this check and registration entirely; an empty string
                // leaves z true and is also skipped.
                if (!z && !this.baseUrlSource.getBaseUrl().equalsIgnoreCase("https://gateway.example/")) {
                    subscribeSingle(this.settingsStore.registerDevice(str2, str), new StartupLoader(this, 0));
                }
            }
        }
    }

    /**
     * The key is only queued here; no request is made.
     */
    public final void addPendingKey(ServerDataKey serverDataKey) {
        this.pendingKeys.add(serverDataKey);
    }
}
