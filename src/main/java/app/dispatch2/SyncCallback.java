package app.dispatch2;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.huawei.agconnect.common.api.HaBridge;
import com.huawei.agconnect.common.api.HaSyncCallBack;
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

import ks.b0_2;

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
import data.remote.RemoteWriter;

/**
 * kind selects the branch in apply and run, and first and second must match the types that branch
 * casts them to.
 */
public final class SyncCallback implements RowStore.RowListener, xb.d_2, kp.q_2, op.a_2, op.f_2
{

    public final int kind;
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
        // Checked exceptions from any branch, including the one for a missing body, leave through
        // rethrow unwrapped.
        try {
            switch (this.kind)
            {
                case 0:
                {
                    RowStore storeRowStore = (RowStore) this.first;
                    d5.k_2 context = (d5.k_2) this.second;
                    SQLiteDatabase database = (SQLiteDatabase) input;
                    storeRowStore.getClass();
                    ArrayList events = new ArrayList();
                    // Without a context row no events are read, but the metadata query still runs.
                    Long contextId = RowStore.getContextId(database, context);
                    if (contextId != null)
                    {
                        // The row limit comes from storeRowStore.config.c(), so one call returns
                        // at most that many events.
                        RowStore.withCursor(database.query("events",
                            new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?",
                            new String[]{contextId.toString()}, null, null, null, String.valueOf(storeRowStore.config.c())),
                            new EventRowReader(storeRowStore, events, context));
                    }
                    HashMap metadata = new HashMap();
                    // Builds a comma-separated id list; for ids 4, 7 and 9 the selection is
                    // "event_id IN (4,7,9)", and with no events it is "event_id IN ()", which
                    // SQLite accepts as matching nothing.
                    StringBuilder query = new StringBuilder("event_id IN (");
                    int index = 0;
                    while (index < events.size())
                    {
                        query.append(((EventRecord) events.get(index)).getId());
                        if (index < events.size() - 1)
                        {
                            query.append(',');
                        }
                        index++;
                    }
                    StringBuilder selection = query.append(')');
                    RowStore.withCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null), new SwitchCallback(1, metadata));
                    ListIterator listIterator = events.listIterator();
                    while (listIterator.hasNext())
                    {
                        EventRecord event = (EventRecord) listIterator.next();
                        // Events without metadata stay as they are; the others are rebuilt with
                        // their metadata added under the same id and context.
                        if (!metadata.containsKey(event.getId()))
                        {
                            continue;
                        }
                        d5.a_2.a_3 builder = event.getEvent().i();
                        Set<RowStore.Metadata> set = (Set) metadata.get(event.getId());
                        for (RowStore.Metadata entry : set) {
                            builder.a(entry.name, entry.value);
                        }
                        long id = event.getId();
                        d5.k_2 eventContext = event.getContext();
                        d5.a_2 rebuilt = builder.b();
                        // listIterator.set replaces the element in place, so the list keeps the
                        // order the query returned.
                        listIterator.set(new SimpleEventRecord(id, eventContext, rebuilt));
                    }
                    return events;
                }
                case 4:
                {
                    AddressRepository addressRepository = (AddressRepository) this.first;
                    Address address = (Address) this.second;
                    Throwable error = (Throwable) input;
                    ListRepository addressCache = addressRepository.addressById;
                    kp.a_2 completable;
                    // The id lookup and the removal run under the cache's monitor, so other code
                    // locking the same cache cannot interleave with them.
                    synchronized (addressCache)
                    {
                        completable = addressCache.removeById(addressCache.idExtractor.apply(address));
                    }
                    return completable;
                }
                case 5:
                {
                    ClientRegistration clientRegistration = (ClientRegistration) this.first;
                    Client client = (Client) this.second;
                    b0_2 response = (b0_2) input;
                    clientRegistration.getClass();
                    Object body = response.b;
                    if (body != null)
                    {
                        HeaderInterceptor headerInterceptor = clientRegistration.syncer;
                        // The previous client id is captured before it is overwritten, so the push
                        // channel consumer receives the old value.
                        String currentClientId = headerInterceptor.clientId;
                        String clientId = ((ClientResponse) body).getClientId();
                        clientRegistration.pushChannels.b().ifPresent(new SwitchActionConsumer(3, currentClientId));
                        client.setClientId(clientId);
                        headerInterceptor.setClientId(clientId);
                        client.syncExtraFieldsWithAdditionalData();
                        ClientResponse clientResponse = (ClientResponse) response.b;
                        String accessToken = clientResponse.getAccessToken();
                        String refreshToken = clientResponse.getRefreshToken();
                        SharedPreferences sharedPreferences = clientRegistration.preferences;
                        // Tokens are stored only when they are not blank
                        if (accessToken != null)
                        {
                            int length = accessToken.length();
                            boolean blank = true;
                            for (int position = 0; position < length; )
                            {
                                // Walks by code points so that surrogate pairs are tested as
                                // single characters.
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
                    // A null body fails the chain with the message from response.a.d rather than
                    // returning a client without an id.
                    throw new Exception(response.a.d);
                }
                default:
                {
                    AppDataRepository appDataRepository = (AppDataRepository) this.first;
                    NamespaceSettings namespaceSettings = (NamespaceSettings) this.second;
                    ClientRefreshTokenResponse clientRefreshTokenResponse = (ClientRefreshTokenResponse) input;
                    // Both tokens go into one editor and are written together, before either
                    // request is made and whatever those requests return.
                    appDataRepository.preferences.edit().putString("CLIENT_REFRESH_TOKEN", clientRefreshTokenResponse.getClientRefreshToken())
                        .putString("CLIENT_ACCESS_TOKEN", clientRefreshTokenResponse.getClientAccessToken()).apply();
                    String accessToken = clientRefreshTokenResponse.getClientAccessToken();
                    // Both requests carry the same access token with a "Bearer " prefix.
                    String authorization = androidx.fragment.app.b_2.a("Bearer ", accessToken);
                    ApiService apiService = appDataRepository.authStore;
                    kp.n_2 clientInfoRequest = apiService.getClientInfo(authorization);
                    ConfigCallbacks configCallbacks = new ConfigCallbacks(appDataRepository, 6);
                    clientInfoRequest.getClass();
                    yp.c_2 clientInfoWithSuccess = new yp.c_2<>(clientInfoRequest, configCallbacks);
                    ClientInfoCallbacks clientInfoCallbacks = new ClientInfoCallbacks(appDataRepository, 5);
                    kp.n_2 clientInfoChain = new yp.d_2<>(clientInfoWithSuccess, clientInfoCallbacks).g(new RefreshTokenHandler(appDataRepository, 4));
                    // Both chains use the same scheduler before they are combined.
                    kp.m_2 ioScheduler = hq.a_2.b;
                    yp.l_2 clientInfoOnIo = clientInfoChain.j(ioScheduler);
                    kp.n_2 accountInfoRequest = apiService.getAccountInfo("Bearer " + accessToken);
                    StartupLoader startupLoader = new StartupLoader(appDataRepository, 7);
                    accountInfoRequest.getClass();
                    yp.c_2 accountInfoWithSuccess = new yp.c_2<>(accountInfoRequest, startupLoader);
                    IndexedCallback indexedCallback = new IndexedCallback(appDataRepository, 6);
                    // The client info and account info results are joined by SwitchCallback(8,
                    // namespaceSettings), which also holds the namespace settings.
                    return kp.n_2.l(clientInfoOnIo, new yp.d_2<>(accountInfoWithSuccess, indexedCallback).g(new ModulesCallback(appDataRepository, 7)).j(ioScheduler), new SwitchCallback(8, namespaceSettings));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onComplete(xb.g_2 task)
    {
        // Only forwards the task, with the bridge and callback taken from first and second.
        HaBridge.a((HaBridge) this.first, (HaSyncCallBack) this.second, task);
    }

    @Override
    public void c(yp.a_2.a_3 emitter)
    {
        PermissionManager permissionManager = (PermissionManager) this.first;
        String permission = (String) this.second;
        permissionManager.getClass();
        // Requests exactly one permission; the emitter gets both the granted and the denied
        // callback.
        String[] permissions = {permission};
        permissionManager.requestPermissions(permissions, new PermissionManager.PermissionCallback(new EmitterCallback(2, emitter), new IndexedListener(5, emitter)));
    }

    @Override
    public void run()
    {
        switch (this.kind)
        {
            case 3:
            {
                PaymentMethodDao paymentMethodDao = (PaymentMethodDao) this.first;
                Collection collection = (List) this.second;
                paymentMethodDao.getClass();
                // The stored payment methods are replaced by the mapped list as a whole, not
                // merged with it.
                paymentMethodDao.replacePayments((List) collection.stream().map(new ItemMapper(5)).collect(Collectors.toList()));
                return;
            }
            default:
            {
                LoadViewModel loadViewModel = (LoadViewModel) this.first;
                CompanyChoiceInfo companyChoiceInfo = (CompanyChoiceInfo) this.second;
                CityChoiceBinding cityChoiceBinding = loadViewModel.versionChecker;
                SwitchCallback onSaved = new SwitchCallback(22, loadViewModel);
                BaseRepository choiceRepository = cityChoiceBinding.companyChoices;
                kp.a_2 completable;
                // The local update and the remote save are both started while holding the
                // repository's monitor; the subscription comes after it is released.
                synchronized (choiceRepository)
                {
                    choiceRepository.update(companyChoiceInfo);
                    RemoteWriter remoteWriter = choiceRepository.remoteWriter;
                    // Without a remote writer, only the local update is made and tp.e.a is
                    // subscribed in place of a save.
                    completable = remoteWriter != null ? remoteWriter.save(companyChoiceInfo) : tp.e.a;
                }
                ErrorReporter router = cityChoiceBinding.router;
                // Checks the router before subscribing, so a null router fails here and not inside
                // the error path.
                Objects.requireNonNull(router);
                RequestHelper.subscribeFlowable(completable, onSaved, new ThrowableConsumer(router, 12));
                return;
            }
        }
    }

    // Throws a checked exception from a method that does not declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
