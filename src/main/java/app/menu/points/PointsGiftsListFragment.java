/*
 * Concrete gifts list screen: it gets its view model from a ViewModelProvider scoped to this
 * fragment and built with the inherited factory, and it also holds a static Logger.
 */
package app.menu.points;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.bootstrap.Dispatcher;

import logging.Logger;

import app.brimerex.BrimeRexListViewModel;

public class PointsGiftsListFragment extends BasePointsGiftsListFragment {


    public static final Logger screenTracker = new Logger(
            "MenuPointsGiftsListFragment",
            new Dispatcher(18)
    );

    @NonNull
    @Override
    public final BrimeRexListViewModel createViewModel() {
        // The provider is scoped to this fragment, so after a configuration change the new
        // fragment gets the same view model, and the base onCreate calls loadContent on it again.
        return new ViewModelProvider(this, viewModelFactory).get(BrimeRexListViewModel.class);
    }
}
