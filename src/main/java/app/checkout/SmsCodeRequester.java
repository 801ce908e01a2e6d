package app.checkout;

import android.content.SharedPreferences;

import analytics2.ErrorReporter;
import app.bridge.ActionHandler;
import app.bridge.EventHandler;
import app.bridge.ModeHandler;
import app.callback.MultiCallback;
import app.callback2.PhoneMapper;
import app.crashreport.MultiTaskHandler;
import app.dispatch.ActionDispatcher;
import app.dispatch2.CallbackDispatcher;
import app.network.ApiService;
import app.network.FcmNamespace;
import app.phone.PhoneResultMapper;
import com.talnedor.auto.model.object.NeedSmsType;
import data.cache.BaseRepository;
import data.cache.ListRepository;

/**
 * Sends phone verification to either the client endpoints or the card endpoints, chosen by
 * smsType. Every method returns null for any other type, including null.
 */
public final class SmsCodeRequester extends AuthenticatedApi {

    public SmsCodeRequester(SharedPreferences prefs, ErrorReporter scheduler, ApiService repository,
                            FcmNamespace fcmStore, NeedSmsType smsType,
                            ListRepository phoneStore, BaseRepository addressCache) {
        super(repository, phoneStore, addressCache, prefs, fcmStore, scheduler);
        this.smsType = smsType;
    }

    @Override
    public final sp.e submitForm(final String phone, final String code, MultiTaskHandler callback) {
        // Both branches have the same shape. Confirm, run a step on the response, combine, map the
        // result together with the phone, then run a final step. Only the endpoint and handlers
        // differ.
        if (smsType == NeedSmsType.SMS_REBORN)
            return subscribeSingle(new yp.f_2<>(new yp.i_2<>(new vp.g_2<>(new vp.c_2<>(
                            new yp.i_2<>(repository.confirmClientPhone(phone, code), new ActionHandler(6, this)),
                            new ModeHandler(10))), new PhoneResultMapper(phone, 2)),
                            new ActionDispatcher(12, this)), callback);
        if (smsType == NeedSmsType.SMS_IIKOCARD)
            return subscribeSingle(new yp.f_2<>(new yp.i_2<>(new vp.g_2<>(new vp.c_2<>(
                            new yp.i_2<>(repository.confirmIikoCardPhone(phone, code), new CallbackDispatcher(16, this)),
                            new EventHandler(15))), new PhoneMapper(13, phone)),
                    new MultiCallback(11, this)), callback);
        return null;
    }

    @Override
    public final sp.e fetchAddresses(String number, op.d_2 handler) {
        if (smsType == NeedSmsType.SMS_REBORN)
            return subscribeSingle(repository.verifyClientPhone(number), handler);
        if (smsType == NeedSmsType.SMS_IIKOCARD)
            return subscribeSingle(repository.verifyIikoCardPhone(number), handler);
        return null;
    }

    @Override
    public final sp.e updateForm(String number, String string, MultiCallback callback2) {
        // Note the order: string goes first to the captcha calls and number second.
        if (smsType == NeedSmsType.SMS_REBORN)
            return subscribeSingle(repository.verifyClientPhoneWithCaptcha(string, number), callback2);
        if (smsType == NeedSmsType.SMS_IIKOCARD)
            return subscribeSingle(repository.verifyIikoCardPhoneWithCaptcha(string, number), callback2);
        return null;
    }
}
