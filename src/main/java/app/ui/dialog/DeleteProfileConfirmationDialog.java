/*
 * Concrete delete-profile confirmation sheet. It inflates the confirmation layout with data
 * binding and binds the view model as the item. It wires the checkbox so the confirm button is
 * enabled only when checked, and it obtains a DeleteAccountViewModel.
 */
package app.ui.dialog;

import app.binding.CheckboxPanelBinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModelProvider;

import com.rubeacon.kofekult.R;

import account.DeleteAccountViewModel;
import account.ProfileDialogViewModel;

import app.bridge.ModeHandler;

import app.navigation2.ListRequest;

public class DeleteProfileConfirmationDialog extends BaseConfirmationDialog {
    /**
     * Static ListRequest keyed by this class's name.
     */
    public static final ListRequest logger = new ListRequest(
            "DeleteProfileConfirmationDialog", new ModeHandler(17));
    public CheckboxPanelBinding binding;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // binding is cleared only after the parent's close analytics and teardown have run, so no
        // view references are kept once the view is gone.
        this.binding = null;
    }

    @Override
    public final void inflateLayout(LayoutInflater layoutInflater, FrameLayout frameLayout) {
        CheckboxPanelBinding checkboxPanelBinding = (CheckboxPanelBinding) DataBindingUtil.inflate(layoutInflater, R.layout.delete_account_confirmation_dialog, frameLayout, true);
        this.binding = checkboxPanelBinding;
        // viewModel is assigned in onCreate, which must have run before this.
        checkboxPanelBinding.setItem(this.viewModel);
        this.binding.checkBox.setOnCheckedChangeListener(new ConfirmationCheckListener(this));
    }

    @Override
    public final ProfileDialogViewModel createViewModel() {
        // ViewModelProvider keyed to this fragment returns the existing DeleteAccountViewModel if
        // one was already created for it.
        return new ViewModelProvider(this, viewModelFactory).get(DeleteAccountViewModel.class);
    }
}
