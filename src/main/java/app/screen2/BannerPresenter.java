/*
 * Keeps a banner completion subject and a color model on a scope bound to the given dispatcher.
 * Its release() does nothing.
 */
package app.screen2;

import io.reactivex.subjects.CompletableSubject;
import com.talnedor.auto.model.object.app_config.ColorModel;
import app.navigation2.ActionDispatcher;
import scope.HostScope;

public final class BannerPresenter extends HostScope {

    public BannerPresenter(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }

    public CompletableSubject bannerState;

    public ColorModel colorModel;

    @Override
    public final void release() {

    }
}
