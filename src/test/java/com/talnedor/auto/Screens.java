package com.talnedor.auto;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.FirebaseApp;
import com.huawei.agconnect.crash.AGConnectCrash;
import com.talnedor.auto.model.object.Place;
import com.talnedor.auto.view.main.MainActivity;
import com.talnedor.auto.view.main.MainFragment;
import com.yandex.mapkit.map.MapObject;
import com.yandex.mapkit.map.PlacemarkMapObject;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import app.ui.zalvotra.StartZalvoTraFragment;
import backend.Backend;
import map.BaseMapFragment;
import place.StartVenueSettingsFragment;
import ui.prominentdisclosure.StartProminentDisclosureDialogFragment;

/** Starts the app as the system does, against the backend stand-in, and waits for its screens. */
public final class Screens implements AutoCloseable {

    public final Backend backend;
    public ActivityController<MainActivity> controller;
    public MainActivity activity;

    private Screens(Backend backend) {
        this.backend = backend;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    public static Screens launch() throws Exception {
        ShadowLog.stream = System.out;
        // Frames come only as the clock moves on (in until), so endless animations (shimmer,
        // progress) cannot keep the looper busy forever.
        ShadowChoreographer.setPaused(true);
        // A device always has an id; Robolectric's settings start without one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2e8a1c9d3b7e64");
        // The system starts the providers that the manifest declares (FirebaseInitProvider, which
        // starts FirebaseApp) as it starts the app; Robolectric starts none. A new process has no
        // FirebaseApp yet: the one an earlier test left in the shared sandbox goes first.
        FirebaseApp.clearInstancesForTest();
        // ProcessLifecycleOwner, which lifecycle-process's provider starts, is one for the sandbox too:
        // a new process's has no observers and has counted no activity, whatever an earlier test left.
        LifecycleOwner process = ProcessLifecycleOwner.get();
        for (Map.Entry<String, Object> field : Map.of("mRegistry", new LifecycleRegistry(process), "mStartedCounter", 0,
                "mResumedCounter", 0, "mPauseSent", true, "mStopSent", true).entrySet()) {
            Field at = ProcessLifecycleOwner.class.getDeclaredField(field.getKey());
            at.setAccessible(true);
            at.set(process, field.getValue());
        }
        Context context = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        return new Screens(Backend.startForApp());
    }

    /** Runs the main looper until the condition holds; background work posts its results there. */
    public void until(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // The clock moves on with the loop, so delayed work (animations, timeouts) runs too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; fragments: "
                        + describe() + "; screen: " + texts());
            }
            Thread.sleep(10);
        }
    }

    /** Waits until a visible text view shows the text. */
    public void waitForText(String text) throws InterruptedException {
        until("\"" + text + "\"", () -> texts().contains(text));
    }

    /** Lets one frame be drawn, as before any tap a user makes: pending bindings run then. */
    public void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay().plusMillis(1));
    }

    /** The visible fragment of the given class, searched through child fragment managers. */
    public <T extends Fragment> T shown(Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    public <T extends Fragment> T waitFor(Class<T> type) throws InterruptedException {
        until(type.getSimpleName(), () -> shown(type) != null);
        return shown(type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded() && fragment.getView() != null && fragment.getView().isShown()) return type.cast(fragment);
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The fragments that are added, nested as they stand, for failure messages. */
    public String describe() {
        return fragments(activity.getSupportFragmentManager());
    }

    private static String fragments(FragmentManager manager) {
        StringBuilder out = new StringBuilder("[");
        for (Fragment fragment : manager.getFragments()) {
            out.append(fragment.getClass().getSimpleName()).append(fragment.getView() != null ? "" : "(no view)")
                    .append(fragments(fragment.getChildFragmentManager())).append(' ');
        }
        return out.append(']').toString();
    }

    /** The texts of the visible text views, in drawing order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Clicks the first visible view showing the text. */
    public void tap(String text) {
        frame();
        View view = withText(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no view shows \"" + text + "\"; screen: " + texts());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the visible view with the id (a bottom bar item, an icon). */
    public void tap(int viewId) {
        frame();
        View view = activity.findViewById(viewId);
        if (view == null || !view.isShown()) throw new AssertionError("no view " + viewId + " is shown; screen: " + texts());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
            return clickable;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A finger put down and lifted at (x, y) of the view: for the views that draw their own
     * buttons (a stepper's minus and plus, a modifier's picker), which act on touches, not clicks.
     */
    public void press(View view, float x, float y) {
        frame();
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view of the type in the same row (parent) as the visible text view showing the text:
     * the stepper or picker of a product or modifier, which draw their price themselves.
     */
    public <T extends View> T inRowOf(String text, Class<T> type) {
        frame();
        View found = findText(activity.getWindow().getDecorView(), text);
        if (found == null) throw new AssertionError("no view shows \"" + text + "\"; screen: " + texts());
        ViewGroup row = (ViewGroup) found.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (type.isInstance(row.getChildAt(i))) return type.cast(row.getChildAt(i));
        }
        throw new AssertionError("no " + type.getSimpleName() + " beside \"" + text + "\"");
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the marker of the place with the title on the map screen that is shown. */
    public void tapMarker(String title) throws InterruptedException {
        frame();
        BaseMapFragment screen = shown(BaseMapFragment.class);
        if (screen == null) throw new AssertionError("no map is shown; fragments: " + describe());
        // The markers come with the venues' list: the user taps once they are drawn.
        until("the marker of \"" + title + "\"", () -> marker(screen, title) != null);
        MapObject object = marker(screen, title);
        object.tap(((PlacemarkMapObject) object).getGeometry());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MapObject marker(BaseMapFragment screen, String title) {
        for (MapObject object : screen.mapView.getMap().getMapObjects().getObjects()) {
            if (object.getUserData() instanceof Place && title.equals(((Place) object.getUserData()).getTitle())) return object;
        }
        return null;
    }

    /**
     * A fresh install up to the main screen, the way SetupJobTest walks it: the disclosure allowed,
     * the city and the venue of the backend's data chosen.
     */
    public static Screens launchToMain() throws Exception {
        return launchToMain("Allow");
    }

    /** The same, with the disclosure answered by the button named. */
    public static Screens launchToMain(String disclosureAnswer) throws Exception {
        Screens app = launch();
        app.waitFor(StartProminentDisclosureDialogFragment.class);
        app.tap(disclosureAnswer);
        app.chooseCityAndVenue();
        return app;
    }

    /** The first-run city page, then the venue page: Riverside and its venue on Main Street; the main screen follows. */
    public void chooseCityAndVenue() throws InterruptedException {
        waitFor(StartZalvoTraFragment.class);
        waitForText("Riverside");
        tap("Riverside");
        tap("Choose");
        chooseVenue();
    }

    /** The venue page: the venue on Main Street is chosen and the main screen follows. */
    public void chooseVenue() throws InterruptedException {
        waitFor(StartVenueSettingsFragment.class);
        tapMarker("Program on Main Street");
        tap("Choose");
        waitFor(MainFragment.class);
    }

    /** The user leaves the app and starts it again: a new MainActivity, the same data. */
    public void relaunch() {
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @Override
    public void close() {
        // What the app reported as failures along the way, for whoever reads the log.
        AGConnectCrash.getInstance().recorded.forEach(Throwable::printStackTrace);
        AGConnectCrash.getInstance().recorded.clear();
        controller.pause().stop().destroy();
        backend.stop();
    }
}
