/*
 * A javax.inject Provider that builds a new CheckoutPresenter on every get() from nine injected
 * providers: the API service, the seven checkout sections and the error reporter. The presenter
 * puts the sections into its own fixed list order: order, empty state, additional fields, persons
 * count, cash change, charged basket, then points. That list order, not the order of these fields,
 * decides how the sections' parts are zipped and merged into the order request.
 */
package app.checkout;

import analytics2.ErrorReporter;
import app.network.ApiService;

import javax.inject.Provider;


public final class CheckoutPresenterFactory implements Provider {
    public final Provider<ApiService> routerProvider;
    public final Provider<CheckoutOrder> handlersProvider;
    public final Provider<CheckoutEmptyPresenter> validationProvider;
    public final Provider<PointsModule> paymentProvider;
    public final Provider<ChargedBasketPresenter> productsProvider;
    public final Provider<AdditionalFieldsPresenter> venueProvider;
    public final Provider<PersonsCountController> basketProvider;
    public final Provider<CashChangeController> promoProvider;
    public final Provider<ErrorReporter> gatewayProvider;

    public CheckoutPresenterFactory(Provider<ApiService> routerProvider, Provider<CheckoutOrder> handlersProvider, Provider<CheckoutEmptyPresenter> validationProvider, Provider<PointsModule> paymentProvider, Provider<ChargedBasketPresenter> productsProvider, Provider<AdditionalFieldsPresenter> venueProvider, Provider<PersonsCountController> basketProvider, Provider<CashChangeController> promoProvider, Provider<ErrorReporter> gatewayProvider) {
        this.routerProvider = routerProvider;
        this.handlersProvider = handlersProvider;
        this.validationProvider = validationProvider;
        this.paymentProvider = paymentProvider;
        this.productsProvider = productsProvider;
        this.venueProvider = venueProvider;
        this.basketProvider = basketProvider;
        this.promoProvider = promoProvider;
        this.gatewayProvider = gatewayProvider;
    }

    @Override
    public final Object get() {
        // Each provider is asked once per call, so whether sections are shared between presenters
        // depends on those providers' own scoping. Every call returns a presenter with its own
        // handler list.
        return new CheckoutPresenter((ApiService) this.routerProvider.get(), (CheckoutOrder) this.handlersProvider.get(), (CheckoutEmptyPresenter) this.validationProvider.get(), (PointsModule) this.paymentProvider.get(), (ChargedBasketPresenter) this.productsProvider.get(), (AdditionalFieldsPresenter) this.venueProvider.get(), (PersonsCountController) this.basketProvider.get(), (CashChangeController) this.promoProvider.get(), (ErrorReporter) this.gatewayProvider.get());
    }
}
