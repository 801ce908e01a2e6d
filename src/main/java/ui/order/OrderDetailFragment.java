package ui.order;

import androidx.lifecycle.ViewModelProvider;

import app.bootstrap.Dispatcher;
import com.talnedor.auto.viewmodel.order.OrderViewModel;
import com.talnedor.auto.viewmodel.order.OrderViewModelImpl;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class OrderDetailFragment extends AbstractOrderDialogFragment {

    public static final FragmentScreen logger =
            new FragmentScreen("ProfileOrderFragment", new Dispatcher(16));

    /**
     * Empty public constructor, as the framework recreates fragments through it.
     */
    public OrderDetailFragment() { }

    @Override
    public final OrderViewModel createViewModel() {
        // Supplies OrderViewModelImpl to the base fragment; called once from onCreate.
        return new ViewModelProvider(this, viewModelFactory)
                .get(OrderViewModelImpl.class);
    }

}
