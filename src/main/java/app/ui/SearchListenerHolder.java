package app.ui;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.h_2;

/**
 * Only keeps the given listener; it adds no behaviour of its own.
 */
public final class SearchListenerHolder implements SearchView.l_2 {

    @NonNull
    public final h_2 listener;

    public SearchListenerHolder(@NonNull final h_2 listener) {
        this.listener = listener;
    }
}
