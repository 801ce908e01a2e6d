/*
 * Runs the phone check by SMS for one of two flows fixed by smsType. SMS_REBORN uses the client
 * phone endpoints and SMS_IIKOCARD uses the card phone endpoints. For any other type, each method
 * returns null and sends nothing. Each call subscribes the request through the AuthenticatedApi
 * base and delivers the outcome to the given consumer.
 */
package app.checkout;

import android.content.SharedPreferences;

import analytics2.ErrorReporter;
import app.bridge.ActionHandler;
import app.bridge.EventHandler;
import app.bridge.ModeHandler;
import app.callback.MultiCallback;
import app.dispatch.ActionDispatcher;
import app.dispatch2.CallbackDispatcher;
import app.network.ApiService;
import app.network.HeaderInterceptor;
import com.talnedor.auto.model.object.NeedSmsType;
import data.cache.BaseRepository;
import data.cache.ListRepository;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class SmsCodeRequester extends AuthenticatedApi {
    public final NeedSmsType smsType;
    public final ApiService repository;

    public SmsCodeRequester(SharedPreferences prefs, ErrorReporter scheduler, ApiService repository,
                            HeaderInterceptor fcmStore, NeedSmsType smsType,
                            ListRepository phoneStore, BaseRepository addressCache) {
        super(repository, phoneStore, addressCache, prefs, fcmStore, scheduler);
        this.smsType = smsType;
        this.repository = repository;
    }

    @Override
    public final ConsumerSingleObserver submitForm(final String phone, final String code, Consumer callback) {
        // The confirm response is mapped and then filtered, and toSingle fails with
        // NoSuchElementException when the filter drops it. The phone is attached through
        // ClientLookup before the flatMap starts the next request.
        if (smsType == NeedSmsType.SMS_REBORN)
            return subscribeSingle(repository.confirmClientPhone(phone, code).map(new ActionHandler(6, this)).filter(new ModeHandler(10)).toSingle().map(new ClientLookup(phone, 2)).flatMap(new ActionDispatcher(12, this)), callback);
        if (smsType == NeedSmsType.SMS_IIKOCARD)
            return subscribeSingle(repository.confirmIikoCardPhone(phone, code).map(new CallbackDispatcher(16, this)).filter(new EventHandler(15)).toSingle().map(new ClientLookup(phone, 13)).flatMap(new MultiCallback(11, this)), callback);
        return null;
    }

    @Override
    public final ConsumerSingleObserver fetchAddresses(String number, Consumer handler) {
        // Only the number is sent; this starts the check that the confirm code in submitForm
        // answers.
        if (smsType == NeedSmsType.SMS_REBORN)
            return subscribeSingle(repository.verifyClientPhone(number), handler);
        if (smsType == NeedSmsType.SMS_IIKOCARD)
            return subscribeSingle(repository.verifyIikoCardPhone(number), handler);
        return null;
    }

    @Override
    public final ConsumerSingleObserver updateForm(String number, String string, Consumer callback2) {
        // The repository takes the second argument first and the number second, the reverse of
        // this method's parameter order.
        if (smsType == NeedSmsType.SMS_REBORN)
            return subscribeSingle(repository.verifyClientPhoneWithCaptcha(string, number), callback2);
        if (smsType == NeedSmsType.SMS_IIKOCARD)
            return subscribeSingle(repository.verifyIikoCardPhoneWithCaptcha(string, number), callback2);
        return null;
    }
}
