/*
 * Both constructors reduce the key function to a Function from item to Object and pass it, with
 * the view model, to SelectableViewModel, which keeps the selected key. Rows are built through the
 * nested BaseChoiceViewHolder.
 */
package app.ui.list;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * A single-choice list: the selection is kept by item key (SelectableViewModel), and each row
 * highlights itself when its key is the selected one.
 */
public abstract class BaseChoiceAdapter<T, VM> extends SelectableViewModel<T, Object, VM> {

    /**
     * The unchecked cast widens the key type to Object, so a key function of any result type is
     * accepted.
     */
    public BaseChoiceAdapter(VM viewModel, Function<T, ?> keyOf) {
        super(viewModel, (Function<T, Object>) keyOf);
    }

    /**
     * The key function also gets the view model: keyOf.apply(viewModel, item).
     */
    public BaseChoiceAdapter(VM viewModel, BiFunction<VM, T, ?> keyOf) {
        // The lambda captures viewModel, so every key lookup calls keyOf with the same view model
        // passed here.
        super(viewModel, item -> keyOf.apply(viewModel, item));
    }

    public static abstract class BaseChoiceViewHolder<T, VM, B extends ViewDataBinding>
            extends SelectableViewModel.SelectableHolder<T, Object, VM, B> {

        public BaseChoiceViewHolder(View itemView, SelectableViewModel<T, Object, VM> owner) {
            super(itemView, owner);
        }
    }
}
