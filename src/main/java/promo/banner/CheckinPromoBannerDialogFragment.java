/*
 * Check-in promo banner sheet. It inflates the shared promo banner layout into the sheet's
 * container and binds a HomeBannerViewModel and its banner to that layout. For a video banner it
 * also configures the layout's web view with the banner's getImg value. The base fragment creates
 * the view model in onCreate and later calls createBinding and then bindViewModel.
 */
package promo.banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding.PromoBannerBinding;
import app.bridge.ValueMapper;
import app.common.WebViewConfigurator;
import app.navigation2.ListRequest;

import com.rubeacon.kofekult.R;

import ui.banner.viewmodel.BaseBannerViewModel;
import ui.banner.viewmodel.HomeBannerViewModel;

public class CheckinPromoBannerDialogFragment extends PromoBannerDialogFragment {
    /**
     * Navigation key for this sheet; its name string matches the class name.
     */
    public static final ListRequest CHECKIN_TAG = new ListRequest("CheckinPromoBannerDialogFragment", new ValueMapper(20));

    @Override
    public final ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The cast requires a FrameLayout, which is the type the base populateContent passes.
        FrameLayout layout = (FrameLayout) container;
        // Reads the binding class and the default mapper before inflating.
        // attachToParent is true, so the inflated layout is added to the container here rather
        // than by the caller.
        return (PromoBannerBinding) DataBindingUtil.inflate(inflater, R.layout.promobanner_dialog, layout, true);
    }

    @Override
    public final void bindViewModel(BaseBannerViewModel unchecked) {
        // The base passes its viewModel field, which createViewModel below produced, so the cast
        // matches.
        HomeBannerViewModel viewModel = (HomeBannerViewModel) unchecked;
        ((PromoBannerBinding) binding5).setViewModel((HomeBannerViewModel) viewModel);
        ((PromoBannerBinding) binding5).setBanner(((HomeBannerViewModel) viewModel).host.banner);
        // Only video banners configure the web view; other banners leave it as inflated.
        if (viewModel.host.banner.isVideo()) {
            WebViewConfigurator.configure(((PromoBannerBinding) binding5).webView, viewModel.host.banner.getImg(), false, true, false);
        }
    }

    @Override
    public final BaseBannerViewModel createViewModel() {
        // The provider is scoped to this fragment, so repeated calls in the same fragment return
        // the same instance.
        return (HomeBannerViewModel) new ViewModelProvider(this, viewModelFactory).get(HomeBannerViewModel.class);
    }
}
