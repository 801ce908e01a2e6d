/*
 * Submits the view model's lastQuery to its progress delegate when the keyboard's search action is
 * pressed; the typed text itself is not read here.
 */
package address.map.settings;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.ui.address.AddressViewModel;

public final class ImeSearchListener implements TextView.OnEditorActionListener
{
    public final AddressMapSettingsFragment fragment;

    public ImeSearchListener( final AddressMapSettingsFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction( final TextView ignored, final int actionId, final KeyEvent event )
    {
        if( actionId == EditorInfo.IME_ACTION_SEARCH ) {
            final AddressViewModel viewModel = fragment.viewModel;
            viewModel.progressDelegate.submit( viewModel.lastQuery );
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
