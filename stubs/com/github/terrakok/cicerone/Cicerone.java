/* Stand-in for Cicerone 6 (com.github.terrakok:cicerone), which no registry serves: only the members the app calls. */
package com.github.terrakok.cicerone;

/** Pairs a router with the holder that its navigator attaches to. */
public final class Cicerone<T extends BaseRouter> {
    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    public static <T extends BaseRouter> Cicerone<T> create(T router) {
        return new Cicerone<>(router);
    }

    public T getRouter() {
        return router;
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.commandBuffer;
    }
}
