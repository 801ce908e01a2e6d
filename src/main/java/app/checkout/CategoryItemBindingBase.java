/*
 * Sends phone confirmation and verification requests for a client through ApiService and hands
 * each result to the inherited subscribe together with the caller's listener. submitForm confirms
 * a phone with an OTP code, then runs the reply through mapping, filtering and lookup steps before
 * the listener sees it. The other two methods pass one API call straight through.
 */
package app.checkout;

import android.content.SharedPreferences;

import app.bootstrap.SetupDispatcher;
import data.cache.BaseRepository;
import data.cache.ListRepository;
import callback.MultiCallback;
import com.talnedor.auto.model.object.NeedSmsType;
import app.dispatch.ActionDispatcher;
import app.network.ApiService;
import app.network.HeaderInterceptor;

import analytics2.ErrorReporter;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class CategoryItemBindingBase extends AuthenticatedApi {

    public CategoryItemBindingBase(SharedPreferences preferences,
                                   ErrorReporter errorReporter,
                                   ApiService api,
                                   HeaderInterceptor headerInterceptor,
                                   NeedSmsType needSmsType,
                                   ListRepository listRepository,
                                   BaseRepository clientRepository) {
        super(api, listRepository, clientRepository, preferences, headerInterceptor, errorReporter);
        this.needSmsType = needSmsType;
    }

    @Override
    public final Disposable submitForm(String phone, String otp, Consumer listener) {
        Single call = api.confirmClientPhone(phone, otp);
        Single clientRequestConsumerSource = call.map(new ActionDispatcher(8, this));
        // If SetupDispatcher(4) rejects the mapped value, this Maybe is empty. toSingle() then
        // fails the Single with NoSuchElementException, so the listener side gets an error instead
        // of a value.
        Maybe pairZipSource = clientRequestConsumerSource.filter(new SetupDispatcher(4));
        Single pairWrapSource = pairZipSource.toSingle();
        Single clientRequestSource = pairWrapSource.map(new ClientLookup(phone, 0));
        MultiCallback callback = new MultiCallback(8, this);
        return subscribe(clientRequestSource.flatMap(callback), listener);
    }

    @Override
    public final Disposable fetchAddresses(String phone, Consumer callback) {
        // Despite the method name, this only sends verifyClientPhone(phone).
        return subscribe(api.verifyClientPhone(phone), callback);
    }

    @Override
    public final Disposable updateForm(String query, String captcha, Consumer listener) {
        // The captcha is passed first and the query second, which is the reverse of this method's
        // parameter order.
        return subscribe(api.verifyClientPhoneWithCaptcha(captcha, query), listener);
    }
}
