package app.screen2;

import crash.CrashPaths;
import app.navigation2.ActionDispatcher;

public final class ScreenFactoryE implements kq.a_2 {

    public final int kind;
    /**
     * Holds a kq.a_2 for kinds 0 and 1 and a CrashPaths for any other kind. The wrong type throws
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
                return new MenuPresenter((ActionDispatcher)((kq.a_2)sourceProvider).get());
            case 1:
                return new CategoryPresenter(
                        (ActionDispatcher)((kq.a_2)sourceProvider).get()
                );
            default:
                ((CrashPaths)sourceProvider).getClass();
                // Returns the fixed string "upsales" instead of a new object. A null CrashPaths
                // throws NullPointerException on the line above.
                return "upsales";
        }
    }
}
