/*
 * Stores an ApiService, the Client repository and SharedPreferences in final fields that the
 * constructor sets once; the class body declares no other methods.
 */
package app.checkout;

import android.content.SharedPreferences;

import data.cache.BaseRepository;
import com.talnedor.auto.model.object.client.Client;
import app.network.ApiService;

public final class ClientPreferences extends RequestHelper {
    public final SharedPreferences preferences;
    public final ApiService authRepository;
    public final BaseRepository<Client> clientSource;

    public ClientPreferences(ApiService apiService, BaseRepository<Client> baseRepository, SharedPreferences sharedPreferences) {
        this.authRepository = apiService;
        this.clientSource = baseRepository;
        this.preferences = sharedPreferences;
    }
}
