/*
 * Drives a MapKit map: it draws place placemarks with logos, draws zone polygons, moves the camera
 * and streams the location the user picks. Placemarks and zones share the map's object collection,
 * and showPlaces and showRoute each clear it first, so only the objects of the latest call remain.
 * Camera gestures reach the two BehaviorSubjects through MapCameraListener. requestLocation
 * subscribes the caller's callbacks to those subjects and keeps the subscriptions in
 * currentRequest, replacing any earlier set. Logo images load asynchronously through Glide and are
 * applied to their placemark via runOnUiThread.
 */
package app.map;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics2.ErrorReporter;
import bridge.DrawableRunnable;
import app.callback2.MultiCallback;
import app.common.AppUtils;
import app.binding.ShapedImageBinding;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import images.ExceptionMessageBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import map.MapCallbacks;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import androidx.core.content.res.ResourcesCompat;
import io.reactivex.subjects.BehaviorSubject;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.rubeacon.kofekult.R;
import com.talnedor.auto.model.object.Place;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.view.main.AutoApplication;
import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.logo.Alignment;
import com.yandex.mapkit.logo.HorizontalAlignment;
import com.yandex.mapkit.logo.VerticalAlignment;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.Map;
import com.yandex.runtime.ui_view.ViewProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public final class YandexMapPresenter implements MapCallbacks {

    @NonNull
    public final Map map;
    @NonNull
    public final ShapedImageBinding binding;
    @NonNull
    public final ErrorReporter mapTheme;
    @NonNull
    public final MapCameraListener cameraListener;
    /**
     * Holds the last map centre chosen by a gesture. As a BehaviorSubject it replays its latest
     * value to a new subscriber, so a location picked before requestLocation still reaches it.
     */
    @NonNull
    public final BehaviorSubject<Coordinates> selectedCoordinates = BehaviorSubject.create();
    /**
     * Whether a gesture is in progress. MapCameraListener pushes only changes, and a new
     * subscriber gets the current state at once.
     */
    @NonNull
    public final BehaviorSubject<Boolean> gestureActive = BehaviorSubject.create();

    /**
     * Rebuilt on every showPlaces call and shared by all of that call's placemarks, so the newest
     * consumer replaces the last one.
     */
    public MapTapListener tapListener;
    /**
     * Subscriptions of the latest requestLocation call; null until the first call.
     */
    public CompositeDisposable currentRequest;

    public YandexMapPresenter(@NonNull final Map map,
                              @NonNull final ShapedImageBinding binding,
                              @NonNull final ErrorReporter mapTheme) {
        this.map = map;
        this.binding = binding;
        this.mapTheme = mapTheme;
        this.cameraListener = new MapCameraListener(this);

        map.getLogo().setAlignment(new Alignment(HorizontalAlignment.RIGHT, VerticalAlignment.BOTTOM));
    }

    @Override
    public void showPlaces(@Nullable final Collection<? extends Place> places,
                           @Nullable final Consumer<Place> consumer) {
        // Removes earlier placemarks and any zone polygons, so the map shows only these places.
        map.getMapObjects().clear();
        tapListener = new MapTapListener(consumer);
        final Resources resources = AutoApplication.getMainActivity().getResources();
        // The cast requires app_logo to be a bitmap resource; any other drawable type fails with a
        // ClassCastException.
        final var icon = (BitmapDrawable) ResourcesCompat.getDrawable(resources, R.drawable.app_logo, null);
        final Bitmap logoImage = ExceptionMessageBuilder.circleCrop(icon.getBitmap());
        // The default logo is cropped to a circle and scaled to the pixel size that
        // AppUtils.dpToPx gives for 64 dp, in both directions.
        final Drawable drawable = new BitmapDrawable(resources, Bitmap.createScaledBitmap(
            logoImage, AppUtils.dpToPx(64.0F), AppUtils.dpToPx(64.0F), true));
        // Null or empty places leave the map cleared with no placemarks.
        if (Objects.nonNull(places) && !places.isEmpty()) {
            for (final var place : places) {
                final var placemarkMapObject = map.getMapObjects().addPlacemark(
                    new Point(place.getCoordinates().getLat(), place.getCoordinates().getLon()));
                // The same shared binding gets the default logo for every place, and its root
                // becomes the view of each placemark without a logo URL.
                binding.image.setBackground(drawable);
                final var logoImg = place.getLogoImage();
                if (Objects.nonNull(logoImg) && !logoImg.isEmpty()) {
                    // The remote logo is requested at the default logo's intrinsic size so both
                    // render at the same size.
                    final int width = drawable.getIntrinsicWidth();
                    final int height = drawable.getIntrinsicHeight();
                    final RequestManager requestManager = Glide.with(AutoApplication.instance);
                    final RequestBuilder requestBuilder = requestManager.asDrawable();
                    requestBuilder.load(logoImg);
                    final var listener = new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(final Drawable loadedLogo, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
                            // runOnUiThread runs the update at once when already on the UI thread
                            // and posts it otherwise. placemarkMapObject is captured per loop
                            // pass, so each loaded logo lands on its own placemark.
                            AutoApplication.getMainActivity().runOnUiThread(
                                new DrawableRunnable(2, YandexMapPresenter.this, loadedLogo, placemarkMapObject));
                            // Returning false lets Glide still finish the request normally.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable final GlideException exception, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
                            // A failed load is ignored, and the placemark stays as it was first
                            // added.
                            return false;
                        }
                    };
                    requestBuilder.listener(listener);
                    final var transformedBuilder = (RequestBuilder) requestBuilder.circleCrop();
                    // submit loads into a future target of the given size, and the result reaches
                    // the map only through the listener above.
                    transformedBuilder.submit(width, height);
                } else {
                    placemarkMapObject.setView(new ViewProvider(binding.getRoot(), true));
                }
                // This Place is what MapTapListener hands to the consumer when the placemark is
                // tapped.
                placemarkMapObject.setUserData(place);
                placemarkMapObject.addTapListener(tapListener);
            }
        }
    }

    @Override
    public void requestLocation(@NonNull final Consumer<Coordinates> onLocation,
                                @NonNull final Consumer<Boolean> onGesture) {
        // Gestures reach the subjects only once this listener is attached to the map.
        map.addCameraListener(cameraListener);
        // Earlier subscriptions are disposed, so callbacks from a previous call stop before the
        // new ones start.
        if (Objects.nonNull(currentRequest) && !currentRequest.isDisposed()) {
            currentRequest.dispose();
        }
        currentRequest = new CompositeDisposable();
        // debounce waits for 1000 ms with no new selection before passing the latest one on, so
        // several quick gestures yield one location. A value replayed by the subject goes through
        // the same wait.
        final var coordinatesSubscription = selectedCoordinates
            .debounce(1000L, TimeUnit.MILLISECONDS)
            .subscribe(new com.huawei.agconnect.common.api.b_2(17, onLocation),
                       Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        currentRequest.add(coordinatesSubscription);
        // There is no debounce here: every change of gesture state passes on at once, starting
        // with the current state if one exists.
        final var gestureSubscription = gestureActive
            .subscribe(new MultiCallback(18, onGesture), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        currentRequest.add(gestureSubscription);
    }

    @Override
    public void showRoute(@ColorInt final int fillColor, @ColorInt final int strokeColor,
                          final List zones) {
        // Clearing first drops placemarks and earlier zones, so places and zones do not appear
        // together after this call.
        map.getMapObjects().clear();
        zones.forEach(new ZonePolygonConsumer(this, fillColor, strokeColor));
    }

    @Override
    public void moveCamera(@NonNull final Coordinates coordinates) {
        final var target = new Point(coordinates.getLat(), coordinates.getLon());
        // Zoom 17 with zero azimuth and zero tilt gives a close, north-up, flat view of the point.
        final var position = new CameraPosition(target, 17.0F, 0.0F, 0.0F);
        // The animation is smooth and lasts one second; the null callback means nothing is
        // notified when it ends.
        final var animation = new Animation(Animation.Type.SMOOTH, 1.0F);
        map.move(position, animation, null);
    }
}
