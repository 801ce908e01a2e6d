/*
 * Creates a new ProfilePresenter for kind 0, a HomePresenter for kind 1, or a ScreenStartTracker
 * for any other kind. Each one is given the dispatcher returned by the single source provider on
 * that call.
 */
package app.screen2;

import app.navigation2.ActionDispatcher;
import lorrinex.ScreenStartTracker;
import javax.inject.Provider;

public final class ScreenFactoryB implements Provider {

    public final int kind;
    public final Provider sourceProvider;

    public ScreenFactoryB(Provider sourceProvider, int kind) {
        this.kind = kind;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new ProfilePresenter((ActionDispatcher)sourceProvider.get());
            case 1:
                return new HomePresenter((ActionDispatcher)sourceProvider.get());
            default:
                return new ScreenStartTracker((ActionDispatcher)sourceProvider.get());
        }
    }
}
