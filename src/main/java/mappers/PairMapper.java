/*
 * Combines an Optional client and an Optional of push channels in a BiFunction that ignores kind.
 * The channel value itself goes to a SwitchActionConsumer of kind 2 built with the client.
 */
package mappers;

import java.util.Optional;

import app.callbacks.SwitchActionConsumer;
import com.talnedor.auto.model.object.client.Client;

import io.reactivex.functions.BiFunction;

/**
 * The app's merged BiFunction lambdas placed in this package (R8); kind picks the body. Kind 4
 * (MainActivity): the signed-in client and the company's push channels; when both are known and
 * the client has its id, the device subscribes to the client's topic. Answers whether it did.
 */
public final class PairMapper implements BiFunction {
    public final int kind;

    public PairMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        Client client = (Client) ((Optional) first).orElse(null);
        Optional channels = (Optional) second;
        // A client not yet registered has no id, and so no topic of its own yet.
        if (client == null || client.getClientId() == null || !channels.isPresent()) {
            // Example: a client whose id is null gives FALSE even with channels present, and so
            // does a client with an id but empty channels.
            return Boolean.FALSE;
        }
        // ifPresent always runs the consumer here, since empty channels were ruled out above.
        channels.ifPresent(new SwitchActionConsumer(2, client));
        return Boolean.TRUE;
    }
}
