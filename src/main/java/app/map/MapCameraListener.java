/*
 * Turns camera moves caused by user gestures into two streams on the presenter: the map centre
 * once a gesture ends, and whether a gesture is in progress. Moves for any other reason are
 * ignored.
 */
package app.map;

import androidx.annotation.NonNull;

import com.talnedor.auto.model.object.address.Coordinates;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraListener;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.CameraUpdateReason;
import com.yandex.mapkit.map.Map;

import io.reactivex.subjects.BehaviorSubject;

public final class MapCameraListener implements CameraListener {

    @NonNull
    public final YandexMapPresenter owner;

    @Override
    public void onCameraPositionChanged(@NonNull final Map map,
                                        @NonNull final CameraPosition position,
                                        @NonNull final CameraUpdateReason reason,
                                        final boolean finished) {
        // Only gesture-driven moves count, so the presenter's own moveCamera calls do not feed
        // back as a user selection.
        if (reason.equals(CameraUpdateReason.GESTURES)) {
            // Positions reported mid-gesture are skipped, and only the resting target becomes the
            // selected coordinates.
            if (finished) {
                final Point point = position.getTarget();
                final var location = new Coordinates(point.getLatitude(), point.getLongitude());
                owner.selectedCoordinates.onNext(location);
            }
            final boolean isGestureActive = !finished;
            final BehaviorSubject<Boolean> gestureSource = owner.gestureActive;
            // Emits only on a change of state. A drag that reports many unfinished updates pushes
            // true once, and its final finished update pushes false once.
            if (gestureSource.getValue() == null || gestureSource.getValue().booleanValue() != isGestureActive) {
                owner.gestureActive.onNext(isGestureActive);
            }
        }
    }

    public MapCameraListener(@NonNull final YandexMapPresenter owner) {
        this.owner = owner;
    }
}
