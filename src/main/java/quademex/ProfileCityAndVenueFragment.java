/*
 * Container that holds the profile city and venue settings pages. onCreate prepares the presenter,
 * queues the pages on its navigation state and binds the container to it. presenter must be
 * assigned before onCreate, since it is read there without a null check.
 */
package quademex;

import android.os.Bundle;

import app.screen2.ScreenPresenter;
import app.ui.zalvotra.ProfileZalvoTraFragment;
import app.bootstrap.Dispatcher;
import app.navigation2.ActivityHooks;
import ui.container.ContainerFragment;


import logging.Logger;
import place.ProfileVenueSettingsFragment;

public class ProfileCityAndVenueFragment extends ContainerFragment implements ActivityHooks {

    public final static Logger TAG = new Logger("ProfileCityAndVenueSettingsContainerFragment", new Dispatcher(15));

    public ScreenPresenter presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenPresenter presenter = this.presenter;
        // Runs before the route flag is read, so the page choice sees the prepared presenter.
        presenter.prepare();
        // The city page, then the venue page of the city; the alternate route keeps the city.
        if (presenter.useAlternateRoute) {
            presenter.navigationState.addPages(ProfileVenueSettingsFragment.LOGGER);
        } else {
            presenter.navigationState.addPages(ProfileZalvoTraFragment.LOGGER, ProfileVenueSettingsFragment.LOGGER);
        }
        // Bound only after the pages are queued, so the container starts from the full page list.
        bindState(this.presenter);
    }
}
