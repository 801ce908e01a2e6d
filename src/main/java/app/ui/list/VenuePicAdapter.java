/*
 * Shows a venue's pictures, one row per string in the list, all with the same layout. Each holder
 * binds the string and the item model, and stores the string as the row view's tag. Strings match
 * and rebind by equals, and a null old string never matches.
 */
package app.ui.list;

import static android.view.LayoutInflater.from;

import app.binding.ImageCardBinding3;
import venuemodel.ItemModel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rubeacon.kofekult.R;

public final class VenuePicAdapter extends BaseListAdapter<String, ItemModel> {
	// -- Calculation ------------------------------------------------

	public static final class StringDiffCallback extends BaseListAdapter.DiffCallback<String> {
		/**
		 * Identity and content use the same test, so a changed string becomes a removal plus an
		 * insertion rather than a rebind.
		 */
		@Override public boolean isSameItem(@Nullable String oldItem, @Nullable String newItem) { return oldItem == null? false : oldItem.equals(newItem); }
		@Override public boolean   isContentSame(@Nullable String oldItem, @Nullable String newItem) { return oldItem == null? false : oldItem.equals(newItem); }
	}

	// -- View Holder ------------------------------------------------

	public final static class VenuePicViewHolder extends BindingViewHolder {
		public VenuePicViewHolder(View itemView) { super(itemView); }

		@Override public void onBind(Object viewModel, Object item) {
			ImageCardBinding3 binding = (ImageCardBinding3) this.binding;
			binding.setPic((String) item);
			binding.setItem((ItemModel) viewModel);
			// Lets code that holds only the row view read its picture string back through getTag.
			this.itemView.setTag(item);
		}
	}

	// -- Lifecycle --------------------------------------------------

	public VenuePicAdapter(@NonNull ItemModel viewModel) { super(viewModel); }
	@Override public DiffCallback<String> createDiffCallback() { return new StringDiffCallback(); }

	@NonNull
	@Override public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View drawerView = from(parent.getContext()).inflate(R.layout.venue_pic_item, parent, false);
		return new VenuePicViewHolder(drawerView);
	}
}
