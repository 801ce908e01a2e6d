package ui.order;

import androidx.lifecycle.a0_2;

import app.bootstrap.Dispatcher;
import com.talnedor.auto.viewmodel.order.OrderViewModel;
import com.talnedor.auto.viewmodel.order.OrderViewModelImpl;

import screens.Logger;

public class OrderDetailFragment extends AbstractOrderDialogFragment {

    public static final Logger logger =
            new Logger("ProfileOrderFragment", new Dispatcher(16));

    /**
     * Empty public constructor, as the framework recreates fragments through it.
     */
    public OrderDetailFragment() { }

    @Override
    public final OrderViewModel createViewModel() {
        // Supplies OrderViewModelImpl to the base fragment; called once from onCreate.
        return a0_2.a(this, binding)
                .a(OrderViewModelImpl.class);
    }

}
