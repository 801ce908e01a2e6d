/*
 * Base screen for an address form: a subclass supplies the view model, onCreate fills its city,
 * street and house-number labels from string resources and loads its content, and onCreateView
 * inflates the data-bound layout around it. The view model is created before any view exists, so
 * onCreateView and the later callbacks depend on onCreate having run first. Screen open and close
 * are reported through the view model's router as the view appears and is torn down, and dismiss
 * hands closing to the view model and hides the keyboard.
 */
package address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import app.binding.AdditionalFieldsBinding;
import app.editor.AddressFormViewModel;
import app.navigation2.ActivityHooks;
import ui.BaseFragment;
import ui.Dismissible;

public abstract class AddressDataFragment extends BaseFragment implements Dismissible, ActivityHooks {

    public AdditionalFieldsBinding binding;
    public AddressFormViewModel viewModel;

    public abstract AddressFormViewModel createViewModel();

    @Override
    public final void dismiss() {
        viewModel.dismiss();
        AutoApplication.hideKeyboard();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first so the labels below are already set when loadContent runs.
        viewModel = createViewModel();
        String cityLabel = getString(R.string.city);
        String streetLabel = getString(R.string.street);
        String homeLabel = getString(R.string.house_number);
        viewModel.cityName = cityLabel;
        viewModel.streetName = streetLabel;
        viewModel.homeName = homeLabel;
        viewModel.loadContent();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AdditionalFieldsBinding) DataBindingUtil.inflate(inflater, R.layout.address_data_fragment, container, false);
        binding.setViewModel(viewModel);
        setupToolbar(binding.toolbar, viewModel.colorModel.getOnBackgroundColor());
        // Evaluates the bindings now, so the first frame shows the view model's values rather than
        // the layout defaults.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.router.trackScreenOpened();
    }

    @Override
    public final void onDestroyView() {
        viewModel.router.trackScreenClosed();
        super.onDestroyView();
        // Drops the binding once the view is gone; onCreateView builds a new one if the view is
        // created again.
        binding = null;
    }
}
