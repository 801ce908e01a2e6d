package app.auth2;

import app.bridge.MultiDispatcher;

import viewmodel.client.ClientViewModelBase;
import viewmodel.client.ProfileClientViewModel;

import androidx.lifecycle.a0_2;

import logging.Logger;

public class ProfileAuthSimpleFragment extends AuthSimpleFragment {
	public static final Logger LOG_TAG = new Logger("ProfileAuthSimpleFragment", new MultiDispatcher(17));

	@Override
	public final ClientViewModelBase createViewModel() {
		return a0_2.a(this, binding).a(ProfileClientViewModel.class);
	}
}
