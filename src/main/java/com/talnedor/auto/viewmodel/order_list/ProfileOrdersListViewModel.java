/*
 * The concrete order history of the profile. It adds nothing to OrdersListViewModel and only
 * narrows the bundle argument to HandleBundle, which is passed up as the BundleService.
 */
package com.talnedor.auto.viewmodel.order_list;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.checkout.OrderController;
import app.common.CurrencyPhoneFormatter;
import app.screen2.OrderPresenter;
import app.service.bundle.HandleBundle;

/**
 * The order history of the profile; its events are reported through a HandleBundle.
 */
public final class ProfileOrdersListViewModel extends OrdersListViewModel {
    /**
     * All arguments go straight to the parent constructor unchanged.
     */
    public ProfileOrdersListViewModel(OrderPresenter presenter, ColorModel colorModel, CurrencyPhoneFormatter formatter,
                                      OrderController orderController, HandleBundle handleBundle) {
        super(presenter, colorModel, formatter, orderController, handleBundle);
    }
}
