/*
 * Gives the graph a final, constructible form of ButtonColorModel for the start flow. It adds
 * nothing and forwards its four dependencies unchanged.
 */
package codeentry;

import app.analytics.bundle.AnalyticsPair;
import app.checkout.CheckoutSessionHolder;
import app.common.CurrencyPhoneFormatter;
import app.screen2.BannerPresenter;

/**
 * The entry code sheet of the app start.
 */
public final class LoginKey extends ButtonColorModel {
    public LoginKey(BannerPresenter entryCodeRequest, CurrencyPhoneFormatter formatter,
                    CheckoutSessionHolder sessionHolder, AnalyticsPair analyticsPair) {
        super(entryCodeRequest, formatter, sessionHolder, analyticsPair);
    }
}
