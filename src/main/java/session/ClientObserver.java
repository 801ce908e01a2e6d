/*
 * Consumer of the session's optional client that stores it on the order view model and signals the
 * change.
 */
package session;

import com.talnedor.auto.model.object.client.Client;

import java.util.Optional;

import app.order.BaseOrderViewModel;

import io.reactivex.functions.Consumer;

/**
 * Takes each new client of the session into the order view model (kind 28, the only one in use);
 * no client is the empty client.
 */
public final class ClientObserver implements Consumer<Optional<Client>> {
    public final int kind;
    public final Object target;

    public ClientObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Optional<Client> value) {
        BaseOrderViewModel viewModel = (BaseOrderViewModel) target;
        // An empty Optional becomes Client.Empty, so after this call client is never null.
        viewModel.client = value.orElse(Client.Empty);
        // Property id 34 is announced only after the field is set, so anything bound to it reads
        // the new client.
        viewModel.notifyPropertyChanged(34);
    }
}
