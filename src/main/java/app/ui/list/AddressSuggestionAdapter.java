/*
 * Adapter for address suggestions that sorts each new list before storing it and shows every
 * suggestion in one of two row layouts. Complete suggestions get a pin row and incomplete ones get
 * a search row. Both row holders bind the same view model and suggestion, but through differently
 * named binding setters.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import app.binding.AddressSuggestionBinding2;
import app.binding.AddressSuggestionBinding4;
import app.ui.address.AddressViewModel;
import com.talnedor.auto.model.object.address.AddressSuggestion;
import com.rubeacon.kofekult.R;
import comparators.ItemComparator;
import ui.BindingAdapter;

import java.util.List;

public final class AddressSuggestionAdapter extends BindingAdapter<AddressSuggestion, AddressViewModel> {
    public AddressSuggestionAdapter(AddressViewModel viewModel) {
        super(viewModel);
    }

    @Override
    public void setItems(List<? extends AddressSuggestion> newData) {
        // Sorts the caller's list in place before the base adapter stores it, so the list passed
        // in must be mutable; List.sort throws UnsupportedOperationException on an unmodifiable
        // list.
        newData.sort(new ItemComparator(2));
        super.setItems(newData);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType for complete suggestions and gets the pin layout; any
        // other value gets the search layout.
        if (viewType == 0) {
            View view = android.support.v4.media.a_2.i(parent, R.layout.address_suggestion_pin_item, parent, false);
            return new PinViewHolder(view);
        } else {
            View view = android.support.v4.media.a_2.i(parent, R.layout.address_suggestion_search_item, parent, false);
            return new SearchViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        AddressSuggestion item = items.get(position);
        // Example: a suggestion whose isComplete() is false yields 1 and shows as a search row,
        // while a complete one yields 0 and shows as a pin row.
        return !item.isComplete() ? 1 : 0;
    }

    public static final class PinViewHolder extends BindingViewHolder<AddressSuggestion, AddressViewModel, AddressSuggestionBinding2> {
        public PinViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(AddressViewModel state, AddressSuggestion item) {
            binding.setState(state);
            binding.setSuggestion(item);
        }
    }

    public static final class SearchViewHolder extends BindingViewHolder<AddressSuggestion, AddressViewModel, AddressSuggestionBinding4> {
        public SearchViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(AddressViewModel state, AddressSuggestion item) {
            // Binds the same data as the pin row, but this binding takes the view model through
            // setItem instead of setState.
            binding.setItem(state);
            binding.setSuggestion(item);
        }
    }
}
