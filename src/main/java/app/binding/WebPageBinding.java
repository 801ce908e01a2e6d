/*
 * Abstract binding holder for the payment_card_add_fragment layout: a WebView, a
 * SwipeRefreshLayout, a Toolbar, a title TextView and a ProgressBar. Its only bound variable is a
 * PaymentViewModel, set through the subclass's setViewModel. inflate and bind create or attach the
 * concrete instance.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.payment3.PaymentViewModel;

public abstract class WebPageBinding extends ViewDataBinding {
    public static final int DEFAULT = 0;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleView;
    public final Toolbar toolbar;

    public PaymentViewModel viewModel;
    public final WebView webView;

    /**
     * Views arrive as progress bar, swipe layout, toolbar, title and web view, and callers must
     * pass them in that order.
     */
    public WebPageBinding(Object obj, View view, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView textView, WebView webView) {
        // Leaves room for one observable registration.
        super(obj, view, 1);
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.titleView = textView;
        this.webView = webView;
    }

    public abstract void setViewModel(PaymentViewModel paymentViewModel);

    public static WebPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.payment_card_add_fragment, root, attachToRoot, null);
    }

    public static WebPageBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.payment_card_add_fragment, null, false, null);
    }

    /**
     * Attaches to an already inflated view of this layout and casts the result to this type.
     */
    public static WebPageBinding bind(View view) {
        return (WebPageBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.payment_card_add_fragment);
    }
}
