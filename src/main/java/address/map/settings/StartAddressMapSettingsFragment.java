/*
 * Address map screen bound to a CompactAddressViewModel, taken from ViewModelProvider with the
 * inherited viewModelFactory, so the same instance comes back while this fragment's scope lives;
 * its logger is also published under a second name.
 */
package address.map.settings;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.MultiDispatcher;
import app.ui.address.AddressViewModel;
import app.ui.address.CompactAddressViewModel;
import logging.Logger;

public class StartAddressMapSettingsFragment extends AddressMapSettingsFragment
{
    public static final Logger LOG = new Logger( "StartAddressMapSettingsFragment", new MultiDispatcher( 14 ) );
    // The same screen under the name the setup flow reads.
    public static final Logger SCREEN = LOG;

    public StartAddressMapSettingsFragment()
    {
    }

    @Override
    public final AddressViewModel initializeViewModel()
    {
        return new ViewModelProvider( this, viewModelFactory ).get( CompactAddressViewModel.class );
    }
}
