package app.checkout;

import com.talnedor.auto.model.object.client.Client;

public final class ClientLookup implements op.f_2 {
    @Override
    public final Object apply(Object response) {
        return Client.getClient(id, true);
    }

    public final String id;
    public final int kind;

    public ClientLookup(String id, int kind) {
        this.kind = kind;
        this.id = id;
    }
}
