/*
 * This provider builds one of two view models from five injected providers, and index chooses
 * which. With index 0 it builds a CommentEditor, and with any other index it builds an
 * OrderCancelViewModel, so the five providers must supply the types that the chosen branch casts
 * to. Each get() calls all five providers and constructs a new object.
 */
package app.order.edit;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.analytics.profile.ProfileOrderCancelLogger;
import app.checkout.CheckoutOrder;
import app.checkout.OrderController;
import app.comment.CommentDialogCallbacks;
import app.common.CurrencyPhoneFormatter;
import app.profile.ordercancel2.OrderCancelViewModel;
import app.screen2.CommentPresenter;
import app.screen2.OrderPresenter;

import javax.inject.Provider;

public final class EditorProviderFactory implements Provider {
    public final Provider dependency1;
    public final Provider dependency2;
    public final Provider dependency3;
    public final Provider dependency4;
    public final Provider dependency5;
    /**
     * 0 selects CommentEditor, and every other value, such as 1 or -3, selects
     * OrderCancelViewModel.
     */
    public final int index;

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                return new CommentEditor(
                        (CommentPresenter)dependency1.get(),
                        (ColorModel)dependency2.get(),
                        (CurrencyPhoneFormatter)dependency3.get(),
                        (CheckoutOrder)dependency4.get(),
                        (CommentDialogCallbacks)dependency5.get()
                );
            // The providers are cast positionally, so a provider set meant for the other branch
            // throws ClassCastException here.
            default:
                return new OrderCancelViewModel(
                        (OrderPresenter)dependency1.get(),
                        (ColorModel)dependency2.get(),
                        (CurrencyPhoneFormatter)dependency3.get(),
                        (OrderController)dependency4.get(),
                        (ProfileOrderCancelLogger)dependency5.get()
                );
        }
    }

    /**
     * The providers are only stored here, and none is called until get().
     */
    public EditorProviderFactory(Provider dependency1, Provider dependency2, Provider dependency3, Provider dependency4, Provider dependency5, int index) {
        super();
        this.index = index;
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
        this.dependency4 = dependency4;
        this.dependency5 = dependency5;
    }
}
