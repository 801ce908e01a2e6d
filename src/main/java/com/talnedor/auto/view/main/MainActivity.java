package com.talnedor.auto.view.main;

import core.ActivityInjector;

import a8.j_2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.z_2;

import analytics2.AddressChoiceClickListener;
import analytics2.ErrorReporter;
import analytics2.SessionController;

import app.common.AppUtils;
import app.click.DispatchingClickListener;
import app.ui.callbacks.ClickDispatcher;
import app.crashreport.MultiTaskHandler;
import app.callback.MultiCallback;
import app.viewmodel2.DisposableViewModel;
import app.checkout.StateSources;
import app.di2.ViewModelFactory;
import app.navigation2.FragmentNavigator;
import com.talnedor.auto.model.permission.PermissionCallback;
import handlers.PairCombiner;
import handlers.ResultConsumer;
import logo.LogoFragment;
import mappers.PairMapper;
import ui.Dismissible;

import com.google.android.material.snackbar.BaseTransientBottomBar$c;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.g_2;
import com.google.android.play.core.appupdate.t_2;
import com.google.android.play.core.appupdate.u;
import com.talnedor.auto.model.analytics.NotificationsBlockStateReceiver;
import com.talnedor.auto.model.object.GooglePayManager;
import com.talnedor.auto.model.permission.PermissionManager;
import com.rubeacon.kofekult.R;
import com.yandex.metrica.ValidationException;
import com.yandex.metrica.YandexMetrica;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.HashMap;

import x4.h_2;

/**
 * Fragments are shown in R.id.content. A weak static reference lets the AutoApplication helpers
 * reach the live instance.
 */
public class MainActivity extends AppCompatActivity implements hp.c_2, g8.b_2 {

    /**
     * Weak so that this static never keeps a destroyed activity alive. It is reassigned on each
     * onCreate, so it points at the latest instance.
     */
    public static WeakReference<MainActivity> instance = null;

    public PermissionManager permissionManager;
    public h_2 navigator;
    public GooglePayManager googlePayManager;
    public NotificationsBlockStateReceiver notificationsBlockReceiver;
    public ViewModelFactory viewModelFactory;

    public ErrorReporter errorReporter;
    public SessionController metricaSession;
    public AddressChoiceClickListener lifecycleHelper;
    public SharedPreferences preferences;

    public com.google.android.play.core.appupdate.c_2 appUpdateManager;

    @Override
    public final void attachBaseContext(Context newContext) {
        Configuration configuration = newContext.getResources().getConfiguration();
        if (configuration.fontScale > 1.3F) configuration.fontScale = 1.3F;
        super.attachBaseContext(newContext);
    }

    @Override
    public final hp.a_2<Object> b() {
        return AutoApplication.instance.injector;
    }

