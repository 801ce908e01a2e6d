/*
 * Reactive callbacks cover address cleanup, client registration, token refresh, a permission
 * request, payment-method replacement and saving a company choice. The kind picks the branch in
 * apply and run, while subscribe ignores it, and each branch casts the two captured objects to the
 * types it needs. apply does not declare checked exceptions, so each throwable from its branches
 * leaves through rethrow unchanged. The token-refresh branch stores the new tokens first, then
 * builds two authenticated requests, each subscribed on the io scheduler, and zips their results
 * into one Single.
 */
package app.dispatch2;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import io.reactivex.Completable;
import io.reactivex.Single;
import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.client.ClientRefreshTokenResponse;
import com.talnedor.auto.model.object.client.ClientResponse;
import com.talnedor.auto.model.object.company.CompanyChoiceInfo;
import com.talnedor.auto.model.permission.PermissionManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import retrofit2.Response;

import app.storage.PaymentMethodDao;

import app.checkout.AddressRepository;
import app.checkout.AppDataRepository;
import app.checkout.CityChoiceBinding;
import app.checkout.ClientInfoCallbacks;
import app.checkout.ClientRegistration;
import app.checkout.ConfigCallbacks;
import app.checkout.IndexedCallback;
import app.checkout.ModulesCallback;
import app.checkout.RefreshTokenHandler;
import app.checkout.RequestHelper;
import app.checkout.StartupLoader;
import app.checkout.ThrowableConsumer;

import app.network.ApiService;
import app.network.HeaderInterceptor;
import app.bootstrap.IndexedListener;
import app.callbacks.SwitchActionConsumer;
import app.di2.ItemMapper;
import app.bridge.EmitterCallback;
import app.viewmodel2.LoadViewModel;
import analytics2.ErrorReporter;
import data.cache.BaseRepository;
import data.cache.ListRepository;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Function;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import io.reactivex.SingleOnSubscribe;

public final class SyncCallback implements SingleOnSubscribe, Action, Function
{

    /**
     * Chooses the branch in apply and run; values not matched there take the default branch.
     */
    public final int kind;
    /**
     * Captured arguments whose types depend on kind and entry point; a mismatch fails with
     * ClassCastException.
     */
    public final Object first;
    public final Object second;

