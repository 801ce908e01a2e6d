/*
 * One object serves three roles for MenuViewModel. As a Function it runs prepareMenu on a Menu, as
 * a Consumer it tells the stop-list monitor the light stop list is finished, and as an Action it
 * does nothing.
 */
package app.checkout;

import com.talnedor.auto.model.object.menu.Menu;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class MenuCallbacks implements Function, Action, Consumer {
    public final MenuViewModel owner;

    @Override
    public final void accept(Object obj) {
        MenuViewModel menuViewModel = this.owner;
        menuViewModel.stopListMonitor.onStopListLightFinished();
    }

    public MenuCallbacks(MenuViewModel menuViewModel) {
        this.owner = menuViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        return MenuViewModel.prepareMenu(this.owner, (Menu) obj);
    }

    @Override
    public final void run() {
    }
}
