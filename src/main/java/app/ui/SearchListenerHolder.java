package app.ui;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.InverseBindingListener;

/**
 * Only keeps the given listener; it adds no behaviour of its own.
 */
public final class SearchListenerHolder implements SearchView.OnQueryTextListener {

    @NonNull
    public final InverseBindingListener listener;

    public SearchListenerHolder(@NonNull final InverseBindingListener listener) {
        this.listener = listener;
    }

    /** The search key is left to the view's own handling. */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /** Every change of the text is written back to the bound query. */
    @Override
    public boolean onQueryTextChange(String newText) {
        listener.onChange();
        return false;
    }
}
