/*
 * Declares the abstract binding for one page of a promo banner popup: a shaped image, a title, a
 * WebView and the card that frames them. Three variables feed it: a ColorModel for the color
 * scheme, the PromoBanner content and a PromoBannerScreen state. Each variable has its own
 * abstract setter. The static helpers inflate the page layout or bind a view already inflated from
 * it.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.PromoBanner;
import com.talnedor.auto.model.object.app_config.ColorModel;
import ui.banner.viewmodel.PromoBannerScreen;

public abstract class PromoBannerBinding5 extends ViewDataBinding {
    public final ShapeableImageView image;
    public final TextView titleView;
    public final WebView webView;
    public final CardView card;
    public ColorModel colorScheme;
    public PromoBanner promoBanner;
    public PromoBannerScreen promoState;

    public PromoBannerBinding5(final Object obj, final View view, final ShapeableImageView image, final TextView titleView, final WebView webView, final CardView card) {
        // Reserves zero observable local field slots, so no variable is watched through the base
        // class's field registrations.
        super(obj, view, 0);
        this.image = image;
        this.titleView = titleView;
        this.webView = webView;
        this.card = card;
    }

    public abstract void setColorScheme(final ColorModel p0);

    public abstract void setPromoBanner(final PromoBanner p0);

    public abstract void setPromoState(final PromoBannerScreen p0);

    public static PromoBannerBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the page to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.promobanner_popup_pager_item, root, attachToRoot, null);
    }

    public static PromoBannerBinding5 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.promobanner_popup_pager_item, null, false, null);
    }

    public static PromoBannerBinding5 bind(View view) {
        // The cast assumes the view was inflated from the banner page layout.
        return (PromoBannerBinding5) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.promobanner_popup_pager_item);
    }
}
