/*
 * Shows working-hours lines as rows inflated from working_hours_item. Each TextItemBinding gets
 * the item model and one line of text.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextItemBinding;
import com.rubeacon.kofekult.R;
import ui.BindingAdapter;
import venuemodel.ItemModel;

public final class WorkingHoursAdapter extends BindingAdapter {
    public WorkingHoursAdapter(final ItemModel model) {
        super(model);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = android.support.v4.media.a_2.i(parent, R.layout.working_hours_item, parent, false);
        return new WorkingHoursViewHolder(view);
    }

    public static final class WorkingHoursViewHolder extends BindingViewHolder {
        public WorkingHoursViewHolder(final View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(final Object controllerObject, final Object itemObject) {
            final ItemModel model = (ItemModel) controllerObject;
            final String item = (String) itemObject;
            // A null entry is shown as empty text. Otherwise leading and trailing whitespace is
            // removed, so " Mon 9-18 " is shown as "Mon 9-18". The cast throws ClassCastException
            // for non-String entries.
            final String trimmedText = item == null ? "" : item.trim();
            ((TextItemBinding) binding).setItem(model);
            ((TextItemBinding) binding).setText(trimmedText);
        }
    }
}
