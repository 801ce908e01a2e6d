/*
 * Hosts the app's fragments and wires injected services to the activity lifecycle. onCreate
 * installs the permission manager, Google Pay, a set of view-model subscriptions, the
 * notification-block receiver, edge-to-edge layout, the splash fragment and a one-time
 * notification permission request. Start and resume both query Play in-app update info,
 * onStateUpdate reacts to install progress, and onActivityResult routes the update flow and
 * payment results. Analytics sessions resume and pause with the activity, and the navigator is
 * attached only between onResumeFragments and onPause. A weak static reference to the current
 * instance lets AutoApplication's helpers reach it.
 */
package com.talnedor.auto.view.main;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;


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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import analytics2.ClientListener;
import analytics2.ErrorReporter;
import analytics2.SessionController;

import app.common.AppUtils;
import app.click.DispatchingClickListener;
import app.ui.callbacks.ClickDispatcher;
import n9.l0_2;
import app.callback.MultiCallback;
import app.viewmodel2.DisposableViewModel;
import app.checkout.DataSource;
import app.di2.ViewModelFactory;
import app.navigation2.FragmentNavigator;
import handlers.PairCombiner;
import handlers.ResultConsumer;
import logo.LogoFragment;
import mappers.PairMapper;
import ui.Dismissible;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.talnedor.auto.model.analytics.NotificationsBlockStateReceiver;
import com.talnedor.auto.model.object.GooglePayManager;
import com.talnedor.auto.model.permission.PermissionManager;
import com.rubeacon.kofekult.R;
import com.yandex.metrica.ValidationException;
import com.yandex.metrica.YandexMetrica;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MainActivity extends AppCompatActivity implements HasAndroidInjector, InstallStateUpdatedListener {

    /**
     * Set in onCreate and held weakly so a destroyed activity can still be collected;
     * AutoApplication.getMainActivity unwraps it.
     */
    public static WeakReference<MainActivity> instance = null;

    public PermissionManager permissionManager;
    public NavigatorHolder navigator;
    public GooglePayManager googlePayManager;
    public NotificationsBlockStateReceiver notificationsBlockReceiver;
    public ViewModelFactory viewModelFactory;

    public ErrorReporter errorReporter;
    public SessionController metricaSession;
    public ClientListener lifecycleHelper;
    public SharedPreferences preferences;

    public AppUpdateManager appUpdateManager;

    @Override
    public final void attachBaseContext(Context newContext) {
        Configuration configuration = newContext.getResources().getConfiguration();
        // Caps font scale on the incoming context's configuration: a system scale of 1.5 becomes
        // 1.3, while 1.15 stays unchanged.
        if (configuration.fontScale > 1.3F) configuration.fontScale = 1.3F;
        super.attachBaseContext(newContext);
    }

    @Override
    public final AndroidInjector<Object> androidInjector() {
        return AutoApplication.instance.injector;
    }

    @Override
    public final void onCreate(Bundle savedStateBundle) {
        // If the framework's onCreate throws IllegalArgumentException, the task is relaunched from
        // the package's launch intent and the process exits, so the rest of onCreate never runs on
        // the failed instance.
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

        DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Runs after setContentView and before any of the injected fields below is touched;
        // permissionManager, googlePayManager, notificationsBlockReceiver and preferences are not
        // assigned anywhere else in this class.
        AndroidInjection.inject(this);

        // Attach the permission manager to the activity lifecycle
        getLifecycle().addObserver(permissionManager);
        permissionManager.helper = new app.callback2.MultiCallback(0, this);
        permissionManager.host = new MultiCallback(1, this);
        permissionManager.activity = this;

        //google pay init
        googlePayManager.initWith(this);

        // Initialize ViewModel(s)
        ViewModelProvider.Factory factory = viewModelFactory == null ? getDefaultViewModelProviderFactory() : viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        // The ViewModel outlives activity recreation, so subscriptions left by the previous
        // instance are disposed here before new ones replace them; without this, each rotation
        // would add another set.
        DisposableViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(DisposableViewModel.class);
        CompositeDisposable previousDisposables = viewModel.disposable;
        if (previousDisposables != null) {
            previousDisposables.dispose();
        }
        // Subscribe to the view model's state sources
        Disposable[] subscriptions = new Disposable[3];
        DataSource sources = viewModel.dataSource;
        Scheduler scheduler = Schedulers.io();
        // All three chains subscribe and observe on the io scheduler, so none of this work runs on
        // the main thread.
        subscriptions[0] = sources.common.observable.subscribeOn(scheduler).observeOn(scheduler)
                .subscribe(new ResultConsumer(6));
        // combineLatest emits only after both sources have emitted once, and then on every later
        // emission of either source. The bare subscribe() has no error callback, so errors go to
        // the RxJava handler that AutoApplication installs.
        subscriptions[1] = Observable.combineLatest(sources.primary.observable, sources.common.observable, new PairMapper(4))
                .subscribeOn(scheduler).observeOn(scheduler).subscribe();
        subscriptions[2] = Observable.combineLatest(sources.secondary.observable, sources.common.observable, new PairCombiner(5))
                .subscribeOn(scheduler).observeOn(scheduler).subscribe();
        // Kept on the ViewModel so the next onCreate can dispose them.
        viewModel.disposable = new CompositeDisposable(subscriptions);


        // App state
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The channel block-state broadcast exists only from API 28, so the receiver is
            // registered only there.
            registerReceiver(
                    notificationsBlockReceiver,
                    new IntentFilter("android.app.action.NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED")
            );
        }


        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // Lets the layout extend under the navigation bar while keeping insets stable.
            decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            );
        }



        // Set Splash screen on first run
        if (savedStateBundle == null) {
            // Only on a fresh start: after recreation the fragment manager restores the existing
            // fragments itself, and adding the splash again would stack a second copy.
            FragmentManager fragmentManager     = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            LogoFragment splashFragment = new LogoFragment();
            fragmentTransaction.add(R.id.content, splashFragment, "SplashFragment");

            fragmentTransaction.commit();
        }

        // Create the app update manager
        appUpdateManager = AppUpdateManagerFactory.create(this);

        // Check if notifications are enabled. (ONLY for Android 13+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!preferences.getBoolean("NOTIFICATION_PERMISSION_ASKED", false)) {

                // registerForActivityResult must be called before the activity is started, which
                // is why the launcher is created here in onCreate; its result is ignored.
                final ActivityResultLauncher<String> requestPermissionLauncher =
                        registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {});

                // The asked flag is written only when the request is actually launched, so while
                // notifications stay enabled this check repeats on every creation; once the
                // request has been made, this code never prompts again.
                if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
                    preferences.edit().putBoolean("NOTIFICATION_PERMISSION_ASKED", true).apply();
                }
            }
        }
    };

    @Override
    public final void onDestroy() {
        // Unregister the notification block state receiver
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, as
            // happens below API 28 where onCreate skips registration; it is logged and destruction
            // continues.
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
            // A ValidationException is swallowed silently, any other failure is reported, and the
            // injected session below is resumed either way.
            YandexMetrica.resumeSession(this);
        } catch(Exception e) {
            if (!(e instanceof ValidationException)) {
                errorReporter.reportError("YandexMetrica.resumeSession(...)", "Failed to resume session (not a ValidationException)", e);
            }
        }
        metricaSession.resumeSession();

        AppUpdateManager updateManager = this.appUpdateManager;
        if (updateManager != null) {
            // Add a success listener to the update info task
            MultiCallback listener = new MultiCallback(16, this);
            updateManager.getAppUpdateInfo().addOnSuccessListener(listener);
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        AppUpdateManager updateManager = this.appUpdateManager;
        if (updateManager != null) {
            // Add a success listener to the update info task
            // Same pattern as onResume with a different listener, so a listener is added on every
            // start and on every resume.
            l0_2 listener = new l0_2(9, this);
            updateManager.getAppUpdateInfo().addOnSuccessListener(listener);
        }

    }

    @Override
    public final void onStop(){
        // Stops install-state callbacks while the activity is stopped; onStateUpdate also
        // unregisters on its own for two statuses.
        if (appUpdateManager != null) appUpdateManager.unregisterListener(this);
        super.onStop();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 100 carries the Google Pay result and 861 the update flow started in startUpdateFlow;
        // both checks run independently. For 861, success needs no action, cancellation is only
        // logged and any other code is reported.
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
        // Back only dismisses a Dismissible fragment shown in the content container; super is not
        // called, so the back key never finishes the activity, and other fragments ignore it.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.content);
        if (currentFragment instanceof Dismissible) {
            ((Dismissible)currentFragment).dismiss();
        }
    }

    @Override
    public final void onResumeFragments() {
        super.onResumeFragments();


        // A new navigator is attached on each fragment resume and removed in onPause, so
        // navigation commands apply only while fragment transactions can be committed.
        navigator.setNavigator(new FragmentNavigator(
                this,
                getSupportFragmentManager()));
    }

    @Override
    public final void onPause() {
        // Pause YandexMetrica session
        try {
            // Unlike onResume, every exception here is reported, ValidationException included.
            YandexMetrica.pauseSession(this);
        } catch(Exception e) {
            errorReporter.reportError("YandexMetrica.pauseSession(...)", "Failed to pause session", e);
        }

        metricaSession.pauseSession();

        // Removed before super.onPause, mirroring the attach in onResumeFragments.
        navigator.removeNavigator();

        super.onPause();
    }



    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Callback for standard Android Permissions Request
        int requestKey = Math.abs(requestCode);
        HashMap<Integer, PermissionManager.PermissionCallback> pendingRequests = permissionManager.callbacks;
        if (pendingRequests.containsKey(requestKey)) {
            PermissionManager.PermissionCallback request = pendingRequests.remove(Integer.valueOf(requestKey));
            permissionManager.pendingRequests.put(requestKey, permissionManager.new PendingRequest(request, permissions, grantResults));
        }
    }

    /**
     * Unlike AutoApplication.showKeyboard, this targets the given view; nothing happens for a null
     * view or one not attached to a window.
     */
    public void showKeyboard(View targetView) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && targetView != null && targetView.getWindowToken() != null) {
            imm.showSoftInput(targetView, 0);
        }
    }

    /**
     * Builds the update snackbar, setting its colors, padding, background and action before
     * showing it.
     */
    public final void showUpdateSnackbar(){
        // android.R.id.content is the activity's root content view, so the bar anchors to the
        // whole screen; LENGTH_INDEFINITE keeps it shown until the action runs or it is dismissed.
        View view = findViewById(android.R.id.content);
        final Snackbar snackbar = Snackbar.make(view, R.string.update_ready_to_install, Snackbar.LENGTH_INDEFINITE);

        View.OnClickListener listener = new DispatchingClickListener(5, this);
        snackbar.setAction(R.string.install_update, listener);

        ColorStateList customBackgroundColor = ColorStateList.valueOf(getColor(R.color.snackbarBackground));
        snackbar.getView().setBackgroundTintList(customBackgroundColor);

        // The message and action text views are reached through the snackbar view's first child,
        // which must be a SnackbarContentLayout or the casts below throw.
        int textColor = getColor(R.color.snackbarText);
        ((SnackbarContentLayout)((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setTextColor(textColor);

        int actionColor = getColor(R.color.snackbarAction);
        ((SnackbarContentLayout)((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(actionColor);

        View.OnClickListener dismissListener = new ClickDispatcher(5, snackbar);
        snackbar.getView().setOnClickListener(dismissListener);
        // 8 dp horizontal and 11.5 dp vertical padding, converted to pixels for the current
        // density.
        snackbar.getView().setPadding(AppUtils.dpToPx(8f), AppUtils.dpToPx(11.5f), AppUtils.dpToPx(8f), AppUtils.dpToPx(11.5f));

        snackbar.getView().setBackground(AppCompatResources.getDrawable(this, R.drawable.snackbar_background));

        snackbar.show();
    }

    @Override
    public final void onStateUpdate(InstallState update) {
        com.google.android.play.core.install.InstallState lastInstallState = (com.google.android.play.core.install.InstallState) update;
        // Statuses other than 11, 4 and 5 are ignored and leave the listener registered; 4 and 5
        // both unregister it, and 5 also logs and reports the install error code.
        if (lastInstallState.installStatus() == 11) {
            showUpdateSnackbar();
        } else if (lastInstallState.installStatus() == 4) {
            this.appUpdateManager.unregisterListener(this);
        } else if (lastInstallState.installStatus() == 5) {
            this.appUpdateManager.unregisterListener(this);
            Log.e("MainActivity", "Auto update failure. " + "Error code = " + lastInstallState.installErrorCode());
            errorReporter.reportError("AppUpdate", "Auto update install failed. InstallErrorCode = " +  lastInstallState.installErrorCode() );
        }
    };

    /**
     * The requestCode argument fills the update-type position of startUpdateFlowForResult, while
     * 861 is the request code that onActivityResult matches. A failed intent send is printed,
     * logged and reported rather than thrown, and without an update manager nothing happens.
     */
    public final void startUpdateFlow(AppUpdateInfo info, int requestCode) {
        try {
            if (appUpdateManager != null) {
                appUpdateManager.startUpdateFlowForResult(info, requestCode, this, 861);
            }
        } catch (IntentSender.SendIntentException exception) {
            exception.printStackTrace();
            Log.e("MainActivity", "Auto update failure (StartUpdateFlowForResult). " + exception.getLocalizedMessage());
            errorReporter.reportError("AppUpdate", exception);
        }
    }

    /**
     * Installs a downloaded flexible update; the update flow callbacks call it.
     */
    public final void completeUpdate() {
        if (appUpdateManager != null) appUpdateManager.completeUpdate();
    }
}
