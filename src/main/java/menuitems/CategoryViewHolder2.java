/*
 * Category list row: a one-column factory creates the holder for the category_list_item layout,
 * and onBind pushes the category handler and the ChargedCategory into its ChargedCategoryBinding.
 */
package menuitems;

import android.view.View;
import android.view.ViewGroup;

import app.binding.ChargedCategoryBinding;
import app.menu.CategoryHandler;
import com.talnedor.auto.model.object.menu.charged.ChargedCategory;
import com.rubeacon.kofekult.R;

import ui.BindingAdapter;

public final class CategoryViewHolder2 extends BaseCategoryViewHolder {

    public static final class CategoryHolderFactory implements ViewHolderFactory {

        @Override
        public int getColumnCount() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.category_list_item;
        }

        @Override
        public BindingAdapter.BindingViewHolder createHolder(ViewGroup parent) {
            View v = android.support.v4.media.a_2.i(parent, R.layout.category_list_item, parent, false);
            return new CategoryViewHolder2(v);
        }
    }

    public CategoryViewHolder2(View itemView) {
        super(itemView);
    }

    @Override
    public final void onBind(Object handler, Object item) {
        CategoryHandler stock = (CategoryHandler) handler;
        ChargedCategory category = (ChargedCategory) item;
        ChargedCategoryBinding b = (ChargedCategoryBinding) binding;
        // The handler is stored only on the first bind of this binding; a recycled holder keeps
        // its first handler even if a different one is passed, while the category is replaced on
        // every bind.
        if (b.categoryState == null)
            b.setCategoryState(stock);
        b.setCategory(category);
    }
}
