/*
 * Sets up bottom navigation for the order-table layout with five tabs: profile, order, menu,
 * basket and venues, each built from the given presenter or context. The order tab uses the
 * check-in fragment screen. The first selected tab follows the section mapping in
 * NavigationScreen.
 */
package app.screen2;

import app.basket.ui.BasketFragment;
import app.checkin2.CheckinFragmentImpl;
import com.talnedor.auto.model.object.about_company.AppSection;
import com.talnedor.auto.view.main.MainViewConfig;
import com.talnedor.auto.view.menu.MainMenuFragment;
import com.rubeacon.kofekult.R;
import app.navigation2.ActionDispatcher;
import ui.profile.MainProfileFragment;
import app.venues.VenuesFragment;

public final class OrderTableNavigationScreen extends NavigationScreen {

    public OrderTableNavigationScreen(
            ActionDispatcher actionDispatcher,
            AppSection section,
            MenuPresenter menu,
            ProfileContext profile,
            BasketContext basket,
            PlacePresenter place,
            OrderContext order
        ) {
        super(actionDispatcher, R.menu.navigation_ordertable, section);
        addItem(R.id.navigation_profile, profile.contentProvider, MainProfileFragment.logger);
        addItem(R.id.navigation_order, order.contentProvider, CheckinFragmentImpl.LOG);
        addItem(R.id.navigation_menu, menu.categoryHistory, MainMenuFragment.logger);
        addItem(R.id.navigation_basket, basket.contentProvider, BasketFragment.LOG);
        addItem(R.id.navigation_venues, place.placeHistory, VenuesFragment.logger);
    }

    @Override
    public final MainViewConfig getCurrentItem() {
        // Returns the menu entry as the current item, whichever tab selectedItemId names.
        return (MainViewConfig) navigationItems.get(R.id.navigation_menu);
    }

}
