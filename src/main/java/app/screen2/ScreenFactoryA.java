package app.screen2;

import billdependencies.BillDependencyHolder;
import app.checkin.CheckInBillNavigatingViewModel;
import app.checkout.ClientStore;
import com.talnedor.auto.model.object.app_config.ColorModel;
import app.common.CurrencyPhoneFormatter;
import app.navigation2.ActionDispatcher;

/**
 * Builds one of two objects, chosen by kind. Every get() call creates a new instance.
 */
public final class ScreenFactoryA implements kq.a_2 {

    public final int kind;
    public final kq.a_2 sourceProvider;
    public final kq.a_2 colorProvider;
    public final kq.a_2 stateProvider;
    public final kq.a_2 routerProvider;
    public final kq.a_2 extraProvider;

    public ScreenFactoryA(
            kq.a_2 sourceProvider,
            kq.a_2 color,
            kq.a_2 state,
            kq.a_2 router,
            kq.a_2 extras,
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
        // Kind 0 gives FlagState and any other value gives the bill view model. Each provider must
        // yield the type cast at its position for the chosen kind, or get() throws
        // ClassCastException.
        switch (kind) {
            case 0:
                // For this kind the color, state, router and extras providers all supply Booleans,
                // so the field names do not match what they hold.
                return new FlagState(
                        (ActionDispatcher)sourceProvider.get(),
                        (Boolean) colorProvider.get(),
                        (Boolean) stateProvider.get(),
                        (Boolean) routerProvider.get(),
                        (Boolean) extraProvider.get()
                );
            default:
                return new CheckInBillNavigatingViewModel(
                        (CheckInPresenter)sourceProvider.get(),
                        (ColorModel) colorProvider.get(),
                        (CurrencyPhoneFormatter) stateProvider.get(),
                        (ClientStore) routerProvider.get(),
                        (BillDependencyHolder) extraProvider.get()
                );
        }
    }
}
