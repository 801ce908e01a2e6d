package app.screen2;

import modules.CrashPaths;
import app.navigation2.ActionDispatcher;
import javax.inject.Provider;

public final class ScreenFactoryE implements Provider {

    public final int kind;
    /**
     * Holds a Provider for kinds 0 and 1 and a CrashPaths for any other kind. The wrong type throws
     * ClassCastException in get().
     */
    public final Object sourceProvider;

    public ScreenFactoryE(int kind, Object sourceProvider) {
        this.kind = kind;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new MenuPresenter((ActionDispatcher)((Provider)sourceProvider).get());
            case 1:
                return new CategoryPresenter(
                        (ActionDispatcher)((Provider)sourceProvider).get()
                );
            default:
                ((CrashPaths)sourceProvider).getClass();
                // Returns the fixed string "upsales" instead of a new object. A null CrashPaths
                // throws NullPointerException on the line above.
                return "upsales";
        }
    }
}
