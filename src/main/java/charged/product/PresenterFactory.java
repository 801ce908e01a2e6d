/*
 * Provider that builds one of two presenter kinds from five providers, chosen by an index fixed at
 * construction. Each get() call asks all five providers for values and constructs a new object.
 * The providers' own scoping decides whether the dependencies are shared between results.
 */
package charged.product;

import app.analytics.productcard.BasketProductCardTracker;
import app.checkout.CheckoutEmptyPresenter;
import app.checkout.DeliveryController;
import app.common.CurrencyPhoneFormatter;
import app.screen2.BasicPresenter;
import app.timeselection.TimeSelectionDialogTracker;

import com.talnedor.auto.model.object.app_config.ColorModel;

import lorrinex.ScreenStartTracker;
import javax.inject.Provider;

public final class PresenterFactory implements Provider {
    /**
     * 0 selects ChargedProductPresenter; any other value selects DateTimeModel.
     */
    public final int index;
    public final Provider selectionProvider;
    public final Provider colorModelProvider;
    public final Provider eventsProvider;
    public final Provider repositoryProvider;
    public final Provider trackerProvider;

    @Override
    public final Object get() {
        int kind = index;
        Provider trackerSource = trackerProvider;
        Provider repositorySource = repositoryProvider;
        Provider eventsSource = eventsProvider;
        Provider colorSource = colorModelProvider;
        Provider selectionSource = selectionProvider;
        // Each branch casts the same five providers to different types, so a provider yielding the
        // wrong type for this index throws ClassCastException.
        switch (kind) {
            case 0: {
                // Provider order matches constructor order: selection, colour model, formatter,
                // repository, tracker.
                ScreenStartTracker screenTracker = (ScreenStartTracker) selectionSource.get();
                ColorModel model = (ColorModel) colorSource.get();
                CurrencyPhoneFormatter formatter = (CurrencyPhoneFormatter) eventsSource.get();
                CheckoutEmptyPresenter repository = (CheckoutEmptyPresenter) repositorySource.get();
                BasketProductCardTracker tracker = (BasketProductCardTracker) trackerSource.get();
                return new ChargedProductPresenter(screenTracker, model, formatter, repository, tracker);
            }
            // For any non-zero index, the selection provider must yield a BasicPresenter and the
            // tracker provider a TimeSelectionDialogTracker.
            default: {
                BasicPresenter presenter = (BasicPresenter) selectionSource.get();
                ColorModel model = (ColorModel) colorSource.get();
                CurrencyPhoneFormatter formatter = (CurrencyPhoneFormatter) eventsSource.get();
                DeliveryController delivery = (DeliveryController) repositorySource.get();
                TimeSelectionDialogTracker timeTracker = (TimeSelectionDialogTracker) trackerSource.get();
                return new app.datetime.DateTimeModel(presenter, model, formatter, delivery, timeTracker);
            }
        }
    }

    /**
     * The index comes last here although it is the first field; the other five arguments map to
     * fields in order.
     */
    public PresenterFactory(Provider selectionSource, Provider colorSource, Provider eventsSource, Provider repositorySource, Provider trackerSource, int providerIndex) {
        index = providerIndex;
        selectionProvider = selectionSource;
        colorModelProvider = colorSource;
        eventsProvider = eventsSource;
        repositoryProvider = repositorySource;
        trackerProvider = trackerSource;
    }
}
