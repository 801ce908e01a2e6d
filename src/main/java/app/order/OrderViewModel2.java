/*
 * Concrete order view model that adds no behaviour of its own: its constructor forwards all
 * eighteen arguments, unchanged and in the same order, to BaseOrderViewModel, so every field,
 * stream and navigation action comes from the base class.
 */
package app.order;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.section.SectionModule;

import app.checkout.AddressRepository;
import app.checkout.ClientRegistration;
import app.checkout.DeliveryController;
import app.checkout.PaymentOptionsPresenter;
import app.checkout.VenueRepository;
import app.checkout.WalletBalance;

import app.screen2.AppContext2;

import app.common.CurrencyPhoneFormatter;

import app.model.ServiceMode;

import app.config.impl.ConfigProvider;

import analytics2.ErrorReporter;

final public class OrderViewModel2 extends BaseOrderViewModel {
    /**
     * Narrows the analytics parameter to ConfigProvider. The tableRepository the base stores
     * therefore passes logProfileEvent's instanceof check unless it is null, so profile events
     * reach config.logEventWithParams for instances built here. The five Boolean switches are
     * positional and share one type, so swapping two of them would still compile.
     */
    public OrderViewModel2(AppContext2 appContext,
                          ColorModel colorModel,
                          CurrencyPhoneFormatter currencyFormatter,
                          ClientRegistration sessionRepository,
                          PaymentOptionsPresenter paymentRepository,
                          AddressRepository profileRepository,
                          WalletBalance balanceRepository,
                          DeliveryController deliveryRepository,
                          VenueRepository cityRepository,
                          Boolean balanceEnabled,
                          Boolean cardsEnabled,
                          Boolean deliveryEnabled,
                          Boolean pickupEnabled,
                          SectionModule sectionModule,
                          Boolean tipEnabled,
                          ServiceMode orderType,
                          ConfigProvider tableRepository,
                          ErrorReporter cartRepository) {
        super(appContext,
                colorModel,
                currencyFormatter,
                sessionRepository,
                paymentRepository,
                profileRepository,
                balanceRepository,
                deliveryRepository,
                cityRepository,
                balanceEnabled,
                cardsEnabled,
                deliveryEnabled,
                pickupEnabled,
                sectionModule,
                tipEnabled,
                orderType,
                tableRepository,
                cartRepository);
    }
}
