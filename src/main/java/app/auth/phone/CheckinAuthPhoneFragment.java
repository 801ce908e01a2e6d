/*
 * Uses ProfileFormViewModel as the phone form's view model and exposes a FragmentScreen keyed by
 * its class name.
 */
package app.auth.phone;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.MultiDispatcher;

import app.form.BaseFormViewModel;
import app.form.ProfileFormViewModel;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class CheckinAuthPhoneFragment extends AuthPhoneFragmentBase {

    public static final FragmentScreen logTag = new FragmentScreen("CheckinAuthPhoneFragment", new MultiDispatcher(16));

    @Override
    public final BaseFormViewModel createViewModel() {

        // Scoped to this fragment, the provider returns the same instance after recreation, so
        // form state survives.
        return new ViewModelProvider(this, viewModelFactory)

                .get(ProfileFormViewModel.class);
    }
}
