package app.legal.web;

import androidx.lifecycle.ViewModelProviders;

import app.bridge.ModeHandler;
import app.bridge.MultiTaskHandler;
import app.bridge.ValueMapper;
import app.legal.viewmodel.AddressSelectKey;
import app.legal.viewmodel.PaymentInfo;
import app.routing.Logger;
import app.tasks.ActionHandler;

/**
 * Web screen for legal texts. Each static Logger pairs a screen name with its own handler
 * instance.
 */
public final class LegalScreen extends WelviLioFragment {

    public static final Logger userAgreement =
            new Logger("userAgreementScreen", new ModeHandler(23));
    public static final Logger privacyPolicy =
            new Logger("privacyPolicyScreen", new ActionHandler(20));
    public static final Logger paymentRules =
            new Logger("paymentRulesScreen", new MultiTaskHandler(18));
    public static final Logger mapRules =
            new Logger("mapRulesScreen", new ValueMapper(23));

    public LegalScreen(String url, int titleResId, boolean isAbsolute) {
        super(url, titleResId, isAbsolute);
    }

    @Override
    public final PaymentInfo createViewModel() {
        // AddressSelectKey is returned as the PaymentInfo that WelviLioFragment binds to the
        // page.
        return ViewModelProviders.of(this, viewModelFactory)
                .get(AddressSelectKey.class);
    }

}
