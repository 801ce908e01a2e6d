/*
 * Lists promo codes for a PromoCodeHost, binding each row to the host and to its PromoCode. Rows
 * match by equalsID and are redrawn when equals reports a change; both checks return false for a
 * null old item, so such a row is replaced rather than updated.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnedor.auto.model.object.promo.PromoCode;
import com.rubeacon.kofekult.R;

import app.binding.PromoCodeBinding;
import promocode.PromoCodeHost;
import ui.BindingAdapter;

public final class PromoCodeAdapter extends BaseListAdapter
{

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType)
    {
        // Each row uses the promo_code_item layout.
        View view = android.support.v4.media.a_2.i(group, R.layout.promo_code_item, group, false);
        return new PromoCodeViewHolder(view);
    }

    public PromoCodeAdapter(PromoCodeHost host)
    {
        super(host);
    }

    @Override
    public final BaseListAdapter.DiffCallback<PromoCode> createDiffCallback()
    {
        return new PromoCodeAdapter.PromoCodeDiffCallback();
    }

    public static final class PromoCodeDiffCallback extends BaseListAdapter.DiffCallback
    {

        @Override
        public final boolean isContentSame(Object oldItem, Object newItem)
        {
            PromoCode promoCode = (PromoCode) oldItem;
            PromoCode promoCode2 = (PromoCode) newItem;
            // Full equality decides content, so any change to a code with the same id redraws its
            // row.
            return promoCode == null ? false : promoCode.equals(promoCode2);
        }

        @Override
        public final boolean isSameItem(Object oldItem, Object newItem)
        {
            PromoCode promoCode = (PromoCode) oldItem;
            PromoCode promoCode2 = (PromoCode) newItem;
            // Identity is the promo code id; e.g. a code that keeps its id but changes its text
            // stays on its row and is redrawn.
            return promoCode == null ? false : promoCode.equalsID(promoCode2);
        }
    }

    public static final class PromoCodeViewHolder extends BindingAdapter.BindingViewHolder
    {

        @Override
        public final void onBind(Object host, Object item)
        {
            // One host instance serves every row; only the PromoCode differs between rows.
            PromoCodeHost promoCodeHost = (PromoCodeHost) host;
            PromoCode promoCode = (PromoCode) item;
            ((PromoCodeBinding) binding).setPromo(promoCodeHost);
            ((PromoCodeBinding) binding).setPromoCode(promoCode);
        }

        public PromoCodeViewHolder(View view)
        {
            super(view);
        }
    }
}
