/*
 * Uses LoginFormViewModel as the phone form's view model and exposes a FragmentScreen keyed by its
 * class name.
 */
package app.auth.phone;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.ClientDispatcher;

import app.form.BaseFormViewModel;
import app.form.LoginFormViewModel;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class ProfileAuthPhoneFragment extends AuthPhoneFragmentBase {

    public static final FragmentScreen logTag = new FragmentScreen("ProfileAuthPhoneFragment", new ClientDispatcher(13));

    @Override
    public final BaseFormViewModel createViewModel() {

        // Scoped to this fragment, the provider returns the same instance after recreation, so
        // form state survives.
        return new ViewModelProvider(this, viewModelFactory)

                .get(LoginFormViewModel.class);
    }

}
