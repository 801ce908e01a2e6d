/*
 * The one shared provider instance is created when Holder is first accessed, yet each get() call
 * returns a new PlacePresenter.
 */
package app.screen2;

import javax.inject.Provider;

public final class SingletonProvider implements Provider {

    public static final class Holder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }

    @Override
    public final Object get() {
        return new PlacePresenter();
    }
}
