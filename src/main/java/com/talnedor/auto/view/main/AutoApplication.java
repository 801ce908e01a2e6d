/*
 * Builds the dependency graph at process start, injects this object's public fields from it, then
 * sets up analytics sessions, the RxJava global error handler, the notification channel and a
 * process-wide foreground observer. The static instance set in onCreate backs static helpers that
 * reach the current MainActivity through its weak reference to show bottom sheets, toggle the
 * keyboard and open the dialer. Other static helpers send push topic changes to Firebase or Huawei
 * messaging, depending on Play services. MainActivity hands out this class's injector, so both
 * share one graph.
 */
package com.talnedor.auto.view.main;

import core.CrashPaths;
import core.CrashState;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.auth.AuthModule;
import app.network.NamespaceProvider;
import app.analytics.ActivationReporter;
import app.lifecycle.LifecycleListener;
import app.checkout.ErrorConsumer;
import app.checkout.PeriodicRefresher;
import app.location.RequestHolder;
import app.di2.AppComponent;
import app.di2.EmptyHolder;
import app.di2.Migrations;
import app.di2.ProviderModule;
import app.main.MainDialogListenerHost;

import analytics2.ClientListener;
import analytics2.ErrorReporter;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.huawei.hms.push.HmsMessaging;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.rubeacon.kofekult.R;
import com.yandex.metrica.IReporter;
import com.yandex.metrica.YandexMetrica;

import metrica.DisclosureSettings;
import metrica.ReporterDispatcher;

import java.util.Objects;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.plugins.RxJavaPlugins;

import provider.ApplicationComponent;

import ui.BottomSheetFragment;

import errors.ExceptionMessageBuilder;

public class AutoApplication extends Application implements HasAndroidInjector {

    /**
     * Set at the start of onCreate; every static helper dereferences it, so calling one before
     * Application.onCreate throws.
     */
    public static AutoApplication instance;

    /**
     * metricaSessions, appMetricaPrefs, appInitializer, sessionTracker, sessionTimer and injector
     * are never assigned in this class; onCreate reads them right after
     * dependencyGraph.inject(this), so that call has to populate them.
     */
    public AppComponent dependencyGraph = null;
    public ApplicationComponent authManager = null;
    public MainDialogListenerHost analyticsTracker = null;

    public DispatchingAndroidInjector<Object> injector;

    public ReporterDispatcher metricaSessions;
    public DisclosureSettings appMetricaPrefs;
    public ErrorReporter appInitializer;
    public NamespaceProvider appComponent;
    public ClientListener jobScheduler;
    public LifecycleListener sessionTracker;
    public PeriodicRefresher sessionTimer;
    public ActivationReporter stateStore;
    public SharedPreferences preferences;


    /**
     * Returns null once the activity has been collected, hence the null checks in callers; before
     * the first MainActivity.onCreate the reference itself is null and this call throws.
     */
    public static MainActivity getMainActivity() {
        return MainActivity.instance.get();
    }

    public static String getResourceString(int resourceId) {
        return AutoApplication.instance.getString(resourceId);
    }


