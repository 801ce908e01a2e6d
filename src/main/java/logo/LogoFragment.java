/*
 * Splash fragment that loads app configuration through a LoadViewModel and moves on once the view
 * model's isFinished flag turns true. onCreate registers a property callback and then starts
 * loading. When the flag flips, a hidden fragment navigates at once. A visible one stops the
 * shimmer, applies the configured background and fades the logo out, and LogoAnimationListener
 * calls openMainScreen when the fade ends. openMainScreen re-registers the application's process
 * lifecycle observer, picks the setup or main screen, and switches system bar icons for light
 * themes. onDestroyView unregisters the callback and resets the flag.
 */
package logo;

import app.binding.ShimmerCardBinding;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.main.AutoApplication;
import com.talnedor.auto.view.main.MainActivity;
import com.talnedor.auto.view.main.MainFragment;
import com.rubeacon.kofekult.R;

import app.navigation2.ActionDispatcher;
import app.screen2.SessionPresenter;
import app.setup.SetupContainerFragment;
import app.viewmodel2.LoadViewModel;
import ui.BaseFragment;

public class LogoFragment extends BaseFragment {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public Observable.OnPropertyChangedCallback propertyCallback;
    public LoadViewModel viewModel;
    public ShimmerCardBinding binding;

    public final void openMainScreen() {
        LoadViewModel loadViewModel = this.viewModel;
        Log.d("LoadViewModel", "open: ");
        loadViewModel.analyticsTracker.reportLoadingFinished();
        LoadViewModel.ConfigWrapper navigator = loadViewModel.configWrapper;
        AutoApplication application = AutoApplication.instance;
        LifecycleOwner processOwner = ProcessLifecycleOwner.get();
        Lifecycle registry = processOwner.getLifecycle();
        DefaultLifecycleObserver observer = application.lifecycleObserver;
        // Removing the observer and adding it again makes the process lifecycle replay its state
        // events to it, from creation up to the current state.
        registry.removeObserver(observer);
        processOwner.getLifecycle().addObserver(observer);
        SessionPresenter session = navigator.state;
        // Setup opens only when the session is visible and also refreshing or pending. For
        // example, isVisible true, isRefreshing false and hasPending true opens setup, while
        // isVisible false always opens the main screen.
        if (session.isVisible && (session.isRefreshing || session.hasPending)) {
            ((ActionDispatcher) session.dispatcher).open(SetupContainerFragment.TAG);
        } else {
            ((ActionDispatcher) session.dispatcher).open(MainFragment.logger);
        }

        // ma can be null here, and then no window flags are changed.
        MainActivity ma = (MainActivity) MainActivity.instance.get();
        ColorModel colorModel = AutoApplication.settings.getCompanyInfo().getAppearance().getAndroid().getColor();
        if (ma != null && AutoApplication.settings != null) {
            boolean isLightTheme = colorModel.isLightTheme();

            Window window = ma.getWindow();
            if (window != null && Build.VERSION.SDK_INT >= 26) {
                // On Android 26 or above, light themes get dark status and navigation bar icons
                if (isLightTheme) {
                    int flags = window.getDecorView().getSystemUiVisibility();
                    // OR-ing keeps the flags already on the decor view; dark themes skip this
                    // block, so earlier flags are left as they are.
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                    window.getDecorView().setSystemUiVisibility(flags);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoadViewModel.class);

        propertyCallback = new Observable.OnPropertyChangedCallback() {
            public final void onPropertyChanged(Observable sender, int propertyId) {
                LogoFragment logoFragment = LogoFragment.this;
                // The callback runs on every change to isFinished, so it acts only when the value
                // is true.
                if (logoFragment.viewModel.isFinished.get()) {
                    // A fragment that is not visible has nothing to animate, so it navigates
                    // straight away.
                    if (!logoFragment.isVisible()) {
                        logoFragment.openMainScreen();
                    } else {
                        ShimmerFrameLayout sfl = logoFragment.binding.shimmerLayout;
                        if (sfl.isShimmerStarted()) {
                            sfl.stopShimmer();
                        }
                        logoFragment.binding.rootLayout.setBackgroundColor(logoFragment.viewModel.colorModel.getBackgroundColor());
                        // The logo fades to transparent over 400 ms with an accelerating curve,
                        // and the listener opens the next screen when the fade ends.
                        logoFragment.binding.shimmerImage.animate().alpha(0f).setDuration(400L).setInterpolator(new AccelerateInterpolator()).setListener(new LogoAnimationListener(logoFragment));
                    }
                }
            }
        };

        viewModel.isFinished.addOnPropertyChangedCallback(propertyCallback);

        Bundle arguments = this.getArguments();
        // With no arguments, the namespace is "kofekult". With arguments but no "namespace" key,
        // getString returns null, and that null is passed to loadConfig.
        String namespace = arguments != null ? arguments.getString("namespace") : "kofekult";
        viewModel.loadConfig(namespace);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated without attaching it, because the fragment returns the root for
        // the framework to add.
        binding = (ShimmerCardBinding) DataBindingUtil.inflate(layoutInflater, R.layout.logo_fragment, viewGroup, false);
        binding.setProfile(this.viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        viewModel.analyticsTracker.reportSplashScreenClosed();
        // The callback is unregistered first, so resetting isFinished to false does not reach it.
        // The reset means a recreated view waits for the flag to turn true again.
        viewModel.isFinished.removeOnPropertyChangedCallback(this.propertyCallback);
        viewModel.isFinished.set(false);
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This is reported on every resume, so coming back to the fragment logs another opening.
        viewModel.analyticsTracker.reportSplashScreenOpened();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
