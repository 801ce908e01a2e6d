/*
 * Hosts a web page for adding a payment card, with pull-to-refresh and a toolbar colored from the
 * view model. The subclass provides the view model, which starts loading in onCreate. onCreateView
 * binds it, enables JavaScript and installs PaymentCardWebViewClient, which reads binding and
 * viewModel from here. Screen opening and closing are reported to the rules tracker, and dismissal
 * is passed to the view model.
 */
package paymentcard;

import app.binding.WebPageBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.MutableLiveData;

import com.rubeacon.kofekult.R;

import app.callback.MultiCallback;
import app.navigation2.ActivityHooks;
import n9.l0_2;
import app.payment3.PaymentViewModel;
import ui.BaseFragment;
import ui.Dismissible;

public abstract class PaymentCardFragmentBase extends BaseFragment implements Dismissible, ActivityHooks {
    public static final int defaultValue = 0;
    public WebPageBinding binding;
    public PaymentViewModel viewModel;

    public abstract PaymentViewModel createViewModel();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel = createViewModel();
        // Loading in onCreate runs once per fragment instance, so recreating only the view does
        // not reload the content.
        this.viewModel.loadContent();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (WebPageBinding) DataBindingUtil.inflate(layoutInflater, R.layout.payment_card_add_fragment, viewGroup, false);
        this.binding.setViewModel(this.viewModel);
        setupToolbar(this.binding.toolbar, this.viewModel.colorModel.getOnBackgroundColor());
        this.binding.swipeRefresh.setOnRefreshListener(new l0_2(10, this));
        this.binding.swipeRefresh.setColorSchemeColors(this.viewModel.colorModel.getPrimaryColor());
        this.binding.swipeRefresh.setProgressBackgroundColorSchemeColor(this.viewModel.colorModel.getBackgroundColor());
        // Color 0 is fully transparent, so whatever lies behind the web view shows through.
        this.binding.webView.setBackgroundColor(0);
        this.binding.webView.getSettings().setJavaScriptEnabled(true);
        this.binding.webView.setWebViewClient(new PaymentCardWebViewClient(this));
        // A new LiveData is created for each view, so the observer, bound to this view's
        // lifecycle, does not get values set on an earlier view's LiveData.
        this.viewModel.confirmEvent = new MutableLiveData<>();
        this.viewModel.confirmEvent.observe(getViewLifecycleOwner(), new MultiCallback(17, this));
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewModel.rulesTracker.onScreenOpened();
    }

    @Override
    public final void onDestroyView() {
        this.viewModel.rulesTracker.onScreenClosed();
        // The refresh listener is detached before binding is released. PaymentCardWebViewClient
        // checks binding for null because it is cleared here.
        this.binding.swipeRefresh.setOnRefreshListener(null);
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void dismiss() {
        this.viewModel.dismiss();
    }
}
