/*
 * Groups the client, push-channel and order repositories into one injected unit. It has no
 * behaviour of its own beyond what RequestHelper gives.
 */
package app.checkout;

import data.cache.BaseRepository;
import data.cache.ListRepository;
import com.talnedor.auto.model.object.about_company.PushChannels;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.order.Order;

public final class ClientOrderRepository extends RequestHelper {
    public final BaseRepository<Client> clientRepository;
    /**
     * Orders are held in a ListRepository keyed by String, unlike the two single-value
     * BaseRepository fields.
     */
    public final ListRepository<Order, String> orderRepository;
    public final BaseRepository<PushChannels> pushChannelsRepository;

    public ClientOrderRepository(BaseRepository<Client> clientRepository,
                                 BaseRepository<PushChannels> pushChannelsRepository,
                                 ListRepository<Order, String> orderRepository) {
        this.clientRepository = clientRepository;
        this.pushChannelsRepository = pushChannelsRepository;
        this.orderRepository = orderRepository;
    }
}
