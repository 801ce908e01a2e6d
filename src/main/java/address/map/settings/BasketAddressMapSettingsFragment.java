/*
 * Address map screen bound to a DefaultAddressViewModel, taken from ViewModelProvider with the
 * inherited viewModelFactory, so the same instance comes back while this fragment's scope lives.
 */
package address.map.settings;

import androidx.lifecycle.ViewModelProvider;

import app.bootstrap.SetupDispatcher;
import app.ui.address.AddressViewModel;
import app.ui.address.DefaultAddressViewModel;
import logging.Logger;

public class BasketAddressMapSettingsFragment extends AddressMapSettingsFragment
{
    public static final Logger LOG = new Logger( "BasketAddressMapSettingsFragment", new SetupDispatcher( 8 ) );

    public BasketAddressMapSettingsFragment()
    {
    }

    @Override
    public final AddressViewModel initializeViewModel()
    {
        return new ViewModelProvider( this, viewModelFactory ).get( DefaultAddressViewModel.class );
    }
}
