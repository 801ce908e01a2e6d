/*
 * Abstract base for signed-in calls: it keeps the API service, the address and push-channel
 * caches, preferences, the header interceptor and the error reporter for subclasses. loadAddresses
 * and syncClient prefix a token with the Bearer scheme, call the API and map the reply through a
 * mapper object. The returned Single does nothing until it is subscribed. The SMS-code methods
 * only route to three abstract methods that subclasses must supply, each returning a Disposable.
 */
package app.checkout;

import android.content.SharedPreferences;

import com.talnedor.auto.model.object.NeedSmsType;
import com.talnedor.auto.model.object.about_company.PushChannels;
import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.address.AddressData;
import com.talnedor.auto.model.object.client.Client;

import java.util.List;

import data.cache.BaseRepository;
import data.cache.ListRepository;
import callback.MultiCallback;
import clients.ClientCallback;
import app.dispatch.ActionDispatcher;
import app.network.ApiService;
import app.network.HeaderInterceptor;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

import analytics2.ErrorReporter;

public abstract class AuthenticatedApi extends RequestHelper {
    public final ApiService api;
    public final ListRepository<Address, Integer> addressCache;
    public final SharedPreferences preferences;
    public final BaseRepository<PushChannels> pushChannelCache;
    public final ErrorReporter errorReporter;
    /**
     * This is the only non-final field, and the constructor leaves it null, so readers must expect
     * null until something assigns it.
     */
    public NeedSmsType needSmsType;
    public final HeaderInterceptor sessionStore;

    public AuthenticatedApi(ApiService ApiService, ListRepository<Address, Integer> ListRepository, BaseRepository<PushChannels> BaseRepository, SharedPreferences SharedPreferences, HeaderInterceptor HeaderInterceptor, ErrorReporter ErrorReporter) {
        this.api = ApiService;
        this.addressCache = ListRepository;
        this.pushChannelCache = BaseRepository;
        this.preferences = SharedPreferences;
        this.sessionStore = HeaderInterceptor;
        this.errorReporter = ErrorReporter;
    }

    /**
     * The token is passed bare: for a token abc the header sent is Bearer abc. The reply is mapped
     * by ActionDispatcher(3, this), which receives this instance.
     */
    public final Single<List<AddressData>> loadAddresses(String str) {
        String header = "Bearer ".concat(str);
        Single request = this.api.getAddressList(header);
        ActionDispatcher dispatcher = new ActionDispatcher(3, this);
        return request.map(dispatcher);
    }

    public final Single syncClient(String str, Client client) {
        String header = "Bearer ".concat(str);
        Single request = this.api.getClientInfo(header);
        // The client passed in goes to the mapper, not to the request, so only the token reaches
        // the API.
        ClientCallback callback = new ClientCallback(3, client);
        return request.map(callback);
    }

    /**
     * The SMS code steps under the names the sign-in screens use: request a code (again), with a
     * captcha token, and confirm the code.
     */
    public final Disposable requestCode(String phone, Consumer callback) {
        // requestCode and resendCode both run fetchAddresses with the same arguments, so a resend
        // is the same call as the first request.
        return fetchAddresses(phone, callback);
    }

    public final Disposable resendCode(String phone, Consumer callback) {
        return fetchAddresses(phone, callback);
    }

    public final Disposable requestCodeWithCaptcha(String phone, String captchaToken, Consumer callback) {
        return updateForm(phone, captchaToken, callback);
    }

    public final Disposable verifyCode(String phone, String code, Consumer callback) {
        return submitForm(phone, code, callback);
    }

    public abstract Disposable submitForm(String token, String input, Consumer MultiTaskHandler);

    public abstract Disposable fetchAddresses(String token, Consumer callback);

    public abstract Disposable updateForm(String token, String input, Consumer MultiCallback);
}
