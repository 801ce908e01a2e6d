package ui.addresssettings;

import android.os.Bundle;

import address.BasketAddressDataFragment;
import address.map.settings.BasketAddressMapSettingsFragment;

import app.address.ClearAddressCommand;
import app.bootstrap.Dispatcher;
import logging.Logger;
import app.navigation2.ActivityHooks;

import ui.container.ContainerFragment;

public class BasketAddressSettingsContainerFragment extends ContainerFragment implements ActivityHooks {

   public 	static	final	Logger						tag		= new Logger("BasketAddressSettingsContainerFragment", new Dispatcher(14));

   public					ClearAddressCommand	viewModel;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// viewModel must be assigned before onCreate, since it is used without a null check.
		// init runs before enabled is read, so the branch sees the state after executing.
		viewModel.init();

		// When enabled, the data screen is opened along with the map settings screen. Otherwise
		// only the map settings screen is opened.
		if ( viewModel.enabled )
			viewModel.navigationState.addPages(BasketAddressMapSettingsFragment.LOG, BasketAddressDataFragment.LOGGER);
		else
			viewModel.navigationState.addPages(BasketAddressMapSettingsFragment.LOG);

		bindState(viewModel);
	}
}
