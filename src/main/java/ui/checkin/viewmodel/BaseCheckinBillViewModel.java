/*
 * Base for the check-in bill screen: loadContent copies the Check from the presenter's check-in,
 * dismiss logs a back-click event before closing, and goToPayment hands off to the subclass's
 * onAction. The tracker must be a HandlePair, because dismiss casts it.
 */
package ui.checkin.viewmodel;

import android.util.ArrayMap;

import app.common.CurrencyPhoneFormatter;
import app.screen2.CheckInPresenter;
import app.service.pairing.PairingService;
import app.service.pairing.HandlePair;
import app.viewmodel2.BaseColorViewModel;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.iiko.Check;

public abstract class BaseCheckinBillViewModel extends BaseColorViewModel {

    public final CheckInPresenter screen;

    public final PairingService tracker;

    /**
     * The tracker under the name the bill binding reads (a HandlePair: primaryHandle reports).
     */
    public final PairingService analytics;

    public Check check;

    public BaseCheckinBillViewModel(CheckInPresenter screen, ColorModel colorModel, CurrencyPhoneFormatter currencyPhoneFormatter, PairingService tracker) {
        super(screen, colorModel, currencyPhoneFormatter);
        this.screen = screen;
        this.tracker = tracker;
        this.analytics = tracker;
    }

    @Override
    public final void dismiss() {
        // A ClassCastException results if the tracker is not a HandlePair; the single-entry map
        // tags the event with the bill screen name, and logging happens before super.dismiss.
        HandlePair pair = (HandlePair) tracker;
        ArrayMap map = new ArrayMap<>(1);
        map.put("meta_tag", "screen_checkin_bill");
        pair.primaryHandle.logEvent("checkin_bill_back_clicked", map);
        super.dismiss();
    }

    @Override
    public final void loadContent() {
        // check stays null until this runs; each call replaces it with the check-in's current
        // Check.
        check = screen.checkIn.getCheck();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
    }

    public abstract void onAction();

    /**
     * The bill's pay button (the binding's name for onAction).
     */
    public final void goToPayment() {
        onAction();
    }

}
