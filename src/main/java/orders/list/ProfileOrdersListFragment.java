/*
 * Concrete order history screen for the profile: it supplies a ProfileOrdersListViewModel and
 * exposes a FragmentScreen under two names.
 */
package orders.list;

import androidx.lifecycle.ViewModelProvider;

import com.talnedor.auto.viewmodel.order_list.OrdersListViewModel;
import com.talnedor.auto.viewmodel.order_list.ProfileOrdersListViewModel;

import app.bridge.EventHandler;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class ProfileOrdersListFragment extends BaseOrdersListFragment {
    public static final FragmentScreen logger = new FragmentScreen("ProfileOrdersListFragment", new EventHandler(24));
    /** The same screen under the name the profile's orders row binding opens. */
    public static final FragmentScreen destination = logger;

    @Override
    public final OrdersListViewModel createViewModel() {
        // The model comes from this fragment's own provider and factory, so it survives recreation
        // of the fragment.
        return new ViewModelProvider(this, this.viewModelFactory).get(ProfileOrdersListViewModel.class);
    }
}
