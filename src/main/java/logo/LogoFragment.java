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
import androidx.databinding.i_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.c_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.s_2;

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

/**
 * Splash screen. It loads the config for a namespace, then opens setup or the main screen once
 * loading signals ready.
 */
public class LogoFragment extends BaseFragment {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public i_2.a_2 propertyCallback;
    public LoadViewModel viewModel;
    public ShimmerCardBinding binding;

    public final void openMainScreen() {
        LoadViewModel loadViewModel = this.viewModel;
        Log.d("LoadViewModel", "open: ");
        loadViewModel.cardProviderModel.finishTracking();
        LoadViewModel.Navigator navigator = loadViewModel.navigator;
        AutoApplication application = AutoApplication.instance;
        s_2 processOwner = s_2.i;
        m_2 registry = processOwner.f;
        c_2 observer = application.lifecycleObserver;
        registry.b(observer);
        processOwner.f.a(observer);
        SessionPresenter session = navigator.session;
        // Setup opens only when it is enabled and this is either a first launch or setup is
        // incomplete. Every other case goes to the main screen.
        if (session.setupEnabled && (session.firstLaunch || session.setupIncomplete)) {
            ((ActionDispatcher) session.dispatcher).open(SetupContainerFragment.SCREEN);
        } else {
            ((ActionDispatcher) session.dispatcher).open(MainFragment.SCREEN);
        }

        MainActivity ma = (MainActivity) MainActivity.activityRef.get();
        ColorModel colorModel = AutoApplication.settings.getCompanyInfo().getAppearance().getAndroid().getColor();
        if (ma != null && AutoApplication.settings != null) {
            boolean isLightTheme = colorModel.isLightTheme();

            Window window = ma.getWindow();
            // Both light bar flags need a window. The light navigation bar flag exists only from
            // API 26, which is why both sit behind that check.
            if (window != null && Build.VERSION.SDK_INT >= 26) {
                // On Android 26 or above, light themes get dark status and navigation bar icons
                if (isLightTheme) {
                    int flags = window.getDecorView().getSystemUiVisibility();
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                    window.getDecorView().setSystemUiVisibility(flags);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        viewModel = a0_2.a(this, viewModelFactory).a(LoadViewModel.class);

        // Acts only when the listener's flag is set. If the fragment is not visible, it navigates
        // at once. If it is visible, it stops the shimmer, applies the background and fades the
        // logo out over 400 ms. Navigation then happens when the fade ends.
        propertyCallback = new i_2.a_2() {
            public final void d(int propertyId, i_2 sender) {
                LogoFragment logoFragment = LogoFragment.this;
                if (logoFragment.viewModel.propertyListener.a) {
                    if (!logoFragment.isVisible()) {
                        logoFragment.openMainScreen();
                    } else {
                        ShimmerFrameLayout sfl = logoFragment.binding.shimmerLayout;
                        if (sfl.c) {
                            sfl.b();
                            sfl.c = false;
                            sfl.invalidate();
                        }
                        logoFragment.binding.rootLayout.setBackgroundColor(logoFragment.viewModel.colorModel.getBackgroundColor());
                        logoFragment.binding.shimmerImage.animate().alpha(0f).setDuration(400L).setInterpolator(new AccelerateInterpolator()).setListener(new LogoAnimationListener(logoFragment));
                    }
                }
            }
        };

        viewModel.propertyListener.addOnPropertyChangedCallback(propertyCallback);

        Bundle arguments = this.getArguments();
        // With no arguments the namespace falls back to "kofekult". With arguments that lack the
        // key, getString returns null.
        String namespace = arguments != null ? arguments.getString("namespace") : "kofekult";
        viewModel.loadConfig(namespace);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (ShimmerCardBinding) DataBindingUtil.inflate(layoutInflater, R.layout.logo_fragment, viewGroup, false);
        binding.setProfile(this.viewModel);
        return binding.d;
    }

    @Override
    public final void onDestroyView() {
        // Tracking is started in onResume and stopped here.
        viewModel.cardProviderModel.stopTracking();
        // Removed before binding is nulled, because the callback dereferences binding on its
        // visible path.
        viewModel.propertyListener.removeOnPropertyChangedCallback(this.propertyCallback);
        viewModel.propertyListener.d(false);
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        viewModel.cardProviderModel.startTracking();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
