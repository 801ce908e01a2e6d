/*
 * Contract each list row type fulfils: column count, layout id and holder creation.
 */
package menuitems;

import android.view.ViewGroup;

import ui.BindingAdapter;

public interface ViewHolderFactory {

    int getColumnCount();

    int getLayoutId();

    BindingAdapter.BindingViewHolder createHolder(ViewGroup parent);
}
