/*
 * Applies a loaded drawable to a map marker. run puts the drawable into the presenter's shared
 * marker view, then wraps that view as the placemark's look.
 */
package bridge;

import android.graphics.drawable.Drawable;

import com.yandex.mapkit.map.PlacemarkMapObject;
import com.yandex.runtime.ui_view.ViewProvider;

import app.map.YandexMapPresenter;

/**
 * The app's merged Runnable lambdas placed under this name (R8); kind picks the body. Kind 2 (the
 * venue map, on the UI thread): a venue's loaded logo goes into the marker view, which becomes the
 * placemark's look.
 */
public final class DrawableRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object drawable;
    public final Object placemark;

    public DrawableRunnable(int kind, Object target, Object drawable, Object placemark) {
        this.kind = kind;
        this.target = target;
        this.drawable = drawable;
        this.placemark = placemark;
    }

    @Override
    public final void run() {
        YandexMapPresenter presenter = (YandexMapPresenter) this.target;
        // Touches views, so it must run on the main thread. The image is set before the placemark
        // gets its view provider, so the provider is built from the view with the logo in place.
        presenter.binding.image.setImageDrawable((Drawable) this.drawable);
        ((PlacemarkMapObject) this.placemark).setView(new ViewProvider(presenter.binding.getRoot(), true));
    }
}
