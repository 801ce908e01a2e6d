package app.checkout;

import android.content.SharedPreferences;

import com.talnedor.auto.model.object.NeedSmsType;

import analytics2.ErrorReporter;
import app.dispatch.ActionDispatcher;
import app.bootstrap.SetupDispatcher;
import app.callback.MultiCallback;
import app.crashreport.MultiTaskHandler;
import app.network.ApiService;
import app.network.HeaderInterceptor;
import app.verify.VerificationCallback;
import data.cache.BaseRepository;
import data.cache.ListRepository;

/**
 * Confirms a phone number by SMS code through the API of the parent class.
 */
public final class NeedSmsPresenter extends AuthenticatedApi {

    public NeedSmsPresenter(SharedPreferences preferences, ErrorReporter errorHandler, ApiService session, HeaderInterceptor sessionHandler, NeedSmsType needSmsType, ListRepository listRepository, BaseRepository baseRepository) {
        super(session, (ListRepository<?, ?>)listRepository, baseRepository, preferences, sessionHandler, errorHandler);
        this.needSmsType = needSmsType;
    }

    /**
     * The confirmation result passes through ActionDispatcher, SetupDispatcher, ClientLookup with
     * the phone, and MultiCallback, in that order, before it is executed with the handler.
     */
    @Override
    public final sp.e submitForm(String phone, String smsCode, MultiTaskHandler handler) {
        // Build the base API call.
        kp.n_2 addressSearchCall = this.api.confirmIikoCardPhone(phone, smsCode);

        ActionDispatcher actionDispatcher = new ActionDispatcher(11, this);
        addressSearchCall.getClass();
        yp.i_2 verifiedFlag = new yp.i_2<>(addressSearchCall, actionDispatcher);

        SetupDispatcher setupDispatcher = new SetupDispatcher(5);
        vp.c_2 dispatchedCheck = new vp.c_2<>(verifiedFlag, setupDispatcher);

        vp.g_2 singleCheck = new vp.g_2<>(dispatchedCheck);

        ClientLookup event = new ClientLookup(phone, 1);
        yp.i_2 dispatchedFlag = new yp.i_2<>(singleCheck, event);

        MultiCallback logHandler = new MultiCallback(12, this);
        yp.f_2 publicCheck = new yp.f_2<>(dispatchedFlag, logHandler);

        // Subscribe with the given handler.
        return execute(publicCheck, handler);
    }

    @Override
    public final sp.e fetchAddresses(String phone, op.d_2 callback) {
        // 1. Create the request to verify the phone number.
        kp.n_2 call = this.api.verifyIikoCardPhone(phone);
        // 2. Subscribe and let the callback decide what to do next.
        return execute(call, callback);
    }

    /**
     * The API takes the captcha token first and the code second, the reverse of this method's
     * parameters.
     */
    @Override
    public final sp.e updateForm(String confirmationCode, String captchaToken, VerificationCallback handler) {
        // 1. Configure the verification request with the captcha.
        kp.n_2 call = this.api.verifyIikoCardPhoneWithCaptcha(captchaToken, confirmationCode);
        // 2. Run the call and let the callback react to the result.
        return execute(call, handler);
    }
}
