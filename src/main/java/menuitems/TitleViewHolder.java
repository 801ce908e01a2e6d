/*
 * Section title row: a one-column factory creates the holder for title_item, and bindItem makes
 * sure the binding exists, sets the category handler and the ChargedCategory on a
 * ChargedCategoryItemBinding, then flushes it.
 */
package menuitems;

import android.view.View;
import android.view.ViewGroup;

import app.binding.ChargedCategoryItemBinding;
import app.menu.CategoryHandler;
import com.talnedor.auto.model.object.menu.charged.ChargedCategory;
import com.rubeacon.kofekult.R;

import ui.BindingAdapter;

public final class TitleViewHolder extends BindingAdapter.BindingViewHolder {

    public static final class TitleHolderFactory implements ViewHolderFactory {

        @Override
        public int getColumnCount() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.title_item;
        }

        @Override
        public BindingAdapter.BindingViewHolder createHolder(ViewGroup parent) {
            View v = android.support.v4.media.a_2.i(parent, R.layout.title_item, parent, false);
            return new TitleViewHolder(v);
        }
    }

    public TitleViewHolder(View itemView) {
        super(itemView, 0);
    }

    @Override
    public final void bindItem(Object stock, Object item) {
        // ensureBinding must run before onBind, which casts the binding field;
        // executePendingBindings afterwards applies the new values at once instead of waiting for
        // the next frame.
        ensureBinding();
        onBind(stock, item);
        ((ChargedCategoryItemBinding) binding).executePendingBindings();
    }

    @Override
    public final void onBind(Object handler, Object item) {
        CategoryHandler stock = (CategoryHandler) handler;
        ChargedCategory category = (ChargedCategory) item;
        category.getTitle();
        ChargedCategoryItemBinding binding = (ChargedCategoryItemBinding) this.binding;
        // Unlike the category holders, the handler is set again on every bind.
        binding.setCategory(stock);
        binding.setItem(category);
    }
}
