/*
 * Concrete profile screen that supplies an order view model and a screen key for navigation.
 */
package ui.profile;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.ClientDispatcher;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import app.order.BaseOrderViewModel;
import app.order.OrderViewModel2;

public class MainProfileFragment extends ProfileFragmentBase {
    public static final FragmentScreen logger = new FragmentScreen("MainProfileFragment", new ClientDispatcher(20));

    @Override
    public final BaseOrderViewModel createViewModel() {
        // Obtained through a ViewModelProvider scoped to this fragment, so a recreated view reuses
        // the same instance.
        return new ViewModelProvider(this, viewModelFactory).get(OrderViewModel2.class);
    }
}
