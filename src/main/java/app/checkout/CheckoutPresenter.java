package app.checkout;

import analytics2.ErrorReporter;
import app.network.ApiService;

import com.talnedor.auto.model.object.validation.Validation;

import java.util.ArrayList;

public final class CheckoutPresenter extends RequestHelper {

    public final ApiService router;
    public final ErrorReporter paymentRepository;
    public final ArrayList handlers;
    public Validation validation;

    public CheckoutPresenter(ApiService router, CheckoutOrder order, CheckoutEmptyPresenter checkoutEmptyPresenter, PointsModule pointsModule, ChargedBasketPresenter chargedBasketPresenter, AdditionalFieldsPresenter presenter, PersonsCountController personsCountController, CashChangeController presenter2, ErrorReporter paymentRepository) {
        super();

        this.router = router;

        this.paymentRepository = paymentRepository;
        this.handlers = new ArrayList<>();

        // Handler order differs from the constructor's parameter order: the charged basket and
        // points are added last.
        handlers.add(order);
        handlers.add(checkoutEmptyPresenter);
        handlers.add(presenter);
        handlers.add(personsCountController);
        handlers.add(presenter2);
        handlers.add(chargedBasketPresenter);
        handlers.add(pointsModule);
    }
}
