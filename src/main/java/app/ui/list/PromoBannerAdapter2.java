/*
 * Shows promo banners in a popup pager, one page per banner, inflated from
 * promobanner_popup_pager_item. Each page binds the banner screen, its color model and the banner
 * itself. The page's WebView is resumed and configured for video banners and paused for all
 * others. PromoBannerDiff lets list updates keep unchanged pages.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PromoBannerBinding5;
import app.common.WebViewConfigurator;
import com.talnedor.auto.model.object.PromoBanner;
import com.rubeacon.kofekult.R;
import ui.banner.viewmodel.PromoBannerScreen;

public final class PromoBannerAdapter2 extends BaseListAdapter {
    public PromoBannerAdapter2(final PromoBannerScreen model) {
        super(model);
    }

    @Override
    public DiffItemCallback<PromoBanner> createDiffCallback() {
        return new PromoBannerDiff();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = android.support.v4.media.a_2.i(parent, R.layout.promobanner_popup_pager_item, parent, false);
        return new PromoBannerViewHolder(view);
    }

    public static final class PromoBannerViewHolder extends BindingViewHolder {
        public PromoBannerViewHolder(final View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(final Object controllerObject, final Object itemObject) {
            final PromoBannerScreen bannerModel = (PromoBannerScreen) controllerObject;
            final PromoBanner item = (PromoBanner) itemObject;
            ((PromoBannerBinding5) binding).setPromoState(bannerModel);
            ((PromoBannerBinding5) binding).setColorScheme(bannerModel.getColorModel());
            ((PromoBannerBinding5) binding).setPromoBanner(item);
            // Video banners resume the WebView and load it through WebViewConfigurator with the
            // banner's img value. Other banners pause it, so a recycled page that held a video has
            // its WebView paused. executePendingBindings then applies the three bound values at
            // once.
            if (item.isVideo()) {
                ((PromoBannerBinding5) binding).webView.onResume();
                WebViewConfigurator.configure(((PromoBannerBinding5) binding).webView, item.getImg(), true, true, false);
            } else {
                ((PromoBannerBinding5) binding).webView.onPause();
            }
            ((PromoBannerBinding5) binding).executePendingBindings();
        }
    }

    /**
     * A null old banner is never matched. Otherwise equals compares content and equalsID compares
     * identity.
     */
    public static final class PromoBannerDiff extends DiffItemCallback<PromoBanner> {
        @Override
        public boolean isContentSame(final PromoBanner oldItem, final PromoBanner newItem) {
            return oldItem != null && oldItem.equals(newItem);
        }

        @Override
        public boolean isSameItem(final PromoBanner oldItem, final PromoBanner newItem) {
            return oldItem != null && oldItem.equalsID(newItem);
        }
    }
}
