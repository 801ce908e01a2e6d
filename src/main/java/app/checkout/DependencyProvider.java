/*
 * Acts as an injection provider whose kind, fixed by the constructor, picks what get() produces;
 * each call pulls fresh values from the wrapped providers and builds a new result. The
 * four-provider constructor serves kinds 0 and 1, where the third provider is kept in the source
 * field and supplies the error reporter. The three-argument constructor always sets kind 2.
 */
package app.checkout;

import com.talnedor.auto.model.object.NeedSmsType;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.object.module.orderfields.CashChangeModule;

import analytics2.ErrorReporter;
import app.model.ServiceMode;
import app.network.ApiService;
import dagger.internal.Preconditions;
import appmodule.CrashState;
import data.cache.BaseRepository;
import data.cache.ListRepository;

import javax.inject.Provider;

/**
 * Builds a {@link CashChangeController} (kind 0), an {@link OrderController} (kind 1)
 * or resolves the {@link NeedSmsType} for the current service mode (kind 2).
 */
public final class DependencyProvider
implements Provider {
    public final int kind;
    public final Object source;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public DependencyProvider(Provider first, Provider second, Provider third, int kind) {
        this.kind = kind;
        this.firstProvider = first;
        this.secondProvider = second;
        this.source = third;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
        Provider second = this.secondProvider;
        Provider first = this.firstProvider;
        if (kind == 0) {
            BaseRepository paymentOptions = (BaseRepository)first.get();
            CashChangeModule module = (CashChangeModule)second.get();
            // source can be cast to a Provider here only because the four-provider constructor
            // stored the third provider in it.
            ErrorReporter errorReporter = (ErrorReporter)((Provider)source).get();
            return new CashChangeController(paymentOptions, module, errorReporter);
        }
        if (kind == 1) {
            ApiService api = (ApiService)first.get();
            ListRepository orders = (ListRepository)second.get();
            ErrorReporter errorReporter = (ErrorReporter)((Provider)source).get();
            return new OrderController(api, orders, errorReporter);
        }
        ServiceMode mode = (ServiceMode)first.get();
        NamespaceSettings settings = (NamespaceSettings)second.get();
        // The SMS type follows the service mode ordinal: 0 uses the card settings' SMS
        // verification flag, 1 uses module 21, 2 tries module 21 before the card flag, and any
        // other ordinal needs none. For example, ordinal 2 with module 21 off and card
        // verification on gives SMS_IIKOCARD.
        int ordinal = mode.ordinal();
        NeedSmsType type;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    type = NeedSmsType.NO;
                } else if (settings.getModules().getModule("21").isActivated()) {
                    type = NeedSmsType.SMS_REBORN;
                } else if (settings.getIikoCardSettings().isIsSmsVerificationEnabled()) {
                    type = NeedSmsType.SMS_IIKOCARD;
                } else {
                    type = NeedSmsType.NO;
                }
            } else if (settings.getModules().getModule("21").isActivated()) {
                type = NeedSmsType.SMS_REBORN;
            } else {
                type = NeedSmsType.NO;
            }
        } else if (settings.getIikoCardSettings().isIsSmsVerificationEnabled()) {
            type = NeedSmsType.SMS_IIKOCARD;
        } else {
            type = NeedSmsType.NO;
        }
        // Every branch above assigns an enum constant, so this provides-method null check always
        // passes here.
        Preconditions.checkNotNullFromProvides(type);
        return type;
    }

    public DependencyProvider(CrashState module, Provider first, Provider second) {
        this.kind = 2;
        this.source = module;
        this.firstProvider = first;
        this.secondProvider = second;
    }
}
