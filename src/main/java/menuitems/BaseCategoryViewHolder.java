/*
 * Base for category rows. Before each bind it ensures the binding exists, then runs the parent
 * bind with the handler and the category, both typed as Object.
 */
package menuitems;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.BindingAdapter.BindingViewHolder;

public abstract class BaseCategoryViewHolder<B extends ViewDataBinding> extends BindingViewHolder<Object, Object, B> {

	public BaseCategoryViewHolder(View itemView) { super(itemView, 0); }

	@Override public final void bindItem(Object handler, Object category) {
		ensureBinding();
		super.bindItem(handler, category);
	}
}
