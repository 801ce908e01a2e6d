/*
 * Wraps three repository state streams so that each passes a value on only when it differs from
 * the one before. Source only carries an Observable. The streams are set up once, in the
 * constructor, and every user of a DataSource subscribes to these same filtered streams.
 */
package app.checkout;

import com.talnedor.auto.model.object.about_company.PushChannels;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.position.Venue;

import data.cache.BaseRepository;

import io.reactivex.Observable;

import java.util.Arrays;

/**
 * The app-wide states MainActivity follows while it lives, each as a Source: common is the
 * company's push channels, primary the signed-in client and secondary the chosen venue (each an
 * Optional). MainActivity subscribes to the push topics of the company, the client and the venue
 * from them.
 */
public final class DataSource {

    public static final class Source {
        public final Observable observable;

        public Source(Observable observable) {
            this.observable = observable;
        }
    }

    public final Source common;
    public final Source primary;
    public final Source secondary;

    public DataSource(BaseRepository<PushChannels> pushChannels, BaseRepository<Client> client, BaseRepository<Venue> venue) {
        // Push channel values equal to the previous one are dropped, so a repeated store write
        // does not reach subscribers twice.
        this.common = new Source(pushChannels.state.distinctUntilChanged());
        // Client.equals ignores the id, and the registration stamps it on the client already
        // held, so the id is part of what tells a client from the one before.
        this.primary = new Source(client.state.distinctUntilChanged(
                state -> state.map(c -> Arrays.asList(c, c.getClientId()))));
        // A venue passes on only when it differs from the previous one by equals.
        this.secondary = new Source(venue.state.distinctUntilChanged());
    }
}
