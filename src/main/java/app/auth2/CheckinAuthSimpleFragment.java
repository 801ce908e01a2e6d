package app.auth2;

import app.bridge.EventHandler;

import viewmodel.client.ClientViewModelBase;
import viewmodel.client.CheckinClientViewModel;

import androidx.lifecycle.a0_2;

import logging.Logger;

public class CheckinAuthSimpleFragment extends AuthSimpleFragment {
	public static final Logger LOG_TAG = new Logger("CheckinAuthSimpleFragment", new EventHandler(19));

	@Override
	public final ClientViewModelBase createViewModel() {
		return a0_2.a(this, binding).a(CheckinClientViewModel.class);
	}
}
