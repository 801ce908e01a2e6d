/*
 * Builds one of three view models each time get() is called, choosing the class by kind. Kind 0
 * gives the checkout PaymentViewModel, 1 gives app.payment.PaymentViewModel, and any other value
 * gives SetupViewModel. Every branch calls get() on all six providers in order A to F. It casts
 * each result to the constructor argument at that position, so nothing is cached here.
 */
package checkout;

import android.content.SharedPreferences;

import analytics2.ErrorReporter;

import app.analytics.paymenttype.PaymentTypeDialogListener;
import app.checkout.ClientRegistration;
import app.checkout.PaymentOptionsMapper;
import app.checkout.PaymentOptionsPresenter;
import app.checkout.VenueRepository;
import app.common.CurrencyPhoneFormatter;
import app.screen2.CommentPresenter;
import app.screen2.PaymentPresenter;
import app.screen2.SetupState;

import zalvotra.StartZalvoTraTracker;

import com.talnedor.auto.model.object.app_config.ColorModel;

import javax.inject.Provider;

import promocode.analytics.ProfilePromocodeDialogTracker;

import setup.SetupViewModel;

public final class ViewModelFactory implements Provider
{
    /**
     * Values other than 0 and 1, such as 2 or -1, all reach the setup branch.
     */
    public final int kind;
    /**
     * Each provider's meaning depends on kind: providerA yields a SetupState for the default
     * branch but a CommentPresenter for kind 0.
     */
    public final Provider providerA;
    public final Provider providerB;
    public final Provider providerC;
    public final Provider providerD;
    public final Provider providerE;
    public final Provider providerF;

    @Override
    public final Object get()
    {
        final int kind = this.kind;
        final Provider providerF = this.providerF;
        final Provider providerE = this.providerE;
        final Provider providerD = this.providerD;
        final Provider providerC = this.providerC;
        final Provider providerB = this.providerB;
        final Provider providerA = this.providerA;
        // The default label comes first in the source, but Java still matches case 1 and case 0
        // before falling back to it.
        switch (kind) {
            default:
                final SetupState setupState = (SetupState) providerA.get();
                final ColorModel colorModel = (ColorModel) providerB.get();
                final CurrencyPhoneFormatter currencyPhoneFormatter = (CurrencyPhoneFormatter) providerC.get();
                final VenueRepository venueRepository = (VenueRepository) providerD.get();
                final SharedPreferences sharedPreferences = (SharedPreferences) providerE.get();
                final StartZalvoTraTracker startZalvoTraTracker = (StartZalvoTraTracker) providerF.get();
                return new SetupViewModel(setupState, colorModel, currencyPhoneFormatter, venueRepository, sharedPreferences, startZalvoTraTracker);
            // This builds a different PaymentViewModel class from the one in this package; here
            // providerD must yield a mapper and providerE a promocode tracker.
            case 1:
                final PaymentPresenter router = (PaymentPresenter) providerA.get();
                final ColorModel colorModel2 = (ColorModel) providerB.get();
                final CurrencyPhoneFormatter currencyPhoneFormatter2 = (CurrencyPhoneFormatter) providerC.get();
                final PaymentOptionsMapper paymentOptionsMapper = (PaymentOptionsMapper) providerD.get();
                final ProfilePromocodeDialogTracker profilePromocodeDialogTracker = (ProfilePromocodeDialogTracker) providerE.get();
                final ErrorReporter errorReporter2 = (ErrorReporter) providerF.get();
                return new app.payment.PaymentViewModel(router, colorModel2, currencyPhoneFormatter2, paymentOptionsMapper, profilePromocodeDialogTracker, errorReporter2);
            // providerF must supply the PaymentTypeDialogListener that the view model keeps as
            // eventTracker2.
            case 0:
                final CommentPresenter commentPresenter = (CommentPresenter) providerA.get();
                final ColorModel colorModel3 = (ColorModel) providerB.get();
                final CurrencyPhoneFormatter currencyPhoneFormatter3 = (CurrencyPhoneFormatter) providerC.get();
                final PaymentOptionsPresenter paymentOptionsPresenter = (PaymentOptionsPresenter) providerD.get();
                final ClientRegistration clientRegistration = (ClientRegistration) providerE.get();
                final PaymentTypeDialogListener paymentTypeDialogListener = (PaymentTypeDialogListener) providerF.get();
                return new PaymentViewModel(commentPresenter, colorModel3, currencyPhoneFormatter3, paymentOptionsPresenter, clientRegistration, paymentTypeDialogListener);
        }
    }

    /**
     * kind comes last in the parameter list, after the six providers.
     */
    public ViewModelFactory(
        final Provider providerA,
        final Provider providerB,
        final Provider providerC,
        final Provider providerD,
        final Provider providerE,
        final Provider providerF,
        final int kind)
    {
        this.kind = kind;
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerE = providerE;
        this.providerF = providerF;
    }
}
