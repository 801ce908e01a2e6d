package app.checkout;

import android.content.SharedPreferences;

import analytics.ErrorReporter;
import app.bootstrap.SetupDispatcher;
import data.cache.BaseRepository;
import data.cache.ListRepository;
import callback.MultiCallback;
import chains.ChainSource;
import chains.ConsumerSource;
import com.talnedor.auto.model.object.NeedSmsType;
import app.dispatch.ActionDispatcher;
import disposable.Subscription;
import functions.ResultCallback;
import app.crashreport.MultiTaskHandler;
import app.network.ApiService;
import app.network.HeaderInterceptor;
import operators.WrapSource;
import operators.ZipSource;
import sources.AddressSearchCall;
import verification.VerificationListener;

/**
 * The super constructor takes its arguments in a different order than this one. Only needSmsType
 * is stored here.
 */
public final class CategoryItemBindingBase extends AuthenticatedApi {

    public CategoryItemBindingBase(SharedPreferences preferences,
                                   ErrorReporter errorReporter,
                                   ApiService api,
                                   HeaderInterceptor headerInterceptor,
                                   NeedSmsType needSmsType,
                                   ListRepository listRepository,
                                   BaseRepository clientRepository) {
        // The order here is api, list, client, preferences, interceptor, reporter. Swapping the
        // two repositories compiles because both are raw types.
        super(api, listRepository, clientRepository, preferences, headerInterceptor, errorReporter);
        // Assigned after super returns, so the parent constructor cannot see needSmsType.
        this.needSmsType = needSmsType;
    }

    @Override
    public final Subscription submitForm(String phone, String otp, MultiTaskHandler listener) {
        // The request is sent with the phone and code as given. Later stages transform the result,
        // then ClientLookup receives the same phone.
        AddressSearchCall call = api.confirmClientPhone(phone, otp);
        ConsumerSource clientRequestConsumerSource = new ConsumerSource<>(call, new SetupDispatcher(8, this));
        ZipSource pairZipSource = new ZipSource<>(clientRequestConsumerSource, new ActionDispatcher(4));
        WrapSource pairWrapSource = new WrapSource<>(pairZipSource);
        ConsumerSource clientRequestSource = new ConsumerSource<>(pairWrapSource, new ClientLookup(phone, 0));
        MultiCallback callback = new MultiCallback(8, this);
        // The assembled chain only delivers to listener through subscribe. Building it above does
        // not attach a listener.
        return subscribe(new ChainSource<>(clientRequestSource, callback), listener);
    }

    @Override
    public final Subscription fetchAddresses(String phone, ResultCallback callback) {
        return subscribe(api.verifyClientPhone(phone), callback);
    }

    @Override
    public final Subscription updateForm(String query, String captcha, VerificationListener listener) {
        // The API takes the captcha first and the query second, the reverse of this method's
        // parameter order.
        return subscribe(api.verifyClientPhoneWithCaptcha(captcha, query), listener);
    }
}
