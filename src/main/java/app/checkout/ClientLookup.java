/*
 * RxJava mapping function that ignores its input and returns Client.getClient(id, true) for the id
 * given at construction.
 */
package app.checkout;

import com.talnedor.auto.model.object.client.Client;

import io.reactivex.functions.Function;

public final class ClientLookup implements Function {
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
