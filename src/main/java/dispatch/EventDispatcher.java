/*
 * Handles a reselected bottom navigation tab of the MainFragment given as target. The tap is
 * always reported through the pricing repository, and then the tab's MainViewConfig is looked up
 * by menu item id. If the visible page's content can refresh and the page has an empty back stack,
 * the content refreshes; otherwise the tab's router goes back to its root.
 */
package dispatch;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talnedor.auto.view.main.MainFragment;
import com.talnedor.auto.view.main.MainViewConfig;
import com.rubeacon.kofekult.R;

import ui.widget.Refreshable;

/**
 * The app's merged listener lambdas placed in this package (R8); kind picks the body. Kind 16
 * (MainFragment): tapping the tab that is already open takes that tab back to its first screen,
 * or refreshes that screen when it is already shown.
 */
public final class EventDispatcher implements BottomNavigationView.OnNavigationItemReselectedListener {
    public final int kind;
    public final Object target;

    public EventDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onNavigationItemReselected(MenuItem item) {
        MainFragment fragment = (MainFragment) this.target;
        fragment.viewModel.pricingRepository.onReportEvent(item.getItemId());
        MainViewConfig config = fragment.viewModel.homeStore.navigationItems.get(item.getItemId());
        // An item id with no config is still reported above, and nothing more happens.
        if (config != null) {
            // The tab's page keeps no back stack entry while its first screen is shown.
            Fragment page = fragment.findVisibleChildFragment();
            // With no visible page, first stays null, so the instanceof test fails and the router
            // branch runs; page is never used while null.
            Fragment first = page == null ? null : page.getChildFragmentManager().findFragmentById(R.id.content);
            if (first instanceof Refreshable && page.getChildFragmentManager().getBackStackEntryCount() == 0) {
                ((Refreshable) first).refresh();
            } else {
                config.contentProvider.getRouter().backTo(null);
            }
        }
    }
}
