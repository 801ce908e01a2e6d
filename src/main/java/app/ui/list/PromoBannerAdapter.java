/*
 * Lists promo banners for a PromoBannerView, binding the handler, its colors and the banner to
 * each card. Video banners load into the card's web view, pass taps on it on to the card, and get
 * a VideoStateObserver on the view's banner LiveData that plays or pauses the page's videos. Each
 * holder remembers the LiveData and observer it registered so the next bind removes them before
 * anything new is attached; every item view is tagged with its banner id.
 */
package app.ui.list;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.talnedor.auto.model.object.PromoBanner;
import com.rubeacon.kofekult.R;

import ui.banner.viewmodel.PromoBannerView;
import app.binding.PromoBannerBinding3;
import ui.BindingAdapter;
import app.common.WebViewConfigurator;

public final class PromoBannerAdapter extends BaseListAdapter
{

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType)
    {
        View view = android.support.v4.media.a_2.i(group, R.layout.promobanner_feed_item, group, false);
        return new PromoBannerViewHolder(view);
    }

    public PromoBannerAdapter(PromoBannerView bannerView)
    {
        super(bannerView);
    }

    @Override
    public final BaseListAdapter.DiffCallback<PromoBanner> createDiffCallback()
    {
        return new PromoBannerDiffCallback();
    }

    public static final class PromoBannerDiffCallback extends BaseListAdapter.DiffCallback
    {

        @Override
        public final boolean isContentSame(Object oldItem, Object newItem)
        {
            PromoBanner promoBanner = (PromoBanner) oldItem;
            PromoBanner promoBanner2 = (PromoBanner) newItem;
            // Full equality decides content; a null old item never matches.
            return promoBanner == null ? false : promoBanner.equals(promoBanner2);
        }

        @Override
        public final boolean isSameItem(Object oldItem, Object newItem)
        {
            PromoBanner promoBanner = (PromoBanner) oldItem;
            PromoBanner promoBanner2 = (PromoBanner) newItem;
            // Identity is the banner id, so a banner whose content changes keeps its card.
            return promoBanner == null ? false : promoBanner.equalsID(promoBanner2);
        }
    }

    public static final class PromoBannerViewHolder extends BindingAdapter.BindingViewHolder
    {
        /**
         * Set and cleared together with videoStateObserver, so both are null or both are non-null.
         */
        private LiveData observedLiveData;
        private VideoStateObserver videoStateObserver;

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public final void onBind(Object host, Object item)
        {
            PromoBannerView bannerView = (PromoBannerView) host;
            PromoBanner promoBanner = (PromoBanner) item;
            ((PromoBannerBinding3) binding).setHandler(bannerView);
            ((PromoBannerBinding3) binding).setColors(bannerView.getColorModel());
            ((PromoBannerBinding3) binding).setBanner(promoBanner);
            // Runs on every bind, video or not, so a holder reused from a video banner for an
            // image banner stops driving the old web view.
            if (observedLiveData != null)
            {
                observedLiveData.removeObserver(videoStateObserver);
                observedLiveData = null;
                videoStateObserver = null;
            }
            if (promoBanner.isVideo())
            {
                // Only video banners configure the web view and get the tap-forwarding touch
                // listener.
                WebViewConfigurator.configure(((PromoBannerBinding3) binding).webView, promoBanner.getImg(), true, false, true);
                ((PromoBannerBinding3) binding).webView.setOnTouchListener(new PromoBannerTouchListener(this));
                LiveData liveData = bannerView.getBannerLiveData();
                WebView webView = ((PromoBannerBinding3) binding).webView;
                // observeForever is not tied to a lifecycle. The observer from the previous bind is
                // removed on rebind; otherwise it unregisters itself when the stream emits the state with ordinal 2.
                videoStateObserver = new VideoStateObserver(liveData, webView);
                observedLiveData = liveData;
                liveData.observeForever(videoStateObserver);
            }
            // Set on every bind, so a recycled item view always carries the id of the banner it
            // shows now.
            itemView.setTag(promoBanner.getId());
        }

        public PromoBannerViewHolder(View view)
        {
            super(view);
        }
    }
}
