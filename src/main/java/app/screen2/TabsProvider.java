package app.screen2;

import com.talnedor.auto.model.object.about_company.AppSection;
import app.navigation2.ActionDispatcher;

/**
 * The providers are typed, so no casts are needed. Each get() builds a new MenuNavigationScreen.
 */
public final class TabsProvider implements kq.a_2 {

    public final kq.a_2<ActionDispatcher> jmProvider;
    public final kq.a_2<AppSection> sectionProvider;
    public final kq.a_2<MenuPresenter> menuProvider;
    public final kq.a_2<ProfileContext> profileProvider;
    public final kq.a_2<BasketContext> basketProvider;
    public final kq.a_2<PlacePresenter> placeProvider;

    public TabsProvider(
            kq.a_2<ActionDispatcher> jmProvider,
            kq.a_2<AppSection> sectionProvider,
            kq.a_2<MenuPresenter> menuProvider,
            kq.a_2<ProfileContext> profileProvider,
            kq.a_2<BasketContext> basketProvider,
            kq.a_2<PlacePresenter> placeProvider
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
        // Arguments follow the MenuNavigationScreen constructor order: dispatcher, section, menu,
        // profile, basket, place.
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
