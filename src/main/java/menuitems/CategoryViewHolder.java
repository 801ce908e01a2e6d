/*
 * Category tile holder whose factory inflates category_list_item_boxcard for a two-column layout.
 * onBind casts its Object arguments to CategoryHandler and ChargedCategory and sets them on the
 * generated binding.
 */
package menuitems;

import app.binding.ChargedCategoryImageBinding;
import app.menu.CategoryHandler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnedor.auto.model.object.menu.charged.ChargedCategory;
import com.rubeacon.kofekult.R;

import ui.BindingAdapter.BindingViewHolder;

public final class CategoryViewHolder extends BaseCategoryViewHolder<ChargedCategoryImageBinding> {

	@SuppressWarnings("unchecked") @Override public final void onBind(Object handler, Object category) {

		CategoryHandler categoryHandler = (CategoryHandler) handler;
		ChargedCategory item = (ChargedCategory) category;
		// The handler is set only once per binding, while the item is replaced on every bind. An
		// argument of another type fails here with ClassCastException.
		if(binding.category == null) binding.setCategory(categoryHandler);
		binding.setItem(item);
	}

	public CategoryViewHolder(View itemView) { super(itemView); }

	public static final class CategoryFactory implements ViewHolderFactory {

		@Override public BindingViewHolder createHolder(ViewGroup parent) {
			View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
			return new CategoryViewHolder(view);
		}

		@Override public int getLayoutId() { return R.layout.category_list_item_boxcard; }

		@Override public int getColumnCount() { return 2; }
	}
}
