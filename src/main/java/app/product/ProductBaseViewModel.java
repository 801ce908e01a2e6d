/*
 * Base for screens with four option rows. Each final openXOption method forwards to the matching
 * abstract onSelectX hook, so the layout binds to fixed names while subclasses choose each
 * destination. Router and tracker are stored for those subclasses.
 */
package app.product;

import app.agreements.AgreementsTracker;
import app.common.CurrencyPhoneFormatter;
import app.screen2.AppContext;
import app.viewmodel2.BaseColorViewModel;

import com.talnedor.auto.model.object.app_config.ColorModel;

public abstract class ProductBaseViewModel extends BaseColorViewModel {
    public final AgreementsTracker tracker;
    /**
     * Also passed to the superclass, but kept here as an AppContext so subclasses can reach
     * router.dispatcher.
     */
    public final AppContext router;

    public ProductBaseViewModel(AppContext router, ColorModel colorModel, CurrencyPhoneFormatter session,
                         AgreementsTracker tracker) {
        super(router, colorModel, session);
        this.tracker = tracker;
        this.router = router;
    }

    public abstract void onSelectFirst();

    public abstract void onSelectSecond();

    public abstract void onSelectThird();

    public abstract void onSelectFourth();

    /** The four option rows of the screen, under the names its layout calls. */
    public final void openFirstOption() {
        onSelectFirst();
    }

    public final void openSecondOption() {
        onSelectSecond();
    }

    public final void openThirdOption() {
        onSelectThird();
    }

    public final void openFourthOption() {
        onSelectFourth();
    }
}
