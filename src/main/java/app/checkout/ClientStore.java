/*
 * Holds the API service and client store handed to its constructor; it adds no behavior to the
 * inherited RequestHelper.
 */
package app.checkout;

import com.talnedor.auto.model.object.client.Client;

import app.network.ApiService;
import data.cache.BaseRepository;

public final class ClientStore extends RequestHelper {
	public final ApiService context;
	public final BaseRepository<Client> clientState;

	public ClientStore(ApiService context, BaseRepository<Client> clientState) {
		this.context = context;
		this.clientState = clientState;
	}

}
