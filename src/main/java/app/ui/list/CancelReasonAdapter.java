/*
 * Shows the order cancellation reasons as a single-choice list. The constructor loads
 * CancelReason.defaultList(), and each row's view type is its reason id. The reason whose id
 * equals CONFUSED_OTHER gets a layout with a text field, and every other reason gets a plain row.
 * Both holders mark the row's selection through bindSelection, bind the reason and the cancel view
 * model, and attach listeners that send clicks, focus changes and typed text to that view model.
 */
package app.ui.list;

import static android.view.LayoutInflater.from;

import app.binding.CancelReasonBinding;
import app.binding.CancelReasonBinding3;
import app.profile.ordercancel2.BaseOrderCancelViewModel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnedor.auto.model.object.order.CancelReason;
import com.rubeacon.kofekult.R;

public final class CancelReasonAdapter extends BaseChoiceAdapter<CancelReason, BaseOrderCancelViewModel> {
	public static final class CancelReasonDiffCallback extends BaseListAdapter.DiffCallback<CancelReason> {
		/**
		 * Both checks call equals on the old item, so old items must not be null. They compare
		 * whole reasons, so any change makes it a different row.
		 */
		@Override public boolean isSameItem(@Nullable CancelReason oldItem, @Nullable CancelReason newItem) { return oldItem.equals(newItem); }

		@Override public boolean isContentSame(@Nullable CancelReason oldItem, @Nullable CancelReason newItem) {
			return oldItem.equals(newItem);
		}
	}

	public static final class CancelReasonViewHolder extends BaseChoiceViewHolder {
		public CancelReasonViewHolder(View itemView, CancelReasonAdapter adapter) { super(itemView, adapter); }

		@Override public void onBind(Object viewModel, Object item) {
			BaseOrderCancelViewModel presenter = (BaseOrderCancelViewModel) viewModel;
			CancelReason             reason    = (CancelReason) item;
			this.bindSelection(reason);

			CancelReasonBinding binding = (CancelReasonBinding) this.binding;
			binding.setReason(reason);
			binding.setHandler(presenter);
			// hasSelection is read only after bindSelection has been given this reason.
			binding.setLoading(hasSelection);
			// Replaces the label's previous click listener, so a recycled holder responds only for
			// the reason it now shows.
			binding.label.setOnClickListener(new CancelReasonClickListener(this, presenter, reason));
		}
	}

	public final static class OtherReasonViewHolder extends BaseChoiceViewHolder {
		public OtherReasonViewHolder(View itemView, CancelReasonAdapter adapter) { super(itemView, adapter); }

		@Override public void onBind(Object viewModel, Object item) {
			BaseOrderCancelViewModel presenter = (BaseOrderCancelViewModel) viewModel;
			CancelReason             reason    = (CancelReason) item;
			this.bindSelection(reason);

			CancelReasonBinding3 binding = (CancelReasonBinding3) this.binding;
			binding.setReason(reason);
			binding.setHandler(presenter);
			binding.setLoading(hasSelection);
			// Replaces the field's earlier focus listener. The text watcher passes each edit to
			// the view model's selectedReason.
			binding.reasonInput.setOnFocusChangeListener(new CancelReasonFocusListener(this, presenter, reason));
			binding.reasonInput.addTextChangedListener(new ReasonTextWatcher(presenter));
		}
	}

	// -- Constructor ---------------------------------------------

	public CancelReasonAdapter(BaseOrderCancelViewModel presenter) {
		// The lambda gives each reason's key as its id cast to int; its first argument is ignored.
		super(presenter, (s,i) -> (int) i.getId());
		this.setItems(CancelReason.defaultList());
	}

	public @Override BindingViewHolder onCreateViewHolder(@NonNull ViewGroup container, int viewType) {
		BaseChoiceViewHolder vh;

		// This works because getItemViewType returns the reason id, so the view type of the
		// free-text reason equals CONFUSED_OTHER's id.
		if (viewType == CancelReason.CONFUSED_OTHER.getId()) {
			View view = from(container.getContext()).inflate(R.layout.order_cancel_reason_other_item, container, false);
			vh = new OtherReasonViewHolder(view, this);
		} else {
			View view = from(container.getContext()).inflate(R.layout.order_cancel_reason_item, container, false);
			vh = new CancelReasonViewHolder(view, this);
		}

		return vh;
	}

	/**
	 * Each distinct id is its own view type, so a holder is reused only between rows of the same
	 * reason.
	 */
	@Override public int getItemViewType(int position) { return this.items.get(position).getId(); }

	// -- Diff Calculations ---------------------------------------

	@Override public DiffCallback<CancelReason> createDiffCallback() { return new CancelReasonDiffCallback(); }
}
