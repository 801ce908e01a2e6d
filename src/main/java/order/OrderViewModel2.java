/*
 * View model that exposes the order and any error held in the shared screen state. loadContent
 * copies both references out of that state, so the fields stay null until it is called and do not
 * follow later changes to the state.
 */
package order;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.response.ErrorData;
import com.talnedor.auto.model.response.order.OrderResponse;

import app.screen2.ScreenState;
import app.viewmodel2.BaseColorViewModel;
import app.common.CurrencyPhoneFormatter;

public final class OrderViewModel2 extends BaseColorViewModel {

    public final ScreenState state;
    public OrderResponse order;
    public ErrorData error;

    public OrderViewModel2(ScreenState state, ColorModel colorModel, CurrencyPhoneFormatter formatter) {
        super(state, colorModel, formatter);
        this.state = state;
    }

    @Override
    public final void loadContent() {
        ScreenState screen = state;
        order = screen.orderResponse;
        error = screen.errorData;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
    }
}
