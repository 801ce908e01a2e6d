/*
 * Shows the menu's product tags as filter items for a tagged panel. The constructor fills the list
 * once from the menu's tag map and registers a TagsChangedListener that holds this adapter on the
 * panel's settings. Each bind wraps its tag in a ValueBinding, stores it in the panel's
 * productTagCache under its field value id, then recomputes the panel's hasSelection from the
 * whole cache and raises a property change.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnedor.auto.model.object.menu.ProductTag;
import com.rubeacon.kofekult.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import app.binding.ProductTagBinding;
import ui.field.ValueBinding;
import app.panel.TaggedPanel;
import listeners.TagsChangedListener;
import ui.BindingAdapter;
import app.checkout.EntryCollector;

public final class ProductTagAdapter extends BaseListAdapter
{

    public ProductTagAdapter(TaggedPanel panel)
    {
        super(panel);
        // Tags come from the values of the menu's tag map, in that map's iteration order.
        Collection<ProductTag> collection = ((TaggedPanel) viewModel).settings.menu.getProductTags().values();
        ArrayList list = new ArrayList<>(collection.size());
        for (Object tag : collection)
        {
            // A null tag throws NullPointerException here, so the adapter is never built with a
            // null entry.
            Objects.requireNonNull(tag);
            list.add(tag);
        }
        // Wrapped as unmodifiable, so the list cannot be changed in place; other contents have to
        // arrive as a new list.
        setItems(Collections.unmodifiableList(list));
        // The listener is given this adapter, so changes in the panel's settings can reach it
        // after construction.
        TagsChangedListener listener = new TagsChangedListener(20, this);
        panel.settings.addListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType)
    {
        View view = android.support.v4.media.a_2.i(group, R.layout.filter_product_tag, group, false);
        return new ProductTagViewHolder(view);
    }

    @Override
    public final BaseListAdapter.DiffCallback<ProductTag> createDiffCallback()
    {
        return new ProductTagAdapter.ProductTagDiffCallback();
    }

    public static final class ProductTagDiffCallback extends BaseListAdapter.DiffCallback
    {

        @Override
        public final boolean isContentSame(Object oldItem, Object newItem)
        {
            return ((ProductTag) oldItem).equals((ProductTag) newItem);
        }

        @Override
        public final boolean isSameItem(Object oldItem, Object newItem)
        {
            ProductTag productTag = (ProductTag) oldItem;
            ProductTag productTag2 = (ProductTag) newItem;
            // Both checks use equals, so a tag that changes in any way counts as a different item
            // and its row is replaced rather than redrawn.
            return productTag == null ? false : productTag.equals(productTag2);
        }
    }

    public static final class ProductTagViewHolder extends BindingAdapter.BindingViewHolder
    {

        @Override
        public final void onBind(Object host, Object item)
        {
            TaggedPanel panel = (TaggedPanel) host;
            ProductTag productTag = (ProductTag) item;
            ((ProductTagBinding) binding).setViewModel(panel);
            ((ProductTagBinding) binding).setProductTag(productTag);
            ValueBinding valueBinding = new ValueBinding<>(new ProductTagValue(productTag));
            ((ProductTagBinding) binding).setTagList(valueBinding);
            // Keyed by field value id, so binding the same tag again replaces its earlier
            // ValueBinding instead of adding a second entry.
            panel.productTagCache.put(valueBinding.field.getFieldValueId(), valueBinding);
            // the filter is active while at least one cached tag is collected
            ArrayList collected = new ArrayList<>();
            panel.productTagCache.forEach(new EntryCollector(1, collected));
            panel.hasSelection = !collected.isEmpty();
            panel.notifyPropertyChanged(63);
        }

        public ProductTagViewHolder(View view)
        {
            super(view);
        }
    }
}
