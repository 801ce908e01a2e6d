/*
 * Fills in ProductBaseViewModel's four option hooks. Rows one to four dispatch OpenLegalScreen's
 * map rules, payment rules, privacy policy and user agreement targets, in that order. The tracker
 * it takes is a ProfileAgreementsAnalytics, which the base keeps as its AgreementsTracker.
 */
package app.product;

import app.agreements.ProfileAgreementsAnalytics;
import app.common.CurrencyPhoneFormatter;
import app.legal.web.OpenLegalScreen;
import app.navigation2.ActionDispatcher;
import app.screen2.AppContext;

import com.talnedor.auto.model.object.app_config.ColorModel;

/**
 * Opens legal documents through OpenLegalScreen targets. router.dispatcher must be an
 * ActionDispatcher, or each hook throws ClassCastException.
 */
public final class BuyerProductViewModel extends ProductBaseViewModel {
    /**
     * ProductViewModelFactory builds this class when its id is 0.
     */
    public BuyerProductViewModel(AppContext router, ColorModel colorModel,
                                 CurrencyPhoneFormatter session, ProfileAgreementsAnalytics tracker) {
        super(router, colorModel, session, tracker);
    }

    @Override
    public void onSelectFirst() {
        ((ActionDispatcher)router.dispatcher).dispatch(OpenLegalScreen.mapRules);
    }

    @Override
    public void onSelectSecond() {
        ((ActionDispatcher)router.dispatcher).dispatch(OpenLegalScreen.paymentRules);
    }

    @Override
    public void onSelectThird() {
        ((ActionDispatcher)router.dispatcher).dispatch(OpenLegalScreen.privacyPolicy);
    }

    @Override
    public void onSelectFourth() {
        ((ActionDispatcher)router.dispatcher).dispatch(OpenLegalScreen.userAgreement);
    }
}
