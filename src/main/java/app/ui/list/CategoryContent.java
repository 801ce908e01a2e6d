/*
 * A section of the category screen: it provides its adapter and column factory, loads its data,
 * sets up a RecyclerView, and can be released.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import menuitems.PrefetchingRecycledViewPool;
import menuitems.ViewHolderFactory;

public interface CategoryContent {
	RecyclerView.Adapter<?> adapter();
	ViewHolderFactory recycledPool();
	void attachRecyclerView(RecyclerView recyclerView, PrefetchingRecycledViewPool pool);
	void loadCategories();
	void release();
}
