/*
 * Keeps the cursor of the address input at the end of the text after every edit, by setting the
 * selection to the text length.
 */
package address.map.settings;

import android.text.Editable;
import android.text.TextWatcher;

public final class CursorToEndWatcher implements TextWatcher
{
    public final AddressMapSettingsFragment fragment;

    public CursorToEndWatcher( final AddressMapSettingsFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged( final Editable editable )
    {
        // Reads the fragment's binding on each edit, so it works only while the view exists; the
        // fragment removes this watcher before clearing binding.
        fragment.binding.inputText.setSelection( editable.length() );
    }

    @Override
    public final void beforeTextChanged( final CharSequence s, final int start, final int count, final int after )
    {

    }

    @Override
    public final void onTextChanged( final CharSequence s, final int start, final int before, final int count )
    {

    }
}
