/*
 * Sets up bottom navigation for the menu layout with four tabs: profile, menu, basket and venues.
 * Each tab pairs its id with the navigation instance of the matching presenter or context and with
 * a fragment screen. The tab selected first comes from the base class's mapping of the section.
 */
package app.screen2;

import app.basket.ui.BasketFragment;
import com.talnedor.auto.model.object.about_company.AppSection;
import com.talnedor.auto.view.main.MainViewConfig;
import com.talnedor.auto.view.menu.MainMenuFragment;
import com.rubeacon.kofekult.R;
import app.navigation2.ActionDispatcher;
import ui.profile.MainProfileFragment;
import app.venues.VenuesFragment;

public final class MenuNavigationScreen extends NavigationScreen {

    public MenuNavigationScreen(
            ActionDispatcher actionDispatcher,
            AppSection section,
            MenuPresenter menu,
            ProfileContext profile,
            BasketContext basket,
            PlacePresenter place
    ) {
        super(actionDispatcher, R.menu.navigation_order, section);
        addItem(R.id.navigation_profile, profile.contentProvider, MainProfileFragment.logger);
        addItem(R.id.navigation_menu, menu.categoryHistory, MainMenuFragment.logger);
        addItem(R.id.navigation_basket, basket.contentProvider, BasketFragment.LOG);
        addItem(R.id.navigation_venues, place.placeHistory, VenuesFragment.logger);
    }

    @Override
    public final MainViewConfig getCurrentItem() {
        // Returns the menu tab's entry no matter which tab selectedItemId names.
        return (MainViewConfig) navigationItems.get(R.id.navigation_menu);
    }

}
