package app.wrapper;

import com.talnedor.auto.model.object.client.Client;

/**
 * Wraps a {@link Client} with a status.
 */
public final class ClientWrapper {
    /**
     * The client status.
     */
    public int status;

    /**
     * A client.
     */
    public Client client;

    public ClientWrapper() {
        super();
    }

    public ClientWrapper(Client client) {
        this.status = 0;
        this.client = client;
    }

    /**
     * The argument is ignored: status starts at 0 and client is Client.Empty.
     */
    public ClientWrapper(int state) {
        this.status = 0;
        this.client = Client.Empty;
    }
}
