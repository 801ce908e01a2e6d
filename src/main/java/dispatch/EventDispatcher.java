package dispatch;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talnedor.auto.view.main.MainFragment;
import com.talnedor.auto.view.main.MainViewConfig;

/**
 * The app's merged listener lambdas placed in this package (R8); kind picks the body. Kind 16
 * (MainFragment): tapping the tab that is already open takes that tab back to its first screen.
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
        MainViewConfig config = fragment.viewModel.homeStore.navigationItems.get(item.getItemId());
        if (config != null) {
            config.contentProvider.getRouter().backTo(null);
        }
    }
}
