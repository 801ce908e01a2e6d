/*
 * Extends the binding adapter so that replacing a list animates only what changed. submitList runs
 * DiffUtil over the shown list and the new list through one shared DiffCallback, then hands the
 * resulting insert, remove, move and change events to this adapter. Subclasses supply that
 * callback through createDiffCallback, which the constructor calls once, and they define item
 * identity and content by implementing isSameItem and isContentSame. The loading flag starts true
 * and turns false on the first submitList or setItems call.
 */
package app.ui.list;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import ui.BindingAdapter;

public abstract class BaseListAdapter<T, VM> extends BindingAdapter<T, VM> {
    /**
     * Built once by createDiffCallback in the constructor. Each submitList overwrites its two list
     * fields, so it keeps both lists until the next update.
     */
    public final DiffCallback<T> diffCallback; // reused for every list update

    /**
     * True while no list has been shown yet; the list screens bind their progress bar to it.
     */
    public final ObservableBoolean loading = new ObservableBoolean(true);

    // -- Lifecycle ---------------------------------------------------

    public BaseListAdapter(@NonNull VM viewModel) {
        super(viewModel);
        // createDiffCallback is a virtual call made before the subclass constructor body has run,
        // so implementations must not read subclass fields.
        this.diffCallback = createDiffCallback();
    }

    // -- Public ------------------------------------------------------

    @MainThread
    public void submitList(@Nullable List<? extends T> items) {
        // Cleared before the early return below, so submitting the same list again still hides the
        // progress bar.
        loading.set(false);
        // Compares references, not contents: a different list with equal items still goes through
        // the diff.
        if (this.items == items)
            return; // noop is same

        // A null list is treated as empty, so submitting null removes every shown row.
        if (items == null)
            items = new ArrayList<>();

        if (this.items == null)
            this.items = new ArrayList<>();

        diffCallback.newList = items;
        diffCallback.oldList = this.items;
        // The second argument turns on move detection. Example: with old [A, B] and new [A, B, C],
        // where A and B match, the result is one insertion of one item at position 2.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback, true);
        // Swapped in before dispatching, so that counts and rows read after the notify calls
        // already match the new list.
        this.items = items;
        diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }

    public abstract DiffCallback<T> createDiffCallback();

    @Override
    public void setItems(List<? extends T> source) {
        // Also clears loading, so lists filled without diffing hide the progress bar too.
        loading.set(false);
        super.setItems(source);
    }



    // -- Diff Callback -----------------------------------------------

    public static abstract class DiffCallback<T> extends DiffUtil.Callback {
        /**
         * Both lists must be set before DiffUtil calls any method below; submitList does this.
         */
        public List<? extends T> oldList;
        public List<? extends T> newList;

        @Override public final int getOldListSize() { return oldList.size(); }
        @Override public final int getNewListSize() { return newList.size(); }

        /**
         * Each position indexes its own list, and the item pair is passed to the subclass test.
         */
        @Override public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            final T oldItem = this.oldList.get(oldItemPosition);
            final T newItem = this.newList.get(newItemPosition);
            return isContentSame(oldItem, newItem);
        }

        @Override public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            final T oldItem = this.oldList.get(oldItemPosition);
            final T newItem = this.newList.get(newItemPosition);
            return isSameItem(oldItem, newItem);
        }

        public abstract boolean   isSameItem(@Nullable T oldItem, @Nullable T newItem);
        public abstract boolean isContentSame(@Nullable T oldItem, @Nullable T newItem);
    }

    /**
     * The diff callback of the lists that compare items by id and by content (the same contract as
     * DiffCallback).
     */
    public static abstract class DiffItemCallback<T> extends DiffCallback<T> {
        /** Whether both are the same item; the lists that compare by these two override them. */
        public boolean areItemsTheSame(T oldItem, T newItem) {
            // Objects.equals treats two nulls as equal and a single null as unequal, so these
            // defaults accept null items.
            return java.util.Objects.equals(oldItem, newItem);
        }

        public boolean areContentsTheSame(T oldItem, T newItem) {
            return java.util.Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean isSameItem(@Nullable T oldItem, @Nullable T newItem) {
            // Calls the overload that takes items, not the final position-based one in
            // DiffCallback; the argument types pick the overload.
            return areItemsTheSame(oldItem, newItem);
        }

        @Override
        public boolean isContentSame(@Nullable T oldItem, @Nullable T newItem) {
            return areContentsTheSame(oldItem, newItem);
        }
    }
}
