/*
 * Base for bottom-navigation screens. It maps an app section to the tab selected first and
 * collects tab entries keyed by tab id, each wrapping a navigation instance and a fragment screen.
 * Subclasses call addItem from their constructor and decide which entry getCurrentItem returns.
 */
package app.screen2;

import com.talnedor.auto.model.object.about_company.AppSection;
import com.talnedor.auto.view.main.MainViewConfig;
import com.rubeacon.kofekult.R;
import app.navigation2.ActionDispatcher;
import java.util.HashMap;
import scope.HostScope;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

public abstract class NavigationScreen extends HostScope {

    public final int menuResId;
    public final int selectedItemId;
    /**
     * Keyed by tab id, so adding the same id a second time replaces the earlier entry.
     */
    public final HashMap<Integer, MainViewConfig> navigationItems;

    public NavigationScreen(
            ActionDispatcher actionDispatcher,
            int menuResId,
            AppSection section
    ) {
        super(actionDispatcher);
        this.menuResId = menuResId;
        // Tab that is selected first, taken from the section the app opens in
        int itemId;
        // A null section throws NullPointerException at this switch.
        switch (section) {
            case PROFILE:
                itemId = R.id.navigation_profile;
                break;
            case CHECKIN:
                itemId = R.id.navigation_order;
                break;
            case MENU:
                itemId = R.id.navigation_menu;
                break;
            case BASKET:
                itemId = R.id.navigation_basket;
                break;
            default:
                // Any section other than PROFILE, CHECKIN, MENU or BASKET opens on the venues tab.
                itemId = R.id.navigation_venues;
                break;
        }
        this.selectedItemId = itemId;
        this.navigationItems = new HashMap<>();
    }

    public final void addItem(int id, Cicerone provider, FragmentScreen logger) {
        // Builds a new MainViewConfig on every call and stores it under the same id it carries.
        navigationItems.put(id, new MainViewConfig(id, provider, logger));
    }

    /**
     * Resets the scope's dispatcher, which requires that dispatcher to be an ActionDispatcher.
     */
    @Override
    public final void release() {
        ((ActionDispatcher)dispatcher).reset();
    }

    public abstract MainViewConfig getCurrentItem();
}
