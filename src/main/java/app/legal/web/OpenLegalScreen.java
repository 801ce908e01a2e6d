/*
 * Web screen for legal pages whose view model is an AddressKey from the fragment's
 * ViewModelProvider. The WelviLioFragment base does all loading and display. Four static
 * FragmentScreen entries name the user agreement, privacy policy, payment rules and map rules
 * screens, each paired with its own factory object.
 */
package app.legal.web;

import androidx.lifecycle.ViewModelProvider;

import app.bootstrap.Dispatcher;
import app.bootstrap.SetupDispatcher;
import app.bridge.EventHandler;
import app.bridge.MultiDispatcher;
import app.legal.viewmodel.AddressKey;
import app.legal.viewmodel.PaymentInfo;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class OpenLegalScreen extends WelviLioFragment {

    public static final FragmentScreen userAgreement =
            new FragmentScreen("userAgreementScreen", new Dispatcher(22));
    public static final FragmentScreen privacyPolicy =
            new FragmentScreen("privacyPolicyScreen", new SetupDispatcher(16));
    public static final FragmentScreen paymentRules =
            new FragmentScreen("paymentRulesScreen", new EventHandler(27));
    public static final FragmentScreen mapRules =
            new FragmentScreen("mapRulesScreen", new MultiDispatcher(26));

    /**
     * With isAbsolute false, the base prepends the view model's base url to url before loading.
     */
    public OpenLegalScreen(String url, int titleResId, boolean isAbsolute) {
        super(url, titleResId, isAbsolute);
    }

    /**
     * The base marks this form absolute, so the url is loaded as given, with no base url prefixed.
     */
    public OpenLegalScreen(String title, String url) {
        super(title, url);
    }

    /**
     * Sets no url or title itself: WelviLioFragment reads them back from the arguments, as the
     * fragment manager recreates the screen by this constructor.
     */
    public OpenLegalScreen() {
    }

    @Override
    public final PaymentInfo createViewModel() {
        // The base onCreate calls this before it reads the arguments, so it must not depend on url
        // or title.
        return new ViewModelProvider(this, viewModelFactory)
                .get(AddressKey.class);
    }

}
