/*
 * Concrete about-screen fragment that gets its ContactsViewModel from a ViewModelProvider scoped
 * to itself, and exposes a Cicerone FragmentScreen keyed ProfileAboutFragment for navigation.
 */
package app.profile.about;

import androidx.lifecycle.ViewModelProvider;

import app.bootstrap.Dispatcher;

import contacts.base.BaseContactsViewModel;
import contacts.base.ContactsViewModel;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class ProfileAboutFragment extends AboutFragmentBase {
    public static final FragmentScreen logger = new FragmentScreen("ProfileAboutFragment", new Dispatcher(10));

    @Override
    public final BaseContactsViewModel createViewModel() {
        return new ViewModelProvider(this, this.viewModelFactory).get(ContactsViewModel.class);
    }
}
