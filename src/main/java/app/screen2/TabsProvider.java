/*
 * A typed provider that assembles a new MenuNavigationScreen on each get(), calling each of the
 * six injected providers once in constructor order. Because of the generic types, no casts are
 * needed, unlike in the kind-switched factories.
 */
package app.screen2;

import com.talnedor.auto.model.object.about_company.AppSection;
import app.navigation2.ActionDispatcher;
import javax.inject.Provider;

public final class TabsProvider implements Provider {

    /**
     * Supplies the screen's dispatcher, which is a separate object from the ones MenuPresenter and
     * PlacePresenter create for themselves.
     */
    public final Provider<ActionDispatcher> jmProvider;
    public final Provider<AppSection> sectionProvider;
    public final Provider<MenuPresenter> menuProvider;
    public final Provider<ProfileContext> profileProvider;
    public final Provider<BasketContext> basketProvider;
    public final Provider<PlacePresenter> placeProvider;

    public TabsProvider(
            Provider<ActionDispatcher> jmProvider,
            Provider<AppSection> sectionProvider,
            Provider<MenuPresenter> menuProvider,
            Provider<ProfileContext> profileProvider,
            Provider<BasketContext> basketProvider,
            Provider<PlacePresenter> placeProvider
    ) {
        this.jmProvider = jmProvider;
        this.sectionProvider = sectionProvider;
        this.menuProvider = menuProvider;
        this.profileProvider = profileProvider;
        this.basketProvider = basketProvider;
        this.placeProvider = placeProvider;
    }

    @Override
    public final Object get() {
        // The argument order must follow MenuNavigationScreen's constructor. The section supplied
        // here decides which tab is selected first.
        return new MenuNavigationScreen(
                jmProvider.get(),
                sectionProvider.get(),
                menuProvider.get(),
                profileProvider.get(),
                basketProvider.get(),
                placeProvider.get()
        );
    }
}
