/*
 * Shows the order history with one of three card layouts, chosen from each order's status: issued
 * orders, orders cancelled by the venue or the client, and every other status, which counts as
 * active. getItemViewType maps the status to a view-type constant, and onCreateViewHolder maps
 * that constant to a layout and holder. Each holder binds the list view model and the order to its
 * own card binding. Updates go through BaseListAdapter's diffing, where orders match by id and
 * rows rebind when equals reports a change.
 */
package app.ui.list;

import static android.view.LayoutInflater.from;

import app.binding.OrderCardBinding;
import app.binding.OrderCardBinding2;
import app.binding.OrderCardBinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnedor.auto.model.object.order.Order;
import com.talnedor.auto.viewmodel.order_list.OrdersListViewModel;
import com.rubeacon.kofekult.R;

public final class OrderHistoryAdapter extends BaseListAdapter<Order, OrdersListViewModel> {
	private static final int VIEWTYPE_ISSUED = 0;
	private static final int VIEWTYPE_CANCEL = 1;
	private static final int VIEWTYPE_ACTIVE = 2;

	public static final class OrderDiffCallback extends BaseListAdapter.DiffCallback<Order> {
		/**
		 * Returns false for a null old order; otherwise equalsID decides. An order with the same
		 * id but new fields therefore stays the same row, and isContentSame decides whether it
		 * rebinds.
		 */
		@Override public boolean   isSameItem(@Nullable Order oldOrder, @Nullable Order newOrder) { return oldOrder == null? false : oldOrder.equalsID(newOrder); }
		/**
		 * DiffUtil asks about content only for pairs that isSameItem matched, and those pairs have
		 * a non-null old order.
		 */
		@Override public boolean isContentSame(@Nullable Order oldOrder, @Nullable Order newOrder) { return oldOrder.equals(newOrder); }
	}

	public static final class CurrentOrderViewHolder extends BindingViewHolder {
		public CurrentOrderViewHolder(View itemView) { super(itemView); }

		@Override public void onBind(Object viewModel, Object item) {
			OrdersListViewModel presenter = (OrdersListViewModel) viewModel;
			Order order = (Order) item;
			OrderCardBinding2 binding = (OrderCardBinding2) this.binding;
			binding.setViewModel(presenter);
			binding.setOrder(order);
		}
	}

	public static final class CancelledOrderViewHolder extends BindingViewHolder {
		public CancelledOrderViewHolder(View itemView) { super(itemView); }

		@Override public void onBind(Object viewModel, Object item) {
			OrdersListViewModel presenter = (OrdersListViewModel) viewModel;
			Order           value   = (Order) item;
			OrderCardBinding binding = (OrderCardBinding) this.binding;
			binding.setViewModel(presenter);
			binding.setOrder(value);
		}
	}

	public static final class IssuedOrderViewHolder extends BindingViewHolder {
		public IssuedOrderViewHolder(View itemView) { super(itemView); }

		@Override public void onBind(Object viewModel, Object item) {
			OrdersListViewModel presenter = (OrdersListViewModel) viewModel;
			Order           value   = (Order) item;
			OrderCardBinding4 binding = (OrderCardBinding4) this.binding;
			binding.setViewModel(presenter);
			binding.setOrder(value);
		}
	}

	// -- Lifecycle -------------------------------------------------

    public OrderHistoryAdapter(@NonNull OrdersListViewModel viewModel) { super(viewModel); }
	@Override public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		BindingViewHolder  viewHolder;
		LayoutInflater     inflater = from(parent.getContext());

		switch (viewType) {
			case VIEWTYPE_ISSUED: {
				View drawerView = inflater.inflate(R.layout.history_issued_item, parent, false);
				viewHolder = new IssuedOrderViewHolder(drawerView);
				break;
			}

			case VIEWTYPE_CANCEL: {
				View drawerView = inflater.inflate(R.layout.history_cancel_item, parent, false);
				viewHolder = new CancelledOrderViewHolder(drawerView);
				break;
			}

			// The default label falls through to the active case, so any unknown view type still
			// gets the current-order card.
			default:
			case VIEWTYPE_ACTIVE: {
				View drawerView = inflater.inflate(R.layout.history_current_item, parent, false);
				viewHolder = new CurrentOrderViewHolder(drawerView);
				break;
			}
		}

		return viewHolder;
	}

    @Override public DiffCallback<Order> createDiffCallback() { return new OrderDiffCallback(); }
	@Override public int getItemViewType(int position) {
		// Example: CANCELED_CLIENT returns 1, which inflates history_cancel_item with a
		// CancelledOrderViewHolder; a status not listed here returns 2.
		switch (this.items.get(position).getStatus()) {
			case ISSUED:
				return VIEWTYPE_ISSUED;

			case CANCELED_VENUE:
			case CANCELED_CLIENT:
				return VIEWTYPE_CANCEL;

			default:
				return VIEWTYPE_ACTIVE;
		}
	}
}
