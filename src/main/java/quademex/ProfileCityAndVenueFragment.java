package quademex;

import android.os.Bundle;

import app.screen2.ScreenPresenter;
import app.ui.zalvotra.ProfileZalvoTraFragment;
import app.bootstrap.Dispatcher;
import app.navigation2.ActivityHooks;
import ui.container.ContainerFragment;

import routing.RouteOption;

import screens.Logger;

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
            presenter.router.navigateTo(ProfileZalvoTraFragment.TAG, RouteOption.ALTERNATE);
        } else {
            presenter.router.navigateTo(ProfileZalvoTraFragment.TAG);
        }
        bindState(this.presenter);
    }
}
