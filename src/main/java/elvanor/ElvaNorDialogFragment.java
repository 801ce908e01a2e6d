/*
 * Shows the basket error layout in a bottom sheet backed by OrderViewModel2. onCreate gets the
 * view model through the factory inherited from BottomSheetFragment and starts loadContent.
 * populateContent then inflates the layout into the sheet's frame and binds the view model as
 * handler and its error field as the error. populateContent reads viewModel, so it relies on
 * onCreate having run first.
 */
package elvanor;

import app.binding.ErrorDataBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModelProvider;

import com.rubeacon.kofekult.R;

import ui.BottomSheetFragment;

import app.navigation2.ListRequest;

import app.bridge.MultiTaskHandler;

import order.OrderViewModel2;

public class ElvaNorDialogFragment extends BottomSheetFragment {
    public static final ListRequest LOG = new ListRequest("ElvaNorDialogFragment", new MultiTaskHandler(15));
    public ErrorDataBinding binding;
    public OrderViewModel2 viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        OrderViewModel2 orderViewModel2 = (OrderViewModel2) new ViewModelProvider(this, this.viewModelFactory).get(OrderViewModel2.class);
        this.viewModel = orderViewModel2;
        orderViewModel2.loadContent();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its views, so dropping the binding here lets the inflated
        // layout be released.
        this.binding = null;
    }

    @Override
    public final void populateContent(LayoutInflater layoutInflater, FrameLayout frameLayout) {
        ErrorDataBinding elvaNorDialogBinding = (ErrorDataBinding) DataBindingUtil.inflate(layoutInflater, R.layout.basket_error_dialog, frameLayout, true);
        this.binding = elvaNorDialogBinding;
        elvaNorDialogBinding.setHandler(this.viewModel);
        this.binding.setError(this.viewModel.error);
    }
}