    /**
     * Adds the fragment to R.id.content only if no fragment with this tag is attached, so repeat
     * calls with one tag show a single sheet and the passed fragment is then dropped unused.
     */
    public static void showFragment(BottomSheetFragment fragment, String tag) {
        MainActivity activity = AutoApplication.getMainActivity();
        if (activity == null) return;

        Fragment detailsFragment = activity.getSupportFragmentManager().findFragmentByTag(tag);

        if (detailsFragment == null) {
            detailsFragment = fragment;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();

            ((BottomSheetFragment)detailsFragment).dismissing = false;

            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.content, detailsFragment, tag);
            transaction.commit();
        }
    }


    /**
     * hideSoftInputFromWindow needs the focused view's window token, so nothing happens when no
     * view has focus or the focused view is not attached.
     */
    public static void hideKeyboard() {
        MainActivity activity = getMainActivity();
        if (activity == null) return;

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null && activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Acts on whichever view has focus; MainActivity.showKeyboard(View) takes the target
     * explicitly instead.
     */
    public static void showKeyboard() {
        MainActivity activity = getMainActivity();
        if (activity == null) return;

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null && activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
            imm.showSoftInput(activity.getCurrentFocus(), 0);
        }
    }

    /**
     * ACTION_DIAL only fills the number into a dialer without placing the call. When no app
     * resolves the intent, a toast is shown instead of letting startActivity throw.
     */
    public static void dialPhone(String phone) {
        MainActivity activity = getMainActivity();
        if (activity == null || phone == null) return;

        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, R.string.phone_app_not_found, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * url is a format pattern filled with topic, e.g. "news_%s" and "sale" give "news_sale".
     * Firebase is used when Play services are available, Huawei messaging otherwise.
     */
    public static void subscribeToTopic(String url, String topic) {
        if (AutoApplication.instance.isPlayServicesAvailable()) {
            FirebaseMessaging messaging;
            synchronized (FirebaseMessaging.class) {
                messaging = FirebaseMessaging.getInstance();
            }
            messaging.subscribeToTopic(String.format(url, topic));
        } else {
            HmsMessaging.getInstance(instance)
                    .subscribe(String.format(url, topic));
        }
    }

    /**
     * Here url is the complete topic name; the Firebase branch passes it unchanged, with no topic
     * to insert.
     */
    public static void unsubscribeFromTopic(String url) {
        if (AutoApplication.instance.isPlayServicesAvailable()) {
            FirebaseMessaging messaging;
            synchronized (FirebaseMessaging.class) {
                messaging = FirebaseMessaging.getInstance();
            }
            messaging.unsubscribeFromTopic(url);
        } else {
            HmsMessaging.getInstance(instance)
                    .unsubscribe(String.format(url));
        }
    }

    /**
     * Only a status of 0 counts as available; any other status sends the topic helpers to Huawei
     * messaging.
     */
    public final boolean isPlayServicesAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0;
    }

    public static NamespaceSettings settings;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        // inject(this) must stay ahead of every use of the injected fields below, or onCreate
        // fails with a NullPointerException.
        dependencyGraph = new AppComponent(
                new Migrations(),
                new EmptyHolder(),
                new ProviderModule(),
                new RequestHolder(9),
                new AuthModule(),
                new CrashPaths(0),
                new CrashState(),
                new e9.a_2(),
                new ExceptionMessageBuilder(),
                new CrashPaths(),
                this
        );
        dependencyGraph.inject(this);

        Context applicationContext = getApplicationContext();
        IReporter reporter = YandexMetrica.getReporter(applicationContext, "<APPMETRICA_API_KEY>");
        // The general reporter is stored and marked active under one key before resumeSession
        // runs.
        metricaSessions.reporters.put("REPORTER_GENERAL", reporter);
        metricaSessions.activeReporters.put("REPORTER_GENERAL", Boolean.TRUE);
        metricaSessions.resumeSession();
        // Reset to false on every process start, so an earlier true value does not carry over.
        appMetricaPrefs.prefs.edit().putBoolean("APPMETRICA_ACTIVATED", false).apply();

        // Set the shared error handler backed by the error reporter
        ErrorReporter errorReporter = appInitializer;
        Objects.requireNonNull(errorReporter);
        // Errors that have no onError callback reach this handler, including those from the bare
        // subscribe() chains in MainActivity.onCreate; requireNonNull above makes a missing
        // reporter fail at startup instead.
        RxJavaPlugins.setErrorHandler(new ErrorConsumer(errorReporter, 8));


        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = String.format(getString(R.string.channel_name), "brewhouse");
            String description = String.format(getString(R.string.channel_description), "brewhouse");

            // Re-creating an existing channel id does not fail, so this runs on every launch; the
            // name and description can still change this way.
            NotificationChannel mChannel = new NotificationChannel("kofekult_channel", name, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription(description);

            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }

        // ProcessLifecycleOwner fires onStart when the first activity starts and onStop shortly
        // after the last one stops, so rotating an activity is not reported as going to
        // background.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(
                new DefaultLifecycleObserver() {
                    @Override
                    public final void onStart(LifecycleOwner owner) {
                        sessionTracker.onForegrounded();
                    }

                    @Override
                    public final void onStop(LifecycleOwner owner) {
                        sessionTracker.onBackgrounded();
                    }
                });
    }

    /**
     * Keeps periodic refresh near a 3 minute cadence across background periods: onStop remembers
     * the last refresh, and onStart schedules the rest of the window.
     */
    public final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {

        // 0 means no stop has been seen yet; otherwise it is an elapsedRealtime() value, so
        // PeriodicRefresher.lastRefreshTime must use the same clock for the subtraction in
        // onStart.
        public long lastStopTime = 0;

        @Override
        public final void onStart(LifecycleOwner owner) {
            if (lastStopTime == 0) {
                sessionTimer.scheduleRefresh(3);
            } else {
                long timeoutMinutes = 3;
                // Integer division drops partial minutes: 90 000 ms after lastStopTime gives 1, so
                // refreshRate is 3 - 1 = 2; at 5 minutes the check fails and 0 is passed.
                long minutesSinceLastActive = (SystemClock.elapsedRealtime() - lastStopTime) / (60*1000);

                long refreshRate = 0;
                if (minutesSinceLastActive <= timeoutMinutes) {
                    refreshRate = timeoutMinutes - minutesSinceLastActive;
                }
                sessionTimer.scheduleRefresh(refreshRate);
            }
        }

        @Override
        public final void onStop(LifecycleOwner owner) {
            PeriodicRefresher refresher = sessionTimer;

            if(refresher.refreshSubscription != null){
                refresher.refreshSubscription.dispose();
            }

            // Uses the last refresh time when there is one, so the countdown runs from the last
            // real refresh; with none yet it falls back to now.
            lastStopTime = refresher.lastRefreshTime == 0
                    ? SystemClock.elapsedRealtime()
                    : refresher.lastRefreshTime;
        }
    };



    /**
     * The same injector that MainActivity.androidInjector() returns.
     */
    @Override
    public final AndroidInjector<Object> androidInjector() {
        return injector;
    }
}
