package analytics2;

import com.talnedor.auto.model.object.client.Client;

/**
 * Callbacks for client changes, messages and the loading state.
 */
public interface ClientListener
{
    void onClientChanged(Client client);
    void onMessage(String message);
    void setLoading(boolean loading);

    default void a(Client client) {
        onClientChanged(client);
    }

    /** Reports whether notifications are enabled (the profile reporter stores it as an attribute). */
    default void setNotificationsEnabled(boolean enabled) {
        setLoading(enabled);
    }
}
