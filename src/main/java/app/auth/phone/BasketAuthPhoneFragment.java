/*
 * Uses CheckoutFormViewModel as the phone form's view model and exposes a FragmentScreen keyed by
 * its class name.
 */
package app.auth.phone;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.EventHandler;

import app.form.BaseFormViewModel;
import app.form.CheckoutFormViewModel;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class BasketAuthPhoneFragment extends AuthPhoneFragmentBase {

    public static final FragmentScreen logTag = new FragmentScreen("BasketAuthPhoneFragment", new EventHandler(18));

    @Override
    public final BaseFormViewModel createViewModel() {

        // Scoped to this fragment, the provider returns the same instance after recreation, so
        // form state survives.
        return new ViewModelProvider(this, viewModelFactory)

                .get(CheckoutFormViewModel.class);
    }
}
