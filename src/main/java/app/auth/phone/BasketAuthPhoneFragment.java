package app.auth.phone;

import androidx.lifecycle.ViewModelProviders;

import app.bridge.EventHandler;

import app.form.BaseFormViewModel;
import app.form.CheckoutFormViewModel;

import logging.Logger;

public class BasketAuthPhoneFragment extends AuthPhoneFragmentBase {

    public static final Logger logTag = new Logger("BasketAuthPhoneFragment", new EventHandler(18));

    /**
     * Phone entry step backed by CheckoutFormViewModel, scoped to this fragment and built with the
     * shared factory.
     */
    @Override
    public final BaseFormViewModel createViewModel() {

        return ViewModelProviders.of(this, binding)

                .get(CheckoutFormViewModel.class);
    }
}
