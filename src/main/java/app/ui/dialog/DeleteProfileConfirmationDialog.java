package app.ui.dialog;

import app.binding.CheckboxPanelBinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.lifecycle.a0_2;

import com.rubeacon.kofekult.R;

import account.DeleteAccountViewModel;
import account.ProfileDialogViewModel;

import app.bridge.ModeHandler;

import app.navigation2.ListRequest;

public class DeleteProfileConfirmationDialog extends BaseConfirmationDialog {
    /**
     * Static logger keyed by this class's simple name.
     */
    public static final ListRequest logger = new ListRequest(
            "DeleteProfileConfirmationDialog", new ModeHandler(17));
    public CheckboxPanelBinding binding;

    @Override
    public final void onDestroyView() {
        // super runs first because its analytics use the view model, not binding. binding is then
        // cleared to drop view references.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void inflateLayout(LayoutInflater layoutInflater, FrameLayout frameLayout) {
        int zeroValue = CheckboxPanelBinding.ZERO_VALUE;
        DataBinderMapperImpl dataBinderMapperImpl = g_2.a;
        // The inflated view is attached to frameLayout directly.
        CheckboxPanelBinding checkboxPanelBinding = (CheckboxPanelBinding) ViewDataBinding.p(layoutInflater, R.layout.delete_account_confirmation_dialog, frameLayout, true, null);
        this.binding = checkboxPanelBinding;
        // viewModel is already set, because onCreate runs before the content is populated.
        checkboxPanelBinding.setItem(this.viewModel);
        this.binding.checkBox.setOnCheckedChangeListener(new ConfirmationCheckListener(this));
    }

    @Override
    public final ProfileDialogViewModel createViewModel() {
        // Scoped to this fragment and built by the inherited viewModelFactory.
        return a0_2.a(this, viewModelFactory).a(DeleteAccountViewModel.class);
    }
}
