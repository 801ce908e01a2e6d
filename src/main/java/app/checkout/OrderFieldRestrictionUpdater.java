/*
 * A Consumer that applies one order's delivery type, payment type and venue to an OrderField. The
 * field counts as restricted if any non-null criterion restricts it. The result is pushed to the
 * presenter's fieldsValidator registry, looked up by the field's id, in two places. A
 * ValidatedBinding gets the flag as its dirtyFlag and re-notifies its observers. A ValueBinding
 * gets the opposite value as its enabled flag.
 */
package app.checkout;

import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.module.orderfields.OrderField;
import com.talnedor.auto.model.object.payment.PaymentType;

import java.util.HashMap;
import java.util.function.Consumer;

import ui.field.ValidatedBinding;
import ui.field.ValueBinding;
import registry.ItemRegistry;

public final class OrderFieldRestrictionUpdater implements Consumer {
    public final AdditionalFieldsPresenter presenter;
    public final DeliveryTypeId deliveryType;
    public final PaymentType paymentType;
    public final String venueId;

    public OrderFieldRestrictionUpdater(AdditionalFieldsPresenter presenter, DeliveryTypeId deliveryType, PaymentType paymentType, String venueId) {
        this.presenter = presenter;
        this.deliveryType = deliveryType;
        this.paymentType = paymentType;
        this.venueId = venueId;
    }

    @Override
    public final void accept(Object arg0) {
        OrderField orderField = (OrderField) arg0;
        AdditionalFieldsPresenter presenter = this.presenter;

        presenter.getClass();
        // Starts unrestricted and ORs in each check whose criterion is non-null, so null criteria
        // are skipped. For example, a field restricted only for the payment type ends up
        // restricted.
        boolean isRestricted = false;

        if (this.deliveryType != null) {
            isRestricted = false | orderField.isRestricted(this.deliveryType);
        }

        if (this.paymentType != null) {
            isRestricted |= orderField.isRestricted(this.paymentType);
        }

        if (this.venueId != null) {
            isRestricted |= orderField.isRestrictedInVenue(this.venueId);
        }

        ItemRegistry fieldsValidator = presenter.fieldsValidator;
        String fieldId = orderField.getId();

        ValidatedBinding itemProvider = (ValidatedBinding)((HashMap) fieldsValidator.items).get(fieldId);
        // A field id missing from the registry is skipped. Otherwise the flag is stored and the
        // field re-emitted, so observers see the change.
        if (itemProvider != null) {
            itemProvider.dirtyFlag = isRestricted;
            itemProvider.observers.onNext(itemProvider.field);
        }

        ItemRegistry fieldsValidator2 = presenter.fieldsValidator;
        String fieldId2 = orderField.getId();
        boolean isVisible = !isRestricted;

        ValueBinding itemProvider2 = (ValueBinding) ((HashMap)fieldsValidator2.items).get(fieldId2);
        if (itemProvider2 != null) {
            // Restricted fields are disabled and unrestricted ones are enabled.
            itemProvider2.enabled.set(isVisible);
        }
    }
}
