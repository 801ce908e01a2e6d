package quademex;

import android.os.Bundle;

import app.screen2.ScreenPresenter;
import app.ui.zalvotra.ProfileZalvoTraFragment;
import app.bootstrap.Dispatcher;
import app.navigation2.ActivityHooks;
import ui.container.ContainerFragment;


import logging.Logger;

/**
 * Container whose first child screen is picked once, in onCreate.
 */
public class ProfileCityAndVenueFragment extends ContainerFragment implements ActivityHooks {

    public final static Logger TAG = new Logger("ProfileCityAndVenueSettingsContainerFragment", new Dispatcher(15));

    public ScreenPresenter presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenPresenter presenter = this.presenter;
        presenter.prepare();
        // Both branches open the same child screen and differ only in the route option.
        if (presenter.useAlternateRoute) {
            presenter.historyProvider.getRouter().replaceScreen(ProfileZalvoTraFragment.LOGGER);
        } else {
            presenter.historyProvider.getRouter().navigateTo(ProfileZalvoTraFragment.LOGGER);
        }
        bindState(this.presenter);
    }
}
