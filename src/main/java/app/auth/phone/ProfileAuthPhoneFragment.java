package app.auth.phone;

import androidx.lifecycle.ViewModelProviders;

import app.bridge.ClientDispatcher;

import app.form.BaseFormViewModel;
import app.form.LoginFormViewModel;

import logging.Logger;

public class ProfileAuthPhoneFragment extends AuthPhoneFragmentBase {

    public static final Logger logTag = new Logger("ProfileAuthPhoneFragment", new ClientDispatcher(13));

    /**
     * Phone entry step backed by LoginFormViewModel, scoped to this fragment and built with the
     * shared factory.
     */
    @Override
    public final BaseFormViewModel createViewModel() {

        return ViewModelProviders.of(this, binding)

                .get(LoginFormViewModel.class);
    }

}
