/*
 * Lists rating fields for order feedback, each row a titled rating bar colored from the view
 * model's color model. Every bind wraps the row's rating view in a new VibratingSelector whose
 * selectionListener is a DispatchingConsumer holding the view model and that row's rating field.
 * Rows match by field id and are redrawn when equalsContent reports a change.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnedor.auto.model.object.module.additionalfields.DispatchingConsumer;
import com.talnedor.auto.model.object.module.feedback.RatingField;
import com.rubeacon.kofekult.R;

import app.binding.AbstractRatingFieldBinding;
import app.feedback.OrderFeedbackViewModel;
import ui.BindingAdapter;
import app.viewmodel2.BaseColorViewModel;
import ui.widget.VibratingSelector;

public final class RatingBarAdapter extends BaseListAdapter
{

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType)
    {
        // Each row uses the rate_bar_with_title layout.
        View view = android.support.v4.media.a_2.i(group, R.layout.rate_bar_with_title, group, false);
        return new RatingViewHolder(view);
    }

    public RatingBarAdapter(OrderFeedbackViewModel viewModel)
    {
        super(viewModel);
    }

    @Override
    public final BaseListAdapter.DiffCallback<RatingField> createDiffCallback()
    {
        return new RatingBarAdapter.RatingDiffCallback();
    }

    public static final class RatingDiffCallback extends BaseListAdapter.DiffCallback
    {

        @Override
        public final boolean isContentSame(Object oldItem, Object newItem)
        {
            // Expects a non-null old item; equalsContent, not equals, decides whether the row is
            // redrawn.
            return ((RatingField) oldItem).equalsContent((RatingField) newItem);
        }

        @Override
        public final boolean isSameItem(Object oldItem, Object newItem)
        {
            RatingField ratingField = (RatingField) oldItem;
            RatingField ratingField2 = (RatingField) newItem;
            // Identity is the field id; a null old item never matches.
            return ratingField == null ? false : ratingField.equalsID(ratingField2);
        }
    }

    public static final class RatingViewHolder extends BindingAdapter.BindingViewHolder
    {
        public static final int DEFAULT;

        static
        {
            DEFAULT = 0;
        }

        @Override
        public final void onBind(Object host, Object item)
        {
            // Cast to OrderFeedbackViewModel but held as BaseColorViewModel, which is enough to
            // read colorModel.
            BaseColorViewModel viewModel = (OrderFeedbackViewModel) host;
            RatingField ratingField = (RatingField) item;
            ((AbstractRatingFieldBinding) binding).setColorModel(viewModel.colorModel);
            ((AbstractRatingFieldBinding) binding).setRatingField(ratingField);
            // The DispatchingConsumer captures this bind's view model and rating field, so
            // selections on this row are dispatched with the field it shows now.
            new VibratingSelector(itemView.getContext(), ((AbstractRatingFieldBinding) binding).ratingView).selectionListener = new DispatchingConsumer(2,
                    viewModel, ratingField);
        }

        public RatingViewHolder(View view)
        {
            super(view);
        }
    }
}
