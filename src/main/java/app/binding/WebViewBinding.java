/*
 * Binds the web_section_fragment screen, a toolbar, a progress bar and a WebView, to a PaymentInfo
 * model and a title string. Static methods inflate the layout or attach to an existing view, and a
 * concrete subclass implements setWebModel and setTitle.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.legal.viewmodel.PaymentInfo;

public abstract class WebViewBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final WebView webView;
    public PaymentInfo viewModel;
    public String title;
    public static final int DEFAULT_FLAG = 0;

    public WebViewBinding(Object component, View root, ProgressBar progressBar, Toolbar toolbar, WebView webView) {
        // One observable local field is reserved for the subclass.
        super(component, root, 1);

        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setWebModel(PaymentInfo webModel);

    public abstract void setTitle(String title);

    public static WebViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the screen is added to root; with false root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.web_section_fragment, root, attachToRoot, null);
    }

    public static WebViewBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.web_section_fragment, null, false, null);
    }

    public static WebViewBinding bind(View view) {
        return (WebViewBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.web_section_fragment);
    }
}
