/*
 * Model of the add-card error sheet. The message is copied from the presenter when the model is
 * built. Both buttons just close the sheet through dismiss, which asks the dispatcher to remove
 * the sheet the subclass names in sheet(). Tracker and ScreenTracker wrap the same error tracker:
 * one for button clicks, the other for the sheet opening and closing.
 */
package app.screen;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.common.CurrencyPhoneFormatter;
import app.navigation2.ActionDispatcher;
import app.navigation2.ListRequest;
import app.payment2.AddPaymentCardErrorTracker;
import app.screen2.CommentPresenter;
import app.viewmodel2.BaseColorViewModel;

/**
 * The sheet shown when a payment card could not be added: the error message the card screen left
 * in its presenter, "try again" (the card screen stays open for another attempt) and "close".
 * HomeScreenAction serves the basket, AltScreenAction the profile.
 */
public abstract class ScreenAction extends BaseColorViewModel {

    /** The message the card screen left before opening this sheet (null for none). */
    public final String errorMessage;

    /** The button clicks of the sheet. */
    public final Tracker tracker;

    /** The sheet being shown and closed. */
    public final ScreenTracker screenTracker;

    public ScreenAction(CommentPresenter presenter, ColorModel colorModel, CurrencyPhoneFormatter formatter, AddPaymentCardErrorTracker errorTracker) {
        super(presenter, colorModel, formatter);
        // The message is read once here, so a message the presenter gets later is not shown by
        // this sheet.
        this.errorMessage = presenter.text;
        this.tracker = new Tracker(errorTracker);
        // Both helpers share the tracker the subclass passed in, so basket and profile events go
        // to different trackers.
        this.screenTracker = new ScreenTracker(errorTracker);
    }

    /** Try again: the sheet closes and the card screen stays for another attempt. */
    public final void onPrimaryClick() {
        // Try again and close differ only in what the view tracks; both end in the same dismiss.
        dismiss();
    }

    /** Close: the sheet closes. */
    public final void onSecondaryClick() {
        dismiss();
    }

    /** The sheet this model backs, by its tag. */
    public abstract ListRequest sheet();

    /** The sheet is closed by its tag, as other sheets are (Back would leave the screen under it). */
    @Override
    public final void dismiss() {
        ((ActionDispatcher) navigator.dispatcher).addRequest(sheet());
    }

    public static final class Tracker {
        public final AddPaymentCardErrorTracker tracker;

        public Tracker(AddPaymentCardErrorTracker tracker) {
            this.tracker = tracker;
        }

        public final void trackPrimaryClick() {
            tracker.onTryAgainClicked();
        }

        public final void trackSecondaryClick() {
            tracker.onCloseClicked();
        }
    }

    public static final class ScreenTracker {
        public final AddPaymentCardErrorTracker tracker;

        public ScreenTracker(AddPaymentCardErrorTracker tracker) {
            this.tracker = tracker;
        }

        public final void start() {
            tracker.onOpened();
        }

        public final void stop() {
            tracker.onClosed();
        }
    }
}
