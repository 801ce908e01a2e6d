/*
 * Base list adapter that tracks one selected item and publishes its ID through a BehaviorSubject.
 * Each holder compares its own item's ID with the latest published ID to set its own selection
 * flag, and keeps listening for later changes. Selecting null clears the selection and publishes
 * an empty Optional.
 */
package app.ui.list;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.subjects.BehaviorSubject;
import ui.BindingAdapter;

import java.util.Optional;
import java.util.function.Function;

public abstract class SelectableViewModel<T, ID, VM> extends BaseListAdapter<T, VM> {
    public final Function<T, ID> idExtractor;
    public T selected = null;
    /**
     * Holds no value until the first select; holders treat that as nothing selected.
     */
    public final BehaviorSubject<Optional<ID>> selectedId = BehaviorSubject.create();
    public final ObservableBoolean hasSelection = new ObservableBoolean(false);

    public SelectableViewModel(VM viewModel, Function<T, ID> idExtractor) {
        super(viewModel);
        this.idExtractor = idExtractor;
    }

    public final void select(T item) {
        this.selected = item;
        // The ID is extracted only for a non-null item, so idExtractor is never called with null
        // here.
        hasSelection.set(item != null);
        ID id = item != null ? idExtractor.apply(item) : null;
        selectedId.onNext(Optional.ofNullable(id));
    }

    public static abstract class SelectableHolder<T, ID, VM, B extends ViewDataBinding> extends BindingAdapter.BindingViewHolder<T, VM, B> {
        public final ObservableBoolean hasSelection;
        public final Function<T, ID> idExtractor;
        public final BehaviorSubject<Optional<ID>> selectedIdSource;
        public final SelectableViewModel<T, ID, VM> owner;
        public Disposable subscription;

        public SelectableHolder(View itemView, SelectableViewModel<T, ID, VM> owner) {
            super(itemView);
            this.selectedIdSource = owner.selectedId;
            this.idExtractor = owner.idExtractor;
            this.owner = owner;
            hasSelection = new ObservableBoolean(false);
        }

        public final void bindSelection(T item) {
            Optional<ID> selectedId = selectedIdSource.getValue();
            ID sid = selectedId != null ? selectedId.orElse(null) : null;
            // IDs are compared with equals, so two different objects with the same ID both show as
            // selected; the extractor must not return null for a non-null item, or the equals call
            // throws NullPointerException.
            boolean isSelected = item != null && idExtractor.apply(item).equals(sid);
            hasSelection.set(isSelected);
            // A recycled holder drops its subscription for the previous item before subscribing
            // for the new one.
            if (subscription != null) {
                subscription.dispose();
            }
            // Keep the selection flag in sync with later changes of the selected id
            subscription = selectedIdSource.subscribe(
                    value -> hasSelection.set(item != null && idExtractor.apply(item).equals(value.orElse(null))),
                    Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        }

        /**
         * Goes through the owning adapter, so selecting from any holder updates every bound holder
         * through the shared subject.
         */
        public final void selectItem(T item) {
            owner.select(item);
        }
    }
}
