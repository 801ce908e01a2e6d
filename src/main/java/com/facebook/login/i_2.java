/*
 * Serves as one callback object for three uses, each casting first and second to the types it
 * needs. subscribe turns a permission request into a Single. apply fills the payment entry of an
 * order request map. accept handles the answer to a sent check-in code. Which method runs depends
 * on the stream the object is plugged into, so the values given as first and second must match
 * that use.
 */
package com.facebook.login;

import java.util.HashMap;

import app.bridge.EmitterCallback;
import app.bootstrap.IndexedListener;
import app.checkin3.CheckinBillFragment;
import app.checkout.CheckoutOrder;
import app.navigation2.ActionDispatcher;
import app.result.ResponseData;
import checkin.SearchViewModel;
import com.talnedor.auto.model.object.payment.PaymentOption;
import com.talnedor.auto.model.permission.PermissionManager;
import com.talnedor.auto.model.response.success.IikoCardCheckIn;
import lordalix.LordaLixDialog;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * The app's merged lambdas that the build placed in this package (R8); kind picks the body.
 * Kind 1 (LocationProvider): asks for the given permissions and answers true when they are
 * granted, false otherwise. Kind 3 (CheckoutOrder): a card payment goes into the order with the
 * card's binding id. Kind 8 (check-in code dialog): the answer to a sent code.
 */
public final class i_2 implements SingleOnSubscribe, Function, Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public i_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        PermissionManager permissionManager = (PermissionManager) this.first;
        String[] permissions = (String[]) this.second;
        // Both listeners share the same emitter. Whichever one the permission manager calls first
        // settles the Single, and SingleEmitter ignores any later result.
        permissionManager.requestPermissions(permissions, permissionManager.new PermissionCallback(new EmitterCallback(2, emitter), new IndexedListener(5, emitter)));
    }

    @Override
    public final Object apply(Object value) {
        CheckoutOrder checkoutOrder = (CheckoutOrder) this.first;
        HashMap map = (HashMap) this.second;
        String bindingId = (String) value;
        // With no selected payment option, the request carries a null payment entry.
        PaymentOption option = checkoutOrder.paymentSource.getOptional().orElse(null);
        if (option != null) {
            // The wallet amount is sent only when auto refresh and the wallet are both on. For
            // example, autoRefresh true with enabled false sends 0.0.
            option.setWallet(checkoutOrder.walletConfig.autoRefresh && checkoutOrder.walletConfig.enabled ? checkoutOrder.walletConfig.amount : 0.0d);
        }
        // The map passed in is changed in place and returned as the result, so the caller's map
        // gains or replaces its "payment" key.
        map.put("payment", option != null ? option.serializeWith("binding_id", bindingId) : null);
        return map;
    }

    /**
     * A checked-in code keeps the check for the bill screen, closes the dialog and opens the bill;
     * a failed request or a refused code shows its message under the field.
     */
    @Override
    public final void accept(Object value) {
        SearchViewModel viewModel = (SearchViewModel) this.first;
        ResponseData response = (ResponseData) value;
        IikoCardCheckIn checkIn = (IikoCardCheckIn) response.data;
        // A failed request only updates the request state, which shows its error. The check-in
        // body is never read in that case.
        if (!response.status.success) {
            viewModel.actions.update(response);
        } else if (checkIn == null || !checkIn.isSuccess()) {
            // A missing body is treated as a refusal, and a null message is passed to showError.
            viewModel.actions.showError(checkIn != null ? checkIn.getDescription() : null);
        } else {
            viewModel.actions.clear();
            // The check is stored before any navigation, so the bill screen already has it when it
            // opens. addRequest runs before navigateTo.
            viewModel.presenter.checkIn = checkIn;
            ActionDispatcher dispatcher = (ActionDispatcher) viewModel.presenter.dispatcher;
            dispatcher.addRequest(LordaLixDialog.logger);
            dispatcher.navigateTo(CheckinBillFragment.screenInfo);
        }
    }
}
