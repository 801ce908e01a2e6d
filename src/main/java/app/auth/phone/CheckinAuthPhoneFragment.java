package app.auth.phone;

import androidx.lifecycle.ViewModelProviders;

import app.bridge.MultiDispatcher;

import app.form.BaseFormViewModel;
import app.form.ProfileFormViewModel;

import logging.Logger;

public class CheckinAuthPhoneFragment extends AuthPhoneFragmentBase {

    public static final Logger logTag = new Logger("CheckinAuthPhoneFragment", new MultiDispatcher(16));

    /**
     * Phone entry step backed by ProfileFormViewModel, scoped to this fragment and built with the
     * shared factory.
     */
    @Override
    public final BaseFormViewModel createViewModel() {

        return ViewModelProviders.of(this, binding)

                .get(ProfileFormViewModel.class);
    }
}
