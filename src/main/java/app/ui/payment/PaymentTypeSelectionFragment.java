/*
 * A bottom-sheet fragment that lists payment types from a PaymentViewModel. onCreate fetches the
 * view model and starts its load. populateContent then inflates the sheet into the given container
 * and wires the adapter, the loading state and two click handlers. The view callbacks report
 * opening and closing to the view model's tracker. The view model must already exist when
 * populateContent runs, since every binding call reads from it.
 */
package app.ui.payment;

import app.binding.ChoiceListBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModelProvider;

import com.rubeacon.kofekult.R;

import ui.BottomSheetFragment;

import app.navigation2.ListRequest;

import app.ui.callbacks.ClickDispatcher;

import checkout.PaymentViewModel;

import app.bridge.InstallerModeHandler;

public class PaymentTypeSelectionFragment extends BottomSheetFragment {
    public static final ListRequest LOGGER = new ListRequest("PaymentTypeSelectionBottomDialogFragment", new InstallerModeHandler(21));

    public ChoiceListBinding binding44;
    public PaymentViewModel viewModel;

    @Override
    public final void populateContent(LayoutInflater inflater, FrameLayout container) {
        // attachToParent is true, so the inflated sheet is added straight into the container.
        this.binding44 = (ChoiceListBinding) DataBindingUtil.inflate(inflater, R.layout.payment_type_selection_bottom_sheet, container, true);
        this.binding44.setViewModel(this.viewModel);
        // The binding's loading state follows the adapter's hasSelection value.
        this.binding44.setLoading(this.viewModel.optionAdapter.hasSelection);
        this.binding44.choiceRecyclerView.setAdapter(this.viewModel.optionAdapter);
        this.binding44.title.setOnClickListener(new ClickDispatcher(7, this));
        this.binding44.emptyStateView.actionButton.setOnClickListener(new ui.widget.ClickDispatcher(3, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A ViewModelProvider scoped to this fragment returns the same PaymentViewModel after the
        // fragment is recreated, so loadContent can run again on a kept instance.
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(PaymentViewModel.class);
        this.viewModel.loadContent();
    }

    @Override
    public final void onDestroyView() {
        this.viewModel.eventTracker2.onClosed();
        // Detaching the adapter keeps the retained view model's adapter from holding on to the
        // destroyed RecyclerView.
        this.binding44.choiceRecyclerView.setAdapter(null);
        super.onDestroyView();
        // Cleared after super.onDestroyView(); any use of the binding after this point throws
        // NullPointerException.
        this.binding44 = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewModel.eventTracker2.onOpened();
    }

}
