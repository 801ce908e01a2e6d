package app.legal.web;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.ModeHandler;
import app.bridge.MultiTaskHandler;
import app.bridge.ValueMapper;
import app.legal.viewmodel.AddressSelectKey;
import app.legal.viewmodel.PaymentInfo;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import app.tasks.ActionHandler;

/**
 * Web screen for legal texts. Each static Logger pairs a screen name with its own handler
 * instance.
 */
public final class LegalScreen extends WelviLioFragment {

    public static final FragmentScreen userAgreement =
            new FragmentScreen("userAgreementScreen", new ModeHandler(23));
    public static final FragmentScreen privacyPolicy =
            new FragmentScreen("privacyPolicyScreen", new ActionHandler(20));
    public static final FragmentScreen paymentRules =
            new FragmentScreen("paymentRulesScreen", new MultiTaskHandler(18));
    public static final FragmentScreen mapRules =
            new FragmentScreen("mapRulesScreen", new ValueMapper(23));

    public LegalScreen(String url, int titleResId, boolean isAbsolute) {
        super(url, titleResId, isAbsolute);
    }

    /**
     * For the fragment manager, which recreates the screen by this constructor after a rotation
     * or a process restore. Sets no url or title itself: WelviLioFragment reads them back from
     * the arguments.
     */
    public LegalScreen() {
    }

    @Override
    public final PaymentInfo createViewModel() {
        // AddressSelectKey is returned as the PaymentInfo that WelviLioFragment binds to the
        // page.
        return new ViewModelProvider(this, viewModelFactory)
                .get(AddressSelectKey.class);
    }

}
