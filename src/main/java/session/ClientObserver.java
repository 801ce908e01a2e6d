package session;

import com.talnedor.auto.model.object.client.Client;

import app.order.BaseOrderViewModel;

import io.reactivex.functions.Consumer;

/**
 * Takes each new client of the session into the order view model (kind 28, the only one in use).
 */
public final class ClientObserver implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public ClientObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        BaseOrderViewModel viewModel = (BaseOrderViewModel) target;
        viewModel.client = (Client) value;
        viewModel.notifyPropertyChanged(34);
    }
}
