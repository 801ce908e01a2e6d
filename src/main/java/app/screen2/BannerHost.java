/*
 * banner is null until some code stores the shown banner here. The three listener lists start
 * empty and are kept apart from each other. Adding, removing and notifying listeners are all done
 * by the code that holds this scope; this class only keeps the lists.
 */
package app.screen2;

import com.talnedor.auto.model.object.PromoBanner;

import app.navigation2.ActionDispatcher;
import scope.HostScope;

import java.util.ArrayList;

/**
 * Scope of the promo banner sheets (popup, menu and check-in): the banner the open sheet shows, and
 * the screens behind it that register here to be told when a sheet opens (onStop) and closes
 * (onStart), e.g. to pause their own banner playback.
 */
public final class BannerHost extends HostScope {

    public interface Listener {
        void onStart();

        void onStop();
    }

    public PromoBanner banner;

    public final ArrayList<Listener> promoListeners = new ArrayList<>();
    public final ArrayList<Listener> carListeners = new ArrayList<>();
    public final ArrayList<Listener> homeListeners = new ArrayList<>();

    public BannerHost(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }
}
