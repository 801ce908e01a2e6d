/*
 * Records at construction which first-run pages apply and inherits page navigation from
 * HistoryPresenter. The four flags are final, so a different setup needs a new instance.
 */
package app.screen2;

import app.navigation2.ActionDispatcher;

/**
 * The first-run setup flow: which setup pages are due, and the page stack that
 * SetupContainerFragment fills (goNext moves to the next page, goBack to the previous one).
 */
public final class SetupState extends HistoryPresenter {

    public final boolean cityChosen;
    public final boolean showCityPage;
    public final boolean showPaymentPage;
    public final boolean paymentRequired;

    /**
     * The boxed Boolean arguments are unboxed into the final fields, so passing null for any of
     * them throws a NullPointerException here.
     */
    public SetupState(ActionDispatcher actionDispatcher, Boolean cityChosen, Boolean showCityPage,
                      Boolean showPaymentPage, Boolean paymentRequired) {
        super(actionDispatcher);
        this.cityChosen = cityChosen;
        this.showCityPage = showCityPage;
        this.showPaymentPage = showPaymentPage;
        this.paymentRequired = paymentRequired;
    }
}
