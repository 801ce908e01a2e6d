/*
 * Sets up bottom navigation for the table layout with only three tabs: profile, order and venues.
 * This screen has no menu or basket tab.
 */
package app.screen2;

import app.checkin2.CheckinFragmentImpl;
import com.talnedor.auto.model.object.about_company.AppSection;
import com.talnedor.auto.view.main.MainViewConfig;
import com.rubeacon.kofekult.R;
import app.navigation2.ActionDispatcher;
import ui.profile.MainProfileFragment;
import app.venues.VenuesFragment;

public final class ProfileNavigationScreen extends NavigationScreen {

    public ProfileNavigationScreen(
            ActionDispatcher actionDispatcher,
            AppSection section,
            ProfileContext profile,
            OrderContext order,
            PlacePresenter place
    ) {
        super(actionDispatcher, R.menu.navigation_table, section);
        addItem(R.id.navigation_profile, profile.contentProvider, MainProfileFragment.logger);
        addItem(R.id.navigation_order, order.contentProvider, CheckinFragmentImpl.LOG);
        addItem(R.id.navigation_venues, place.placeHistory, VenuesFragment.logger);
    }

    @Override
    public final MainViewConfig getCurrentItem() {
        // The current item is the order tab's entry, while the menu and order-table screens return
        // the menu entry.
        return (MainViewConfig) navigationItems.get(R.id.navigation_order);
    }
}
