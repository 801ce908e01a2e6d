/*
 * Builds either the order-table navigation screen (kind 0) or a profile form (any other kind),
 * drawing seven constructor arguments from seven positional providers. The field names fit kind 0
 * only. For the form, the same slots supply a host activity, color model, formatter, registration,
 * event logger, client data tracker and listener. A new object is built on every get(), and each
 * provider is called once.
 */
package app.screen2;

import analytics2.ClientListener;
import app.checkout.ClientRegistration;
import app.analytics.clientdata.BasketClientDataTracker;
import com.talnedor.auto.model.object.about_company.AppSection;
import com.talnedor.auto.model.object.app_config.ColorModel;
import app.common.CurrencyPhoneFormatter;
import app.navigation2.ActionDispatcher;
import analytics.BasketEventLogger;
import form.profile.ProfileFormVariantB;
import javax.inject.Provider;

public final class ScreenFactoryG implements Provider {

    public final int kind;
    public final Provider sourceProvider;
    public final Provider sectionProvider;
    public final Provider menuProvider;
    public final Provider profileProvider;
    public final Provider basketProvider;
    public final Provider placeProvider;
    public final Provider orderProvider;

    public ScreenFactoryG(
            Provider sourceProvider,
            Provider sectionProvider,
            Provider menuProvider,
            Provider profileProvider,
            Provider basketProvider,
            Provider placeProvider,
            Provider orderProvider,
            int kind
    ) {
        this.kind = kind;
        this.sourceProvider = sourceProvider;
        this.sectionProvider = sectionProvider;
        this.menuProvider = menuProvider;
        this.profileProvider = profileProvider;
        this.basketProvider = basketProvider;
        this.placeProvider = placeProvider;
        this.orderProvider = orderProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // The provider order matches the screen's parameters, so menuProvider must return
                // a MenuPresenter, whose categoryHistory becomes the menu tab's navigation.
                return new OrderTableNavigationScreen(
                        (ActionDispatcher)sourceProvider.get(),
                        (AppSection) sectionProvider.get(),
                        (MenuPresenter) menuProvider.get(),
                        (ProfileContext) profileProvider.get(),
                        (BasketContext) basketProvider.get(),
                        (PlacePresenter) placeProvider.get(),
                        (OrderContext) orderProvider.get()
                );

            default:
                // Here sectionProvider must supply a ColorModel and menuProvider a
                // CurrencyPhoneFormatter, or the casts throw ClassCastException.
                return new ProfileFormVariantB(
                        (HostActivity)sourceProvider.get(),
                        (ColorModel) sectionProvider.get(),
                        (CurrencyPhoneFormatter) menuProvider.get(),
                        (ClientRegistration) profileProvider.get(),
                        (BasketEventLogger) basketProvider.get(),
                        (BasketClientDataTracker) placeProvider.get(),
                        (ClientListener) orderProvider.get()
                );
        }
    }
}
