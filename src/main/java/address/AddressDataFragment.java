package address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import app.binding.AdditionalFieldsBinding;
import app.editor.AddressFormViewModel;
import app.navigation2.ActivityHooks;
import ui.BaseFragment;
import ui.Dismissible;

/**
 * Base for the address-entry screens. Each subclass only chooses which view model backs the form;
 * the lifecycle steps here are final.
 */
public abstract class AddressDataFragment extends BaseFragment implements Dismissible, ActivityHooks {

    public AdditionalFieldsBinding binding;
    public AddressFormViewModel viewModel;

    public abstract AddressFormViewModel createViewModel();

    @Override
    public final void dismiss() {
        viewModel.close();
        AutoApplication.hideKeyboard();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created first because the label fields below and the binding in
        // onCreateView both read it.
        viewModel = createViewModel();
        String cityLabel = getString(R.string.city);
        String streetLabel = getString(R.string.street);
        String homeLabel = getString(R.string.house_number);
        viewModel.cityLabel = cityLabel;
        viewModel.streetLabel = streetLabel;
        viewModel.houseNumberLabel = homeLabel;
        // The three labels are set before loadContent runs.
        viewModel.loadContent();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Static reads of the binding and mapper classes before inflating
        int initMarker = AdditionalFieldsBinding.INIT_MARKER;
        DataBinderMapperImpl mapper = g_2.a;
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        binding = (AdditionalFieldsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.address_data_fragment, container, false, null);
        binding.setViewModel(viewModel);
        setupToolbar(binding.toolbar, viewModel.colorModel.getOnBackgroundColor());
        binding.m();
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.tracker.onViewShown();
    }

    @Override
    public final void onDestroyView() {
        // The tracker is told before super tears the view down. The binding is null from here
        // until the next onCreateView.
        viewModel.tracker.onViewHidden();
        super.onDestroyView();
        binding = null;
    }
}
