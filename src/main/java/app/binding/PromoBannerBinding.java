/*
 * Declares the view fields and factory methods for the promobanner_dialog layout: a shaped image,
 * a title, a web view and a card. A subclass must implement the setters for both the banner and
 * its BaseBannerViewModel.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.PromoBanner;
import ui.banner.viewmodel.BaseBannerViewModel;

/**
 * Binding base for a promo banner card with an image, a title and a web view.
 */

public abstract class PromoBannerBinding extends ViewDataBinding {

    /**
     * Variables that the layout's expressions read; each is assigned through its abstract setter.
     */
    public BaseBannerViewModel viewModel;
    public PromoBanner banner;

    public PromoBannerBinding(Object _bindingComponent, View _root,
            ShapeableImageView bannerImage, TextView titleText, WebView webView, CardView cardView) {
        // One slot is reserved for an observable registration.
        super(_bindingComponent, _root, 1);
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.webView = webView;
        this.cardView = cardView;
    }

    public abstract void setBanner(PromoBanner banner);

    public abstract void setViewModel(BaseBannerViewModel viewModel);

    public final ShapeableImageView bannerImage;
    public final TextView titleText;
    public final WebView webView;
    public final CardView cardView;

    public static PromoBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates under root and attaches only when attachToRoot is true; no binding component is
        // passed.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.promobanner_dialog, root, attachToRoot, null);
    }

    public static PromoBannerBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.promobanner_dialog, null, false, null);
    }

    public static PromoBannerBinding bind(View view) {
        // Binds a view that was already inflated from the same layout.
        return (PromoBannerBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.promobanner_dialog);
    }
}
