package ui.addresssettings;

import android.os.Bundle;

import address.ProfileAddressDataFragment;
import address.map.settings.ProfileAddressMapSettingsFragment;

import app.address.ClearBillingAddressCommand;
import app.bridge.EventHandler;
import logging.Logger;
import app.navigation2.ActivityHooks;

import ui.container.ContainerFragment;

public class ProfileAddressSettingsContainerFragment extends ContainerFragment implements ActivityHooks {
	
	public 	static	final	Logger								tag		= new Logger("ProfileAddressSettingsContainerFragment", new EventHandler(21));
	
	public					ClearBillingAddressCommand		viewModel;
	
	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// viewModel must be assigned before onCreate, since it is used without a null check.
		// init runs before enabled is read, so the branch sees the state after executing.
		viewModel.init();

		// When enabled, the data screen is opened along with the map settings screen. Otherwise
		// only the map settings screen is opened.
		if ( viewModel.enabled )
			viewModel.navigationState.addPages(ProfileAddressMapSettingsFragment.LOG, ProfileAddressDataFragment.LOGGER);
		else
			viewModel.navigationState.addPages(ProfileAddressMapSettingsFragment.LOG);

		bindState(viewModel);
	}
}
