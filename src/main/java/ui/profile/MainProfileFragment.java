package ui.profile;

import androidx.lifecycle.ViewModelProviders;

import app.bridge.ClientDispatcher;
import app.logging.Logger;
import app.order.BaseOrderViewModel;
import app.order.OrderViewModel2;

public class MainProfileFragment extends ProfileFragmentBase {
    public static final Logger logger = new Logger("MainProfileFragment", new ClientDispatcher(20));

    @Override
    public final BaseOrderViewModel createViewModel() {
        // Scoped to this fragment, so the same OrderViewModel2 survives configuration changes.
        return ViewModelProviders.of(this, binding).get(OrderViewModel2.class);
    }
}
