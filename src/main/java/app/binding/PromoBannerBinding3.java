/*
 * Binds a promo banner feed item, which holds a MaterialCardView, an image view, a WebView and a
 * CardView, to a PromoBanner, a ColorModel and a PromoBannerView handler. Static methods inflate
 * the promobanner_feed_item layout or attach to an existing view, and a concrete subclass
 * implements setColors, setBanner and setHandler to fill the views.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.PromoBanner;
import com.talnedor.auto.model.object.app_config.ColorModel;

import ui.banner.viewmodel.PromoBannerView;

public abstract class PromoBannerBinding3 extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ShapeableImageView imageView;
    public final WebView webView;
    public final CardView cardContainer;
    public PromoBanner promoBanner;
    public ColorModel colorModel;
    public PromoBannerView bannerHandler;

    public PromoBannerBinding3(Object component, View root, MaterialCardView cardView, ShapeableImageView imageView, WebView webView, CardView container) {
        // No observable local fields are reserved, so the subclass cannot register observables
        // through updateRegistration.
        super(component, root, 0);

        this.cardView = cardView;
        this.imageView = imageView;
        this.webView = webView;
        // The container parameter is stored as cardContainer, a CardView separate from the
        // MaterialCardView held in cardView.
        this.cardContainer = container;
    }

    public abstract void setColors(ColorModel colors);

    public abstract void setBanner(PromoBanner banner);

    public abstract void setHandler(PromoBannerView handler);

    public static PromoBannerBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.promobanner_feed_item, root, attachToRoot, null);
    }

    public static PromoBannerBinding3 inflate(android.view.LayoutInflater inflater) {
        // Inflating without a parent leaves the item unattached and without parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.promobanner_feed_item, null, false, null);
    }

    public static PromoBannerBinding3 bind(View view) {
        return (PromoBannerBinding3) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.promobanner_feed_item);
    }
}
