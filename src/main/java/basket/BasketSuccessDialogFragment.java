package basket;

import app.binding.OrderHeaderBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.rubeacon.kofekult.R;

import navigation.LogItem;

import order.OrderViewModel;

import ui.BottomSheetFragment;

public class BasketSuccessDialogFragment extends BottomSheetFragment {

    /**
     * The tag and constructor reference are handed to LogItem together.
     */
    public static final LogItem LOG = new LogItem("BasketSuccessDialogFragment", BasketSuccessDialogFragment::new);

    public OrderHeaderBinding binding;
    public OrderViewModel viewModel;

    @Override
    public final void populateContent(LayoutInflater inflater, FrameLayout contentView) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.basket_success_dialog, contentView, true);
        binding.setHandler(viewModel);
        binding.setOrder(viewModel.order);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained before any view exists because populateContent dereferences viewModel for the
        // handler and the order.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OrderViewModel.class);
        viewModel.loadContent();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Released so the destroyed view hierarchy is not kept while the fragment lives on.
        binding = null;
    }
}
