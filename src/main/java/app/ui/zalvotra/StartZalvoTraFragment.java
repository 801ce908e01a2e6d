/*
 * Runs the shared list screen from BaseZalvoTraFragment with a SetupViewModel fetched through this
 * fragment's view-model factory. The static Logger is created with the fragment's name.
 */
package app.ui.zalvotra;

import androidx.lifecycle.ViewModelProvider;

import app.bootstrap.Dispatcher;

import logging.Logger;

import presenters.HeaderPresenter;
import setup.SetupViewModel;

public class StartZalvoTraFragment extends BaseZalvoTraFragment {
    public static final Logger LOGGER = new Logger("StartZalvoTraFragment", new Dispatcher(12));

    @Override
    public final HeaderPresenter createViewModel() {
        return new ViewModelProvider(this, this.viewModelFactory).get(SetupViewModel.class);
    }
}
