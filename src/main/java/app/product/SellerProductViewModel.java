/*
 * Same four-row model as the buyer variant, but its hooks dispatch LegalScreen targets: map rules,
 * payment rules, privacy policy and user agreement for rows one to four. Its tracker is an
 * AuthAgreementsAnalytics, kept by the base as an AgreementsTracker.
 */
package app.product;

import app.agreements.AuthAgreementsAnalytics;
import app.common.CurrencyPhoneFormatter;
import app.legal.web.LegalScreen;
import app.navigation2.ActionDispatcher;
import app.screen2.AppContext;

import com.talnedor.auto.model.object.app_config.ColorModel;

/**
 * Opens legal documents through LegalScreen targets. router.dispatcher must be an
 * ActionDispatcher, or each hook throws ClassCastException.
 */
public final class SellerProductViewModel extends ProductBaseViewModel {
    public SellerProductViewModel(AppContext router, ColorModel colorModel,
                                  CurrencyPhoneFormatter session, AuthAgreementsAnalytics tracker) {
        // The tracker goes up unchanged, and the router is stored as the base's AppContext field
        // that every hook reads.
        super(router, colorModel, session, tracker);
    }

    @Override
    public void onSelectFirst() {
        ((ActionDispatcher)router.dispatcher).dispatch(LegalScreen.mapRules);
    }

    @Override
    public void onSelectSecond() {
        ((ActionDispatcher)router.dispatcher).dispatch(LegalScreen.paymentRules);
    }

    @Override
    public void onSelectThird() {
        ((ActionDispatcher)router.dispatcher).dispatch(LegalScreen.privacyPolicy);
    }

    @Override
    public void onSelectFourth() {
        ((ActionDispatcher)router.dispatcher).dispatch(LegalScreen.userAgreement);

    }
}
