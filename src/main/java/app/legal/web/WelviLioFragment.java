/*
 * Shows a web page in a WebView under a toolbar. The constructors save title, url, title resource
 * id and the absolute flag into the fragment arguments. onCreate gets the view model from the
 * subclass and reads those values back, and onCreateView binds layout, model and title.
 * onViewCreated configures the WebView, loads the url with a NAMESPACE header, and installs
 * clients that send non-network links to other apps and open script-created windows as nested
 * WebViews. The view model's visitTracker is told when the view opens or closes and when back is
 * clicked.
 */
package app.legal.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.binding.WebViewBinding;
import app.legal.viewmodel.PaymentInfo;
import app.navigation2.ActivityHooks;

import com.rubeacon.kofekult.R;

import ui.BaseFragment;
import ui.Dismissible;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public abstract class WelviLioFragment extends BaseFragment implements Dismissible, ActivityHooks {

    /**
     * True loads url as is. False appends url to the view model's base url.
     */
    public boolean isAbsolute;
    /**
     * Null for screens built from a resource id; onCreate then fills it from titleResId.
     */
    public String title;
    public String url;
    public int titleResId;

    /**
     * Set in onCreateView and cleared in onDestroyView. The page-finished callback checks it for
     * null because it can run after the view is gone.
     */
    public WebViewBinding binding;
    public PaymentInfo viewModel;

    /**
     * Always absolute: a url given together with a literal title is loaded without the base url.
     */
    public WelviLioFragment(String title, String url) {
        this.title = title;
        this.url = url;
        this.isAbsolute = true;
        keepInArguments();
    }

    public WelviLioFragment(String url, int titleResId, boolean isAbsolute) {
        this.titleResId = titleResId;
        this.url = url;
        this.isAbsolute = isAbsolute;
        keepInArguments();
    }

    /**
     * Leaves every field at its default. onCreate restores them from the arguments the other
     * constructors saved.
     */
    public WelviLioFragment() {
    }

    /**
     * Puts url and title into the arguments, which the fragment manager keeps when it recreates
     * the fragment.
     */
    private void keepInArguments() {
        // All four values are saved, even a null title or a zero titleResId, so onCreate restores
        // exactly the state the constructor was given.
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("url", url);
        arguments.putInt("titleResId", titleResId);
        arguments.putBoolean("isAbsolute", isAbsolute);
        setArguments(arguments);
    }

    /**
     * Called in onCreate before the arguments are read. The result must provide the colorModel,
     * visitTracker, urlProvider, config and dismiss used in this class.
     */
    public abstract PaymentInfo createViewModel();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created before the fields are restored, so createViewModel cannot rely
        // on url or title.
        viewModel = createViewModel();
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
            url = arguments.getString("url");
            titleResId = arguments.getInt("titleResId");
            isAbsolute = arguments.getBoolean("isAbsolute");
        }
        // A literal title wins over a resource id. A zero id counts as none, so title stays null.
        if (title == null && titleResId != 0) {
            title = getString(titleResId);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view to its container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.web_section_fragment,
                container, false);
        binding.setWebModel(viewModel);
        binding.setTitle(title);

        setupToolbar(binding.toolbar, viewModel.colorModel.getOnBackgroundColor());

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // Paired with trackScreenOpened() at the end of onViewCreated.
        viewModel.visitTracker.trackScreenClosed();
        super.onDestroyView();
        // The binding is dropped last; the WebView callbacks test it for null.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        WebSettings webSettings = binding.webView.getSettings();
        // JavaScript, script-opened windows and DOM and database storage are enabled.
        // PopupChromeClient gives each popup the same settings.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);

        String loadUrl;
        if (isAbsolute) {
            loadUrl = url;
        } else {
            // Plain concatenation with no separator added. A base of "B/" and a url of "terms"
            // give "B/terms", so one of the two must carry the slash.
            loadUrl = viewModel.urlProvider.getBaseUrl() + url;
        }

        Map<String, String> headersMap = new HashMap<>();
        // The header map is passed only with this initial load call.
        headersMap.put("NAMESPACE", viewModel.config.getNamespace());

        binding.webView.loadUrl(loadUrl, headersMap);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();

                // http and https links stay in this WebView through the default handling. Other
                // schemes, such as mailto or tel, go to an app.
                if (URLUtil.isNetworkUrl(url)) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                // The link is sent as an ACTION_VIEW intent. Returning true stops the WebView from
                // loading it itself, whether or not an app was found.
                Intent actionIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                if (canHandleIntent(WelviLioFragment.this, actionIntent)) {
                    startActivity(actionIntent);
                } else {
                    Toast.makeText(requireContext(), R.string.no_app_found_for_link, Toast.LENGTH_LONG).show();
                }

                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Can run after onDestroyView has set binding to null.
                if (binding != null) {
                    binding.webView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Windows opened by page script are handled by PopupChromeClient.
        binding.webView.setWebChromeClient(new PopupChromeClient(this));
        super.onViewCreated(view, savedInstanceState);
        viewModel.visitTracker.trackScreenOpened();
    }

    /**
     * False when the fragment has no context or no installed activity resolves the intent; callers
     * then show a toast instead of starting it.
     */
    public static boolean canHandleIntent(WelviLioFragment welviLioFragment, Intent actionIntent) {
        Context context = welviLioFragment.getContext();
        return context != null && actionIntent.resolveActivity(context.getPackageManager()) != null;
    }

    @Override
    public final void dismiss() {
        // The back click is logged with the current title and url before the view model dismisses
        // the screen.
        viewModel.visitTracker.trackBackClicked(title, url);
        viewModel.dismiss();
    }

    /**
     * Keeps the fragment so that it and its nested client can reach the context and startActivity.
     */
    public final class PopupChromeClient extends WebChromeClient {

        private final WelviLioFragment fragment;

        public PopupChromeClient(WelviLioFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public boolean onCreateWindow(final WebView webView, final boolean isDialog,
                                      final boolean isUserGesture, final Message resultMsg) {

            // Each popup is a new WebView with the parent's settings. It is laid out over the
            // whole parent at 0,0 and added as the parent's child.
            WebView detailWebView = new WebView(fragment.requireContext());
            WebSettings webSettings2 = detailWebView.getSettings();
            webSettings2.setJavaScriptEnabled(true);
            webSettings2.setSupportMultipleWindows(true);
            webSettings2.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings2.setDatabaseEnabled(true);
            webSettings2.setDomStorageEnabled(true);
            detailWebView.setLayoutParams(new AbsoluteLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 0));
            webView.addView(detailWebView);
            // The framework passes a WebViewTransport in resultMsg. Setting the new view on it and
            // sending the message links the popup's content to detailWebView, and returning true
            // reports that a window was created.
            WebView.WebViewTransport transport =
                    (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(detailWebView);
            resultMsg.sendToTarget();
            // Only the popup gets this client, so its links follow the PopupWebViewClient rules,
            // including intent: handling.
            detailWebView.setWebViewClient(new PopupWebViewClient(this, detailWebView));

            return true;
        }

        public final class PopupWebViewClient extends WebViewClient {

            private final PopupChromeClient chromeClient;
            private final WebView webView;

            public PopupWebViewClient(PopupChromeClient chromeClient, WebView webView) {
                this.chromeClient = chromeClient;
                this.webView = webView;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();

                if (URLUtil.isNetworkUrl(url)) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                // An intent: url is parsed into an Intent first. If parsing fails or no app
                // handles it, control falls through to a plain ACTION_VIEW of the raw url.
                if (url.startsWith("intent:")) {
                    try {
                        final Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        // Web content may only start browsable targets, never a fixed component.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);

                        if (canHandleIntent(chromeClient.fragment, intent)) {
                            chromeClient.fragment.startActivity(intent);
                            // The popup is hidden once the external app has been started.
                            webView.setVisibility(View.GONE);
                            return true;
                        }
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }

                // No app has been started yet. The raw url is tried as ACTION_VIEW, and true is
                // returned either way so the popup never loads the scheme itself.
                Intent actionIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                if (canHandleIntent(chromeClient.fragment, actionIntent)) {
                    chromeClient.fragment.startActivity(actionIntent);
                } else {
                    Toast.makeText(chromeClient.fragment.requireContext(),
                            R.string.no_app_found_for_link, Toast.LENGTH_LONG).show();
                }

                return true;
            }
        }
    }

}
