/*
 * Builds a repository around a source pulled from provider, chosen by kind: 0 wraps an
 * AddressSource in a ListRepository keyed by an ItemMapper, and any other value wraps an
 * OrderOptionsSource's inner VenueSource in a BaseRepository.
 */
package app.di2;

import app.storage.AddressSource;
import app.storage.OrderOptionsSource;
import data.cache.BaseRepository;
import data.cache.ListRepository;

public final class ListenerProvider implements javax.inject.Provider {
    public final javax.inject.Provider provider;
    public final EmptyHolder owner;
    public final int kind;

    public ListenerProvider(EmptyHolder owner, javax.inject.Provider provider, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The mapping is crossed: kind 0 calls get1, and every other kind, for example 1, calls
        // get0.
        switch (kind) {
            case 0:
                return get1();
            default:
                return get0();
        }
    }

    private BaseRepository get0() {
        OrderOptionsSource orderOptionsSource = (OrderOptionsSource) this.provider.get();
        this.owner.getClass();
        BaseRepository.Builder builder = new BaseRepository.Builder();
        // VenueSource is an inner class, so it is created bound to the orderOptionsSource instance
        // just fetched.
        builder.init(orderOptionsSource.new VenueSource());
        return new BaseRepository(builder);
    }

    private ListRepository get1() {
        AddressSource addressSource = (AddressSource) this.provider.get();
        this.owner.getClass();
        ListRepository.ListBuilder builder = new ListRepository.ListBuilder();
        builder.initWith(addressSource);
        builder.idExtractor = new ItemMapper(0);
        return new ListRepository(builder);
    }
}
