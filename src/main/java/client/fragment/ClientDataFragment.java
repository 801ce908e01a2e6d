/*
 * Shared screen for editing client profile data; each subclass only chooses which
 * ProfileFormViewModel variant to use. onCreate creates the view model and starts loading content.
 * onCreateView then binds the client_data_fragment layout to it and wires the continue button,
 * toolbar and input focus listeners. onViewCreated may lock one additional field and tells
 * profileSaver the screen opened, and onDestroyView tells it the screen closed before it drops the
 * binding. The view model must therefore exist before any view callback runs.
 */
package client.fragment;

import app.binding.AdditionalFieldsFormBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;


import com.talnedor.auto.model.object.module.additionalfields.AdditionalData;
import com.talnedor.auto.model.object.module.additionalfields.FieldData;
import com.rubeacon.kofekult.R;

import app.serial.ValueExtractor;

import app.checkout.ClientRegistration;
import app.checkout.NumberOnePredicate;

import app.fields.ActionClickHandler;
import app.fields.AdditionalFieldView;

import app.navigation2.ActivityHooks;

import lordalix.LordaLixFocusListener;

import form.profile.ProfileFormViewModel;

import ui.BaseFragment;
import ui.Dismissible;

public abstract class ClientDataFragment extends BaseFragment implements Dismissible, ActivityHooks {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Valid only between onCreateView and onDestroyView; it is null outside that span.
     */
    public AdditionalFieldsFormBinding binding;
    public ProfileFormViewModel viewModel;

    /**
     * Called once in each onCreate; the result replaces viewModel.
     */
    public abstract ProfileFormViewModel createViewModel();

    @Override // ui.Dismissible
    public final void dismiss() {
        this.viewModel.dismiss();
    }

    @Override // ui.BaseFragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view model is stored before loadContent, so every later callback sees the same
        // instance that started loading.
        ProfileFormViewModel createViewModel = createViewModel();
        this.viewModel = createViewModel;
        createViewModel.loadContent();
    }

    @Override // ui.BaseFragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (AdditionalFieldsFormBinding) DataBindingUtil.inflate(layoutInflater, R.layout.client_data_fragment, viewGroup, false);
        // Setting the model relies on onCreate having already filled viewModel.
        this.binding.setModel(this.viewModel);
        this.binding.continueButton.setOnClickListener(new ActionClickHandler(4, this));
        // The toolbar is tinted with the view model's on-background color.
        setupToolbar(this.binding.toolbar, this.viewModel.colorModel.getOnBackgroundColor());
        // Email focus changes go to FocusListener, which refreshes the repository and reports the
        // client name to profileSaver.
        this.binding.emailInput.setOnFocusChangeListener(new FocusListener(this));
        this.binding.nameInput.setOnFocusChangeListener(new LordaLixFocusListener(1, this));
        // Runs the pending bindings now, so the returned view already shows the model's values.
        this.binding.executePendingBindings();
        return this.binding.getRoot();
    }

    @Override // ui.BaseFragment
    public final void onDestroyView() {
        // profileSaver hears of the close while the view model is still reachable, before any
        // teardown.
        this.viewModel.profileSaver.onScreenClosed();
        // The listener, which holds this fragment, is detached before the binding reference is
        // dropped.
        this.binding.continueButton.setOnClickListener(null);
        super.onDestroyView();
        // Cleared after super, so the base class still sees a live binding during its own
        // teardown.
        this.binding = null;
    }

    @Override // ui.BaseFragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ClientRegistration registration = this.viewModel.repository;
        // Finds the first field accepted by NumberOnePredicate. With no fields fieldId is null,
        // which skips the lock below.
        String fieldId = (registration.profileFields.getFields() != null
                ? (String) registration.profileFields.getFields().stream().filter(new NumberOnePredicate()).findAny().map(new ValueExtractor(4)).orElse(null) : null);
        if (fieldId != null) {
            AdditionalData additionalData = this.viewModel.client.getAdditionalData();
            if (additionalData != null) {
                FieldData data = additionalData.getData(fieldId);
                if (data != null) {
                    // the field stays editable only while the client has no value for it
                    boolean isEmpty = data.isEmpty();
                    // The field may have no view in the form; a null lookup leaves everything as
                    // it is.
                    AdditionalFieldView additionalFieldView = (AdditionalFieldView) this.binding.additionalFields.fieldViews.get(fieldId);
                    if (additionalFieldView != null) {
                        additionalFieldView.setEnabled(isEmpty);
                    }
                }
            }
        }
        // Runs whether or not a field was locked, and only after that check has finished.
        this.viewModel.profileSaver.onScreenOpened();
    }
}
