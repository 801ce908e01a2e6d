package app.auth2;

import app.bootstrap.SetupDispatcher;

import viewmodel.client.ClientViewModelBase;
import viewmodel.client.BasketClientViewModel;

import androidx.lifecycle.a0_2;

import logging.Logger;

public class BasketAuthSimpleFragment extends AuthSimpleFragment {
	public static final Logger LOG_TAG = new Logger("BasketAuthSimpleFragment", new SetupDispatcher(9));

	@Override
	public final ClientViewModelBase createViewModel() {
		return a0_2.a(this, binding).a(BasketClientViewModel.class);
	}
}
