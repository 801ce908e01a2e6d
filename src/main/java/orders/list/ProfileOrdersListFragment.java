package orders.list;

import androidx.lifecycle.a0_2;

import com.talnedor.auto.viewmodel.order_list.OrdersListViewModel;
import com.talnedor.auto.viewmodel.order_list.ProfileOrdersListViewModel;

import app.bridge.EventHandler;
import logging.Logger;

public class ProfileOrdersListFragment extends BaseOrdersListFragment {
    public static final Logger logger = new Logger("ProfileOrdersListFragment", new EventHandler(24));

    @Override
    public final OrdersListViewModel createViewModel() {
        // Supplies the profile orders list view model. The base class calls this once, in
        // onCreate.
        return a0_2.a(this, this.binding).a(ProfileOrdersListViewModel.class);
    }
}
