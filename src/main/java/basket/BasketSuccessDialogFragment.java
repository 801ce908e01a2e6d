/*
 * Bottom sheet that shows the basket success layout bound to an OrderViewModel2. onCreate obtains
 * that view model from the fragment's view model factory and starts its loading. populateContent
 * then inflates the layout into the sheet's content frame and binds the view model as handler,
 * together with its order.
 */
package basket;

import app.binding.OrderHeaderBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.rubeacon.kofekult.R;

import app.navigation2.ListRequest;

import order.OrderViewModel2;

import ui.BottomSheetFragment;

public class BasketSuccessDialogFragment extends BottomSheetFragment {

    /**
     * The tag and the creator are handed to ListRequest together.
     */
    public static final ListRequest LOG = new ListRequest("BasketSuccessDialogFragment", factory -> new BasketSuccessDialogFragment());

    public OrderHeaderBinding binding;
    public OrderViewModel2 viewModel;

    @Override
    public final void populateContent(LayoutInflater inflater, FrameLayout contentView) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.basket_success_dialog, contentView, true);
        // viewModel is assigned in onCreate, so this relies on the sheet building its content only
        // after onCreate has run.
        binding.setHandler(viewModel);
        binding.setOrder(viewModel.order);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is scoped to this fragment, so a recreated fragment gets the same instance
        // back, and loadContent runs again on each onCreate.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(OrderViewModel2.class);
        viewModel.loadContent();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The view is gone but the fragment may live on, so the binding is released rather than
        // kept until onDestroy.
        binding = null;
    }
}
