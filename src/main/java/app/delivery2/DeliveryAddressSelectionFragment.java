/*
 * Bottom sheet that lists delivery addresses. onCreate gets AddressViewModel from the fragment's
 * factory and loads it, so the view model must exist before populateContent binds it.
 * populateContent inflates the sheet layout into the given root and wires the view model, the
 * loading flag and the list adapter. Analytics are started in onViewCreated and stopped in
 * onDestroyView, which also detaches the adapter and drops the binding.
 */
package app.delivery2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModelProvider;

import app.addressmodel.AddressViewModel;
import app.binding.ObservableListBinding;
import app.bridge.MultiTaskHandler;
import app.navigation2.ListRequest;

import com.rubeacon.kofekult.R;

import ui.BottomSheetFragment;
import ui.widget.ClickDispatcher;

public class DeliveryAddressSelectionFragment extends BottomSheetFragment {

	public static final ListRequest logger = new ListRequest("DeliveryAddressSelectionBottomDialogFragment", new MultiTaskHandler(16));
	/** The same sheet under the name the basket's address row binding opens. */
	public static final ListRequest LOGGER = logger;

	public ObservableListBinding binding16;
	public AddressViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AddressViewModel.class);
		viewModel.loadContent();
    }

	@Override
	public final void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		viewModel.analytics.start();
	}

    @Override
    public final void populateContent(LayoutInflater inflater, FrameLayout root) {
        // attachToRoot is true, so the inflated layout is added straight into the sheet's
        // FrameLayout.
        binding16 = (ObservableListBinding) DataBindingUtil.inflate(inflater, R.layout.delivery_address_selection_bottom_sheet, root, true);

		binding16.setViewModel(viewModel);
		// The loading flag is bound to the address controller's hasSelection, and the same
		// controller is the list adapter.
		binding16.setLoading(viewModel.addressController.hasSelection);
		binding16.list.setAdapter(viewModel.addressController);

		binding16.messageView.setOnClickListener(new ClickDispatcher(1, this));
    }

	@Override
	public final void onDestroyView() {
		// This stop pairs with the start in onViewCreated, so tracking spans only the time the
		// view exists.
		viewModel.analytics.stop();

		// The adapter is detached before super.onDestroyView, and binding16 is nulled last, so the
		// list no longer references the controller once the view is gone.
		binding16.list.setAdapter(null);
		super.onDestroyView();
		binding16 = null;
	}
}
