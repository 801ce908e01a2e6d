package app.screen2;

import app.navigation2.ActionDispatcher;
import lorrinex.ScreenStartTracker;

/**
 * Each get() creates a new object fed by the same dispatcher provider.
 */
public final class ScreenFactoryB implements kq.a_2 {

    public final int kind;
    public final kq.a_2 sourceProvider;

    public ScreenFactoryB(kq.a_2 sourceProvider, int kind) {
        this.kind = kind;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        // 0 gives ProfilePresenter, 1 gives HomePresenter, and any other kind gives
        // ScreenStartTracker.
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
