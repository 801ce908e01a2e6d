/*
 * Watches navigation inside the card-adding web page. When a requested URL's path and host both
 * appear in the view model's rules URL, the page is hidden and a payment status check starts for
 * the order. The kind of request depends on the configured acquiring service type, and the newest
 * request replaces any running one. When a page finishes loading, the pull-to-refresh spinner is
 * stopped.
 */
package paymentcard;

import app.binding.WebPageBinding;

import android.view.View;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.payment3.PaymentViewModel;

import com.talnedor.auto.view.main.AutoApplication;

import bridge.CallbackDispatcher;
import app.checkout.PaymentOptionsPresenter;
import app.checkout.PaymentSelectionMapper;
import app.network.ApiService;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
public final class PaymentCardWebViewClient extends WebViewClient {
    public final PaymentCardFragmentBase fragment;

    public PaymentCardWebViewClient(PaymentCardFragmentBase paymentCardFragmentBase) {
        this.fragment = paymentCardFragmentBase;
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        boolean matches;
        Uri url = webResourceRequest.getUrl();
        PaymentCardFragmentBase paymentCardFragmentBase = this.fragment;
        if (url != null) {
            // Matching uses substring checks against the whole rules URL string, so both path and
            // host must occur somewhere in it. A null URL, path or host never matches.
            if (url.getPath() != null && url.getHost() != null && paymentCardFragmentBase.viewModel.rulesUrl.contains(url.getPath()) && paymentCardFragmentBase.viewModel.rulesUrl.contains(url.getHost())) {
                matches = true;
            } else {
                matches = false;
            }
        } else {
            int defaultValue = PaymentCardFragmentBase.defaultValue;
            matches = false;
        }
        if (matches) {
            WebPageBinding binding = paymentCardFragmentBase.binding;
            // binding is null after the fragment's view is destroyed, and then a matching URL
            // starts no request.
            if (binding != null) {
                // INVISIBLE: the page is hidden but keeps its layout space.
                binding.swipeRefresh.setVisibility(View.INVISIBLE);
                PaymentViewModel paymentViewModel = paymentCardFragmentBase.viewModel;
                String orderId = paymentViewModel.orderId;
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(25, paymentViewModel);
                PaymentOptionsPresenter paymentOptionsPresenter = paymentViewModel.paymentApi;
                int acquiringServiceType = AutoApplication.settings.getConfig().getAcquiringServiceType();
                ApiService apiService = paymentOptionsPresenter.session;
                Disposable subscription;
                // For types 5 and 7 only the payment status is fetched and mapped. For any other
                // type, a reversal request and a status request are combined by Single.zip, and
                // the result goes to the same callback.
                if (acquiringServiceType != 5 && acquiringServiceType != 7) {
                    subscription = paymentOptionsPresenter.subscribe(Single.zip(apiService.reversePayment(orderId), apiService.getPaymentStatus(orderId), new CallbackDispatcher(7, paymentOptionsPresenter)), callbackDispatcher);
                } else {
                    Single paymentStatus = apiService.getPaymentStatus(orderId);
                    PaymentSelectionMapper paymentSelectionMapper = new PaymentSelectionMapper(paymentOptionsPresenter, 0);
                    subscription = paymentOptionsPresenter.subscribe(paymentStatus.map(paymentSelectionMapper), callbackDispatcher);
                }
                // Disposing the earlier status request leaves only the latest one able to deliver
                // its result to the view model.
                if (paymentViewModel.statusSubscription != null) {
                    paymentViewModel.statusSubscription.dispose();
                }
                paymentViewModel.statusSubscription = subscription;
            }
        }
        // The default implementation's result is returned even on a match, so this method does not
        // itself stop the page from loading.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        if (this.fragment.binding != null) {
            // This is skipped when onDestroyView has already cleared binding.
            this.fragment.binding.swipeRefresh.setRefreshing(false);
        }
    }
}
