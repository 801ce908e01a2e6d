/*
 * Builds one of two objects, chosen by a kind fixed at construction. Each constructor argument
 * comes from one of five injected providers, taken in field order. Every get() call creates a new
 * instance and calls each of the five providers once.
 */
package app.screen2;

import tracking2.DependencyHolder;
import app.checkin.CheckInBillNavigatingViewModel;
import app.checkout.ClientStore;
import com.talnedor.auto.model.object.app_config.ColorModel;
import app.common.CurrencyPhoneFormatter;
import app.navigation2.ActionDispatcher;
import javax.inject.Provider;

public final class ScreenFactoryA implements Provider {

    public final int kind;
    public final Provider sourceProvider;
    /**
     * Despite its name, this supplies a Boolean for kind 0 and a ColorModel for any other kind.
     */
    public final Provider colorProvider;
    /**
     * Supplies a Boolean for kind 0 and a CurrencyPhoneFormatter for any other kind.
     */
    public final Provider stateProvider;
    /**
     * Supplies a Boolean for kind 0 and a ClientStore for any other kind.
     */
    public final Provider routerProvider;
    /**
     * Supplies a Boolean for kind 0 and a DependencyHolder for any other kind.
     */
    public final Provider extraProvider;

    public ScreenFactoryA(
            Provider sourceProvider,
            Provider color,
            Provider state,
            Provider router,
            Provider extras,
            int kind
    ) {
        this.kind = kind;
        this.sourceProvider = sourceProvider;
        this.colorProvider = color;
        this.stateProvider = state;
        this.routerProvider = router;
        this.extraProvider = extras;
    }

    @Override
    public final Object get() {
        // Kind 0 gives SetupState and any other value gives the bill view model. Each provider must
        // yield the type cast at its position for the chosen kind, or get() throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return new SetupState(
                        (ActionDispatcher)sourceProvider.get(),
                        (Boolean) colorProvider.get(),
                        (Boolean) stateProvider.get(),
                        (Boolean) routerProvider.get(),
                        (Boolean) extraProvider.get()
                );
            default:
                // The source provider must return a CheckInPresenter here, not the
                // ActionDispatcher that kind 0 expects.
                return new CheckInBillNavigatingViewModel(
                        (CheckInPresenter)sourceProvider.get(),
                        (ColorModel) colorProvider.get(),
                        (CurrencyPhoneFormatter) stateProvider.get(),
                        (ClientStore) routerProvider.get(),
                        (DependencyHolder) extraProvider.get()
                );
        }
    }
}