    public SyncCallback(int kind, Object first, Object second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object input)
    {
        try {
            switch (this.kind)
            {
                case 4:
                {
                    // Error handler for an address operation: the incoming error is not inspected,
                    // and the returned Completable removes the address from the local cache
                    // instead.
                    AddressRepository addressRepository = (AddressRepository) this.first;
                    Address address = (Address) this.second;
                    Throwable error = (Throwable) input;
                    ListRepository addressCache = addressRepository.addressById;
                    Completable completable;
                    // The id is computed with the cache's own extractor so it matches the stored
                    // keys, and the lock excludes other code synchronizing on the same cache.
                    synchronized (addressCache)
                    {
                        completable = addressCache.removeById(addressCache.idExtractor.apply(address));
                    }
                    return completable;
                }
                case 5:
                {
                    // A non-null body updates the client, the session and the stored tokens; a
                    // null body fails with the HTTP status message.
                    ClientRegistration clientRegistration = (ClientRegistration) this.first;
                    Client client = (Client) this.second;
                    Response response = (Response) input;
                    clientRegistration.getClass();
                    Object body = response.body();
                    if (body != null)
                    {
                        HeaderInterceptor headerInterceptor = clientRegistration.syncer;
                        // The previous id is captured before setClientId replaces it, and is
                        // handed to the kind 3 consumer only if a push channel is present.
                        String currentClientId = headerInterceptor.clientId;
                        String clientId = ((ClientResponse) body).getClientId();
                        clientRegistration.pushChannels.getOptional().ifPresent(new SwitchActionConsumer(3, currentClientId));
                        client.setClientId(clientId);
                        headerInterceptor.setClientId(clientId);
                        client.syncExtraFieldsWithAdditionalData();
                        ClientResponse clientResponse = (ClientResponse) response.body();
                        String accessToken = clientResponse.getAccessToken();
                        String refreshToken = clientResponse.getRefreshToken();
                        SharedPreferences sharedPreferences = clientRegistration.preferences;
                        // Tokens are stored only when they are not blank
                        if (accessToken != null)
                        {
                            // The scan moves by code point, so a surrogate pair advances two
                            // chars. For example, "  ab" stops at index 2 and is stored, while a
                            // token of only spaces and tabs runs to the end and is skipped.
                            int length = accessToken.length();
                            boolean blank = true;
                            for (int position = 0; position < length; )
                            {
                                int codePointAt = accessToken.codePointAt(position);
                                if (!Character.isWhitespace(codePointAt))
                                {
                                    blank = false;
                                    break;
                                }
                                position += Character.charCount(codePointAt);
                            }
                            if (!blank)
                            {
                                sharedPreferences.edit().putString("CLIENT_ACCESS_TOKEN", accessToken).apply();
                            }
                        }
                        // Same blank check for the refresh token; a null or blank token leaves the
                        // previously stored value in place.
                        if (refreshToken != null) {
                            int length = refreshToken.length();
                            boolean blank = true;
                            for (int position = 0; position < length; ) {
                                int codePointAt = refreshToken.codePointAt(position);
                                if (!Character.isWhitespace(codePointAt))
                                {
                                    blank = false;
                                    break;
                                }
                                position += Character.charCount(codePointAt);
                            }
                            if (!blank)
                            {
                                sharedPreferences.edit().putString("CLIENT_REFRESH_TOKEN", refreshToken).apply();
                            }
                        }
                        return client;
                    }
                    // Reached only when the body is null; the checked Exception escapes through
                    // rethrow.
                    throw new Exception(response.message());
                }
                default:
                {
                    // Token-refresh step: it saves both new tokens, then requests client info and
                    // the address list with the new access token and zips the two results.
                    AppDataRepository appDataRepository = (AppDataRepository) this.first;
                    NamespaceSettings namespaceSettings = (NamespaceSettings) this.second;
                    ClientRefreshTokenResponse clientRefreshTokenResponse = (ClientRefreshTokenResponse) input;
                    // One editor and one apply() write both keys together, unlike the separate
                    // writes in the registration branch.
                    appDataRepository.preferences.edit().putString("CLIENT_REFRESH_TOKEN", clientRefreshTokenResponse.getClientRefreshToken())
                        .putString("CLIENT_ACCESS_TOKEN", clientRefreshTokenResponse.getClientAccessToken()).apply();
                    String accessToken = clientRefreshTokenResponse.getClientAccessToken();
                    String authorization = androidx.fragment.app.b_2.a("Bearer ", accessToken);
                    ApiService apiService = appDataRepository.authStore;
                    Single clientInfoRequest = apiService.getClientInfo(authorization);
                    ConfigCallbacks configCallbacks = new ConfigCallbacks(appDataRepository, 6);
                    // getClass() acts as a null check on the request before operators are
                    // attached.
                    clientInfoRequest.getClass();
                    Single clientInfoWithSuccess = clientInfoRequest.doOnSubscribe(configCallbacks);
                    ClientInfoCallbacks clientInfoCallbacks = new ClientInfoCallbacks(appDataRepository, 5);
                    // The client-info chain runs its callbacks on subscribe and on success.
                    // RefreshTokenHandler kind 4 decides whether a failure resubscribes.
                    Single clientInfoChain = clientInfoWithSuccess.doOnSuccess(clientInfoCallbacks).retry(new RefreshTokenHandler(appDataRepository, 4));
                    Scheduler ioScheduler = Schedulers.io();
                    Single clientInfoOnIo = clientInfoChain.subscribeOn(ioScheduler);
                    // Same Bearer header, built here by plain concatenation.
                    Single accountInfoRequest = apiService.getAddressList("Bearer " + accessToken);
                    StartupLoader startupLoader = new StartupLoader(appDataRepository, 7);
                    accountInfoRequest.getClass();
                    Single accountInfoWithSuccess = accountInfoRequest.doOnSubscribe(startupLoader);
                    IndexedCallback indexedCallback = new IndexedCallback(appDataRepository, 6);
                    // zip subscribes to both requests, each on the io scheduler so they can run in
                    // parallel, and combines their results with CallbackDispatcher kind 8 holding
                    // namespaceSettings. An error from either request fails the whole Single.
                    return Single.zip(clientInfoOnIo, accountInfoWithSuccess.doOnSuccess(indexedCallback).retry(new ModulesCallback(appDataRepository, 7)).subscribeOn(ioScheduler), new CallbackDispatcher(8, namespaceSettings));
                }
            }
        } catch (Throwable thrown) {
            // Errors from every branch are rethrown without wrapping, so downstream onError sees
            // the original type.
            throw rethrow(thrown);
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter)
    {
        // Requests a single permission; both listeners given to PermissionCallback hold the
        // emitter, so the Single settles only through the permission result.
        PermissionManager permissionManager = (PermissionManager) this.first;
        String permission = (String) this.second;
        permissionManager.getClass();
        String[] permissions = {permission};
        permissionManager.requestPermissions(permissions, permissionManager.new PermissionCallback(new EmitterCallback(2, emitter), new IndexedListener(5, emitter)));
    }

    @Override
    public void run()
    {
        switch (this.kind)
        {
            case 3:
            {
                // Each payment item is mapped with ItemMapper kind 5 and the stored methods are
                // replaced by the mapped list; an empty input yields an empty replacement list.
                PaymentMethodDao paymentMethodDao = (PaymentMethodDao) this.first;
                Collection collection = (List) this.second;
                paymentMethodDao.getClass();
                paymentMethodDao.replacePayments((List) collection.stream().map(new ItemMapper(5)).collect(Collectors.toList()));
                return;
            }
            default:
            {
                // Saves a chosen company: the in-memory value is always set, and it is saved to
                // the remote store only if one is configured.
                LoadViewModel loadViewModel = (LoadViewModel) this.first;
                CompanyChoiceInfo companyChoiceInfo = (CompanyChoiceInfo) this.second;
                CityChoiceBinding cityChoiceBinding = loadViewModel.versionChecker;
                CallbackDispatcher onSaved = new CallbackDispatcher(22, loadViewModel);
                BaseRepository choiceRepository = cityChoiceBinding.companyChoices;
                Completable completable;
                // Setting the value and creating the save Completable happen under the
                // repository's lock, so other code synchronizing on it cannot interleave between
                // them.
                synchronized (choiceRepository)
                {
                    choiceRepository.setValue(companyChoiceInfo);
                    data.repository.BaseRepository remoteWriter = choiceRepository.store;
                    // Without a store, an already-completed Completable keeps the same
                    // subscription path, so onSaved still runs.
                    completable = remoteWriter != null ? remoteWriter.save(companyChoiceInfo) : Completable.complete();
                }
                ErrorReporter router = cityChoiceBinding.router;
                // Fails here if the router is null, not later inside the error consumer.
                Objects.requireNonNull(router);
                // Completion runs onSaved (CallbackDispatcher kind 22), and errors go to a
                // ThrowableConsumer built with the router.
                RequestHelper.subscribeFlowable(completable, onSaved, new ThrowableConsumer(router, 12));
                return;
            }
        }
    }

    // Throws a checked exception from a method that does not declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
