/*
 * RecyclerView adapter that shows a list and binds each row through a data-binding view holder,
 * passing every row the same shared view model. New lists arrive through accept or setItems, which
 * swap the whole list and redraw all rows.
 */
package ui;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ListConsumer;

import java.util.ArrayList;
import java.util.List;

public abstract class BindingAdapter<T, VM> extends RecyclerView.Adapter<BindingAdapter.BindingViewHolder> implements ListConsumer<T> {

    public final VM viewModel;

    public List<? extends T> items = new ArrayList<>();

    public BindingAdapter(VM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(List<? extends T> source) {
        // Only a different list instance triggers a refresh; passing the same list again after
        // changing it in place does nothing.
        if (items == source) return;
        items = source;
        notifyDataSetChanged();
    }

    /**
     * Shows the given list (the same as accept).
     */
    public void setItems(List<? extends T> source) {
        accept(source);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        T t = items.get(position);
        holder.bindItem(viewModel, t);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so accept(null) shows no rows.
        return (items != null) ? items.size() : 0;
    }

    public static abstract class BindingViewHolder<T, VM, B extends ViewDataBinding> extends RecyclerView.ViewHolder {

        public B binding;

        public BindingViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        // связывание откладывается до ensureBinding()
        public BindingViewHolder(View itemView, int mode) {
            // This constructor leaves binding null, and bindItem dereferences it, so ensureBinding
            // must run before bindItem.
            super(itemView);
        }

        public final void ensureBinding() {
            if (binding == null)
                binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Runs the subclass's onBind and then evaluates pending binding expressions at once, so
         * the row shows its new data in this same pass.
         */
        public void bindItem(VM viewModel, T model) {
            onBind(viewModel, model);

            // выполняем связывание
            binding.executePendingBindings();
        }

        public abstract void onBind(VM viewModel, T model);
    }
}
