package app.profile.about;

import androidx.lifecycle.a0_2;

import app.bootstrap.Dispatcher;

import contacts.base.BaseContactsViewModel;
import contacts.base.ContactsViewModel;

import logging.Logger;

public class ProfileAboutFragment extends AboutFragmentBase {
    public static final Logger logger = new Logger("ProfileAboutFragment", new Dispatcher(10));

    @Override
    public final BaseContactsViewModel createViewModel() {
        // The base class casts this view model's screenTracker to AboutTracker, so the model
        // resolved here must carry one.
        return a0_2.a(this, this.viewModelFactory).a(ContactsViewModel.class);
    }
}
