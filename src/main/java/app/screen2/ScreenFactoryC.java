/*
 * Creates a CheckInPresenter for kind 0 and a TrackingController for any other kind. Both are
 * built from the dispatcher the source provider returns, and each get() call makes a new object.
 */
package app.screen2;

import app.navigation2.ActionDispatcher;
import control.TrackingController;
import javax.inject.Provider;

public final class ScreenFactoryC implements Provider {

    public final int kind;
    public final Provider sourceProvider;

    public ScreenFactoryC(Provider sourceProvider, int kind) {
        this.kind = kind;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new CheckInPresenter((ActionDispatcher)sourceProvider.get());
            default:
                return new TrackingController((ActionDispatcher)sourceProvider.get());
        }
    }
}
