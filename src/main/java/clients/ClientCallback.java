/*
 * Maps a ClientInfoResponse onto the Client it was built with and returns that same Client
 * instance. A stream of profile responses therefore becomes a stream of one client object that is
 * updated in place, not a new object per response.
 */
package clients;

import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.client.ClientInfoResponse;

import io.reactivex.functions.Function;

/**
 * Kind 3: fills the client with the profile the backend returned (name with surname, email,
 * extra fields) and passes the client on.
 */
public final class ClientCallback implements Function {
    public final int kind;
    public final Client client;

    public ClientCallback(int kind, Client client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final Object apply(Object value) {
        ClientInfoResponse info = (ClientInfoResponse) value;
        this.client.setName(info.getNameMerged());
        this.client.setEmail(info.getEmail());
        // A missing extra map leaves the client's existing extra fields as they are. Name and
        // email, by contrast, are always overwritten, even with null.
        if (info.getExtra() != null) {
            this.client.setExtraFields(info.getExtra());
        }
        return this.client;
    }
}
