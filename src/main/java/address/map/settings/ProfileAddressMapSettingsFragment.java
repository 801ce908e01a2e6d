/*
 * Address map screen bound to an AlternateAddressViewModel, taken from ViewModelProvider with the
 * inherited viewModelFactory, so the same instance comes back while this fragment's scope lives.
 */
package address.map.settings;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.EventHandler;
import app.ui.address.AddressViewModel;
import app.ui.address.AlternateAddressViewModel;
import logging.Logger;

public class ProfileAddressMapSettingsFragment extends AddressMapSettingsFragment
{
    public static final Logger LOG = new Logger( "ProfileAddressMapSettingsFragment", new EventHandler( 17 ) );

    public ProfileAddressMapSettingsFragment()
    {
    }

    @Override
    public final AddressViewModel initializeViewModel()
    {
        return new ViewModelProvider( this, viewModelFactory ).get( AlternateAddressViewModel.class );
    }
}
