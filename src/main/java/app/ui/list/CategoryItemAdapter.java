/*
 * Single-row adapter that shows one category's title as a header section of the category screen.
 * It creates its holders through the shared title factory, uses that factory's layout id as the
 * view type, and binds the handler and category into the title binding. Its loading, attaching and
 * releasing do nothing.
 */
package app.ui.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChargedCategoryItemBinding;
import app.menu.CategoryHandler;
import com.talnedor.auto.model.object.menu.charged.ChargedCategory;
import menuitems.PrefetchingRecycledViewPool;
import menuitems.TitleViewHolder;
import menuitems.ViewHolderFactory;
import ui.BindingAdapter;

public final class CategoryItemAdapter
		extends BindingAdapter<ChargedCategory, CategoryHandler>
		implements CategoryContent {
	public final ViewHolderFactory viewFactory;
	public final ChargedCategory category;

	public CategoryItemAdapter(CategoryHandler viewModel, ChargedCategory category, TitleViewHolder.TitleHolderFactory viewFactory) {
		super(viewModel);
		this.category = category;
		this.viewFactory = viewFactory;
	}

	@Override
	public int getItemViewType(int position) {
		// Using the layout id as the view type lets title rows from different sections share
		// holders when the concat adapter does not isolate view types.
		return viewFactory.getLayoutId();
	}

	@Override
	public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return viewFactory.createHolder(parent);
	}

	@Override
	public void onBindViewHolder(BindingViewHolder holder, int position) {
		TitleViewHolder titleHolder = (TitleViewHolder) holder;
		CategoryHandler handler = viewModel;
		titleHolder.ensureBinding();
		category.getTitle();
		((ChargedCategoryItemBinding) titleHolder.binding).setCategory(handler);
		((ChargedCategoryItemBinding) titleHolder.binding).setItem(category);
		((ChargedCategoryItemBinding) titleHolder.binding).executePendingBindings();
	}

	@Override
	public int getItemCount() {
		// Always one row, so each title section takes exactly one position in CategoryAdapter.
		return 1;
	}

	@Override
	public void loadCategories() {

	}

	@Override
	public void release() {

	}

	@Override
	public void attachRecyclerView(RecyclerView recyclerView, PrefetchingRecycledViewPool viewPool) {

	}

	@Override
	public RecyclerView.Adapter<?> adapter() {
		return this;
	}

	@Override
	public ViewHolderFactory recycledPool() {
		return viewFactory;
	}
}
