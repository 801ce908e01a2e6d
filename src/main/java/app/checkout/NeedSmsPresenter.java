/*
 * An AuthenticatedApi for confirming a phone number by SMS code. Each method builds a Single from
 * the inherited api and hands it, with the caller's Consumer, to the inherited subscribe.
 * fetchAddresses makes a plain verification call, and updateForm repeats it with a captcha token.
 * submitForm confirms the phone with the code and passes the answer through a chain of map, filter
 * and a follow-up call. The NeedSmsType from the constructor is stored in the inherited
 * needSmsType field.
 */
package app.checkout;

import android.content.SharedPreferences;

import com.talnedor.auto.model.object.NeedSmsType;

import analytics2.ErrorReporter;
import app.dispatch.ActionDispatcher;
import app.bootstrap.SetupDispatcher;
import app.callback.MultiCallback;
import app.network.ApiService;
import app.network.HeaderInterceptor;
import data.cache.BaseRepository;
import data.cache.ListRepository;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class NeedSmsPresenter extends AuthenticatedApi {

    public NeedSmsPresenter(SharedPreferences preferences, ErrorReporter errorHandler, ApiService session, HeaderInterceptor sessionHandler, NeedSmsType needSmsType, ListRepository listRepository, BaseRepository baseRepository) {
        // The arguments are reordered for the parent constructor; needSmsType is assigned after
        // super because the parent does not take it.
        super(session, (ListRepository)listRepository, baseRepository, preferences, sessionHandler, errorHandler);
        this.needSmsType = needSmsType;
    }

    @Override
    public final ConsumerSingleObserver submitForm(String phone, String smsCode, Consumer handler) {
        // Build the base API call.
        Single addressSearchCall = this.api.confirmIikoCardPhone(phone, smsCode);

        ActionDispatcher actionDispatcher = new ActionDispatcher(11, this);
        addressSearchCall.getClass();
        Single verifiedFlag = addressSearchCall.map(actionDispatcher);

        SetupDispatcher setupDispatcher = new SetupDispatcher(5);
        // filter turns the Single into a Maybe that completes empty when SetupDispatcher(5)
        // rejects the value. toSingle then fails with NoSuchElementException, so a rejected result
        // reaches the handler as an error rather than as a value.
        Maybe dispatchedCheck = verifiedFlag.filter(setupDispatcher);

        Single singleCheck = dispatchedCheck.toSingle();

        ClientLookup event = new ClientLookup(phone, 1);
        Single dispatchedFlag = singleCheck.map(event);

        MultiCallback logHandler = new MultiCallback(12, this);
        // flatMap starts the follow-up Single from MultiCallback only once the mapped value
        // arrives. An error at any earlier step skips it and reaches subscribe as an error.
        Single publicCheck = dispatchedFlag.flatMap(logHandler);

        // Subscribe with the given handler.
        return subscribe(publicCheck, handler);
    }

    @Override
    public final ConsumerSingleObserver fetchAddresses(String phone, Consumer callback) {
        // 1. Create the request to verify the phone number.
        Single call = this.api.verifyIikoCardPhone(phone);
        // 2. Subscribe and let the callback decide what to do next.
        return subscribe(call, callback);
    }

    @Override
    public final ConsumerSingleObserver updateForm(String confirmationCode, String captchaToken, Consumer handler) {
        // 1. Configure the verification request with the captcha.
        Single call = this.api.verifyIikoCardPhoneWithCaptcha(captchaToken, confirmationCode);
        // 2. Run the call and let the callback react to the result.
        return subscribe(call, handler);
    }
}