    @Override
    public final void onCreate(Bundle savedStateBundle) {
        // If super.onCreate throws IllegalArgumentException, the app is relaunched in a fresh task
        // and this process exits, so nothing below runs in that case.
        try{
            super.onCreate(savedStateBundle);
        }
        catch(IllegalArgumentException error) {
            Log.e("MainActivity", error.getMessage());
            Log.e("MainActivity", "Restarting the application...");
            Intent restartIntent = Intent.makeRestartActivityTask(
                    getPackageManager()
                             .getLaunchIntentForPackage(getPackageName())
                             .getComponent());
            startActivity(restartIntent);
            Runtime.getRuntime().exit(0);

        }
        instance = new WeakReference<>(this);

        setContentView(R.layout.activity_main);
        androidx.databinding.g_2.c(null, (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0,
                R.layout.activity_main);

        // Must come before the uses below: permissionManager, googlePayManager, viewModelFactory,
        // notificationsBlockReceiver and preferences are null until injected.
        ActivityInjector.inject(this);

        // Attach the permission manager to the activity lifecycle
        getLifecycle().a(permissionManager);
        permissionManager.permissionCallback = new PermissionCallback(0, this);
        permissionManager.resultCallback = new MultiCallback(1, this);
        permissionManager.host = this;

        //google pay init
        googlePayManager.initWith(this);

        // Initialize ViewModel(s)
        z_2.b_2 factory = viewModelFactory == null ? getDefaultViewModelProviderFactory() : viewModelFactory;
        b0_2 viewModelStore = getViewModelStore();
        // Falls back to the default factory when none was injected. The view model outlives
        // recreation of the activity, so it may still hold subscriptions from an earlier instance.
        DisposableViewModel viewModel = new z_2(viewModelStore, factory).a(DisposableViewModel.class);
        mp.a_2 previousDisposables = viewModel.disposables;
        // A holder left by an earlier instance has b() called before it is replaced below, so that
        // recreation does not keep adding sets of three subscriptions.
        if (previousDisposables != null) {
            previousDisposables.b();
        }
        // Subscribe to the view model's state sources
        mp.b_2[] subscriptions = new mp.b_2[3];
        StateSources sources = viewModel.sources;
        // All three chains use this one scheduler for both p and m. The array length must match
        // the three assignments below.
        kp.m_2 scheduler = hq.a_2.b;
        subscriptions[0] = sources.common.observable.p(scheduler).m(scheduler)
                .n(new ResultConsumer(6), qp.a_2.e_3, qp.a_2.c);
        subscriptions[1] = kp.j_2.e(sources.primary.observable, sources.common.observable, new PairMapper(4))
                .p(scheduler).m(scheduler).n(qp.a_2.d, qp.a_2.e_3, qp.a_2.c);
        subscriptions[2] = kp.j_2.e(sources.secondary.observable, sources.common.observable, new PairCombiner(5))
                .p(scheduler).m(scheduler).n(qp.a_2.d, qp.a_2.e_3, qp.a_2.c);
        // Stored on the view model so that the next onCreate finds them at the check above.
        viewModel.disposables = new mp.a_2(subscriptions);


        // App state
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Registered only on API 28+, yet onDestroy unregisters on every version. The catch
            // there absorbs the IllegalArgumentException raised for a receiver that was never
            // registered.
            registerReceiver(
                    notificationsBlockReceiver,
                    new IntentFilter("android.app.action.NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED")
            );
        }


        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            );
        }



        // Set Splash screen on first run
        if (savedStateBundle == null) {
            // Runs only on a fresh start. After recreation the fragment manager restores its own
            // fragments, and adding the splash again would stack a second one.
            FragmentManager fragmentManager     = getSupportFragmentManager();
            androidx.fragment.app.c_2 fragmentTransaction = new androidx.fragment.app.c_2(fragmentManager);

            LogoFragment splashFragment = new LogoFragment();
            fragmentTransaction.f(R.id.content, splashFragment, "SplashFragment", 1);

            fragmentTransaction.d();
        }

        // Create the app update manager
        u updateManagerFactory;
        // One shared factory per process, created under the class lock. The application context is
        // preferred, so the cached object does not hold on to this activity.
        synchronized (t_2.class) {
            if (t_2.a == null) {
                Context applicationContext = getApplicationContext();
                Context context = applicationContext == null ? this : applicationContext;
                t_2.a = new u(new com.google.android.play.core.appupdate.h_2(context));
            }
            updateManagerFactory = t_2.a;
        }
        appUpdateManager = updateManagerFactory.a.a();

        // Check if notifications are enabled. (ONLY for Android 13+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Asked at most once. The flag is written only when the request is actually launched,
            // so if notifications are already enabled the check repeats on later starts.
            if (!preferences.getBoolean("NOTIFICATION_PERMISSION_ASKED", false)) {

                // Registered inside onCreate because the Activity Result API requires registration
                // before the activity is started. The result itself is ignored.
                final androidx.activity.result.b_2 requestPermissionLauncher =
                        registerForActivityResult(new d.c_2(), result -> {});

                if (!new z.l_2(this).b_4.areNotificationsEnabled()) {
                    requestPermissionLauncher.a(android.Manifest.permission.POST_NOTIFICATIONS);
                    preferences.edit().putBoolean("NOTIFICATION_PERMISSION_ASKED", true).apply();
                }
            }
        }
    };

    @Override
    public final void onDestroy() {
        // Unregister the notification block state receiver
        try {
            if (notificationsBlockReceiver != null)
                unregisterReceiver(notificationsBlockReceiver);
        } catch (IllegalArgumentException e) {
            Log.d("MainActivity", "onDestroy: " + e.getLocalizedMessage());
        }

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            YandexMetrica.resumeSession(this);
        } catch(Exception e) {
            // A ValidationException is dropped silently; any other failure is reported, and the
            // rest of onResume still runs.
            if (!(e instanceof ValidationException)) {
                errorReporter.reportError("YandexMetrica.resumeSession(...)", "Failed to resume session (not a ValidationException)", e);
            }
        }
        metricaSession.resumeSession();

        com.google.android.play.core.appupdate.c_2 updateManager = this.appUpdateManager;
        if (updateManager != null) {
            // Add a success listener to the update info task
            p8.m_2 task = updateManager.c();
            // The entry is queued under the queue's lock. The queue is run right away only when
            // task.c is set; otherwise the method returns and the entry stays queued.
            MultiCallback listener = new MultiCallback(16, this);
            p8.g_2 entry = new p8.g_2<>(p8.d_2.a, listener);
            p8.i_2 listenerQueue = task.b;
            synchronized (listenerQueue.a) {
                if (listenerQueue.b == null) {
                    listenerQueue.b = new ArrayDeque<>();
                }
                listenerQueue.b.add(entry);
            }
            synchronized (task.a) {
                if (!task.c) {
                    return;
                }
            }
            task.b.a(task);
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        com.google.android.play.core.appupdate.c_2 updateManager = this.appUpdateManager;
        if (updateManager != null) {
            // Add a success listener to the update info task
            p8.m_2 task = updateManager.c();
            // Same pattern as onResume with a different listener, so a listener is queued on every
            // start and on every resume.
            MultiTaskHandler listener = new MultiTaskHandler(9, this);
            p8.g_2 entry = new p8.g_2<>(p8.d_2.a, listener);
            p8.i_2 listenerQueue = task.b;
            synchronized (listenerQueue.a) {
                if (listenerQueue.b == null) {
                    listenerQueue.b = new ArrayDeque<>();
                }
                listenerQueue.b.add(entry);
            }
            synchronized (task.a) {
                if (!task.c) {
                    return;
                }
            }
            task.b.a(task);
        }

    }

    @Override
    public final void onStop(){
        // a(Object) makes the same call for install statuses 4 and 5.
        if (appUpdateManager != null) appUpdateManager.d(this);
        super.onStop();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 100 routes to googlePayManager and 861 is handled as the update flow result. RESULT_OK
        // needs nothing here, a cancel is only logged, and any other code is reported.
        if (requestCode == 100) {
            googlePayManager.onPaymentResult(resultCode, data);
        }
        if (requestCode == 861) {
            if (resultCode == RESULT_OK) {

            } else if (resultCode == RESULT_CANCELED) {
                Log.e("MainActivity", "Update flow was canceled by user. Result code: " + resultCode);
            } else {errorReporter.reportError("AppUpdate", "Auto update failure. Result code = " + resultCode);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // super is never called, so back never closes the activity. It only dismisses a
        // Dismissible fragment in R.id.content and is otherwise ignored.
        Fragment currentFragment = getSupportFragmentManager().A(R.id.content);
        if (currentFragment instanceof Dismissible) {
            ((Dismissible)currentFragment).dismiss();
        }
    }

    @Override
    public final void onResumeFragments() {
        super.onResumeFragments();


        // A new FragmentNavigator bound to the current fragment manager is passed on every resume;
        // onPause calls navigator.b() as its counterpart.
        navigator.a(new FragmentNavigator(
                this,
                getSupportFragmentManager()));
    }

    @Override
    public final void onPause() {
        // Pause YandexMetrica session
        try {
            YandexMetrica.pauseSession(this);
        } catch(Exception e) {
            // Unlike onResume, every exception type is reported here, ValidationException
            // included.
            errorReporter.reportError("YandexMetrica.pauseSession(...)", "Failed to pause session", e);
        }

        metricaSession.pauseSession();

        navigator.b();

        super.onPause();
    }



    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Callback for standard Android Permissions Request
        int requestKey = Math.abs(requestCode);
        // Keys are non-negative, so a negative code maps to its absolute value; for example, -5
        // and 5 share key 5. A matching request moves from pending to completed together with its
        // results, and unknown codes are ignored.
        HashMap<Integer, PermissionManager.Request> pendingRequests = permissionManager.pendingRequests;
        if (pendingRequests.containsKey(requestKey)) {
            PermissionManager.Request request = pendingRequests.remove(Integer.valueOf(requestKey));
            permissionManager.completedRequests.put(requestKey, new PermissionManager.Result(request, permissions, grantResults));
        }
    }

    public void showKeyboard(View targetView) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Skipped when the view is null or not yet attached to a window.
        if (imm != null && targetView != null && targetView.getWindowToken() != null) {
            imm.showSoftInput(targetView, 0);
        }
    }

    /**
     * Builds the update snackbar by hand, setting its colors, padding, background and action
     * before queueing it.
     */
    public final void showUpdateSnackbar(){
        View view = findViewById(android.R.id.content);
        CharSequence snackBarMessage = view.getResources().getText(R.string.update_ready_to_install);

        ViewGroup targetParents = null;
        // Walks up from the content view. A CoordinatorLayout or a FrameLayout with id 16908290
        // ends the search. Any other FrameLayout is kept as a fallback while the walk goes on, so
        // the last one seen is used.
        while (true) {
            if (view instanceof CoordinatorLayout) {
                targetParents = (ViewGroup)view;
                break;
            }

            if (view instanceof FrameLayout) {
                if (view.getId() == 16908290) {
                    targetParents = (ViewGroup)view;
                    break;
                }

                targetParents = (ViewGroup)view;
            }

            View parent = view.getParent() instanceof View ? (View)view.getParent() : null;
            view = parent;

            if (!(parent != null)) {
                break;
            }
        }

        // Only reached when the walk met neither kind of layout.
        if (targetParents == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        } else {
            Context context = targetParents.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray a = context.obtainStyledAttributes(Snackbar.s);
            int backgroundAttrResId = a.getResourceId(0, -1);
            int maxWidthAttrResId = a.getResourceId(1, -1);
            a.recycle();
            // The mtrl layout is used only when both styled attributes resolve; -1 from either one
            // falls back to the design layout.
            boolean hasCustomStyle = backgroundAttrResId != -1 && maxWidthAttrResId != -1;
            int layoutResId = hasCustomStyle ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include;
            final SnackbarContentLayout content = (SnackbarContentLayout)inflater.inflate(layoutResId, targetParents, false);
            final Snackbar snackbar = new Snackbar(context, targetParents, content, content);
            content.getMessageView().setText(snackBarMessage);
            snackbar.e_3 = -2;

            View.OnClickListener listener = new DispatchingClickListener(5, this);
            CharSequence text = context.getText(R.string.install_update);
            Button snackbarActionButton = ((SnackbarContentLayout)snackbar.c.getChildAt(0)).getActionView();
            // An empty action text hides the button and clears its listener.
            if (!TextUtils.isEmpty(text)) {
                snackbar.r = true;
                snackbarActionButton.setVisibility(View.VISIBLE);
                snackbarActionButton.setText(text);
                snackbarActionButton.setOnClickListener(new j_2(snackbar, listener));
            } else {
                snackbarActionButton.setVisibility(View.GONE);
                snackbarActionButton.setOnClickListener((View.OnClickListener)null);
                snackbar.r = false;
            }

            ColorStateList customBackgroundColor = ColorStateList.valueOf(getColor(R.color.snackbarBackground));
            ((View)snackbar.c).setBackgroundTintList(customBackgroundColor);

            int textColor = getColor(R.color.snackbarText);
            ((SnackbarContentLayout)snackbar.c.getChildAt(0)).getMessageView().setTextColor(textColor);

            int actionColor = getColor(R.color.snackbarAction);
            ((SnackbarContentLayout)snackbar.c.getChildAt(0)).getActionView().setTextColor(actionColor);

            // Tapping the snackbar body goes to ClickDispatcher with the snackbar. Padding is 8 dp
            // at the sides and 11.5 dp at top and bottom.
            View.OnClickListener dismissListener = new ClickDispatcher(5, snackbar);
            ((View)snackbar.c).setOnClickListener(dismissListener);
            ((View)snackbar.c).setPadding(AppUtils.dpToPx(8f), AppUtils.dpToPx(11.5f), AppUtils.dpToPx(8f), AppUtils.dpToPx(11.5f));

            ((View)snackbar.c).setBackground(f.a_2.a(this, R.drawable.snackbar_background));

            // Show the snackbar through the snackbar manager's queue
            g_2 snackbarManager = g_2.b();
            int duration = snackbar.g();
            BaseTransientBottomBar$c managerCallback = snackbar.m;
            // Current and next entries are read and changed together under the manager's lock.
            synchronized (snackbarManager.a) {
                // If the manager already holds this callback as current, only its duration is
                // updated. Otherwise the next entry is set for it, or reused when it already holds
                // the same callback.
                if (snackbarManager.c(managerCallback)) {
                    g_2.c_2 current = snackbarManager.c;
                    current.b = duration;
                    snackbarManager.b.removeCallbacksAndMessages(current);
                    snackbarManager.d(snackbarManager.c);
                } else {
                    g_2.c_2 next = snackbarManager.d;
                    if (next != null && managerCallback != null && next.a.get() == managerCallback) {
                        snackbarManager.d.b = duration;
                    } else {
                        snackbarManager.d = new g_2.c_2(duration, managerCallback);
                    }
                    g_2.c_2 current = snackbarManager.c;
                    // The next entry is promoted and shown at once when there is no current entry
                    // or a(current, 4) returns false. A collected callback leaves nothing current.
                    if (current == null || !snackbarManager.a(current, 4)) {
                        snackbarManager.c = null;
                        g_2.c_2 queued = snackbarManager.d;
                        if (queued != null) {
                            snackbarManager.c = queued;
                            snackbarManager.d = null;
                            g_2.b_2 callback = queued.a.get();
                            if (callback != null) {
                                callback.b();
                            } else {
                                snackbarManager.c = null;
                            }
                        }
                    }
                }
            }

        }
    }

    @Override
    public final void a(Object update) {
        // Callers must pass an InstallState; any other object throws ClassCastException. Status 11
        // offers the install snackbar, 4 and 5 both call d(this), and only 5 is logged and
        // reported along with b().
        com.google.android.play.core.install.InstallState lastInstallState = (com.google.android.play.core.install.InstallState) update;
        if (lastInstallState.c() == 11) {
            showUpdateSnackbar();
        } else if (lastInstallState.c() == 4) {
            this.appUpdateManager.d(this);
        } else if (lastInstallState.c() == 5) {
            this.appUpdateManager.d(this);
            Log.e("MainActivity", "Auto update failure. " + "Error code = " + lastInstallState.b());
            errorReporter.reportError("AppUpdate", "Auto update install failed. InstallErrorCode = " +  lastInstallState.b() );
        }
    };

    /**
     * Does nothing without an update manager. A SendIntentException is logged and reported, not
     * rethrown; requestCode comes back in onActivityResult.
     */
    public final void startUpdateFlow(com.google.android.play.core.appupdate.a_2 info, int requestCode) {
        try {
            if (appUpdateManager != null) {
                appUpdateManager.e(info, requestCode, this);
            }
        } catch (IntentSender.SendIntentException exception) {
            exception.printStackTrace();
            Log.e("MainActivity", "Auto update failure (StartUpdateFlowForResult). " + exception.getLocalizedMessage());
            errorReporter.reportError("AppUpdate", exception);
        }
    }
}
