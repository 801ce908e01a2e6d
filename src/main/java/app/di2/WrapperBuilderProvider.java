/*
 * Wraps a data source from provider in a repository chosen by kind. Kinds 0 and 1 go through
 * createSetBuilder and produce BaseRepository instances; kind 2 and any other value go through
 * createListBuilder and produce ListRepository instances. The two public helpers switch on kind
 * again to pick the concrete source, so dispatch happens in two steps.
 */
package app.di2;

import data.cache.BaseRepository;
import data.cache.ListRepository;
import app.storage.BasketItemDaoBase;
import app.storage.CompanyChoiceSource;
import app.storage.LocationListSource;
import app.storage.OrderOptionsSource;

public final class WrapperBuilderProvider implements javax.inject.Provider {
    public final javax.inject.Provider provider;
    public final EmptyHolder owner;
    public final int kind;

    public WrapperBuilderProvider(EmptyHolder owner, javax.inject.Provider provider, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // For example, kind 1 reaches createSetBuilder, which sends every non-zero kind to
                // createSetBuilder1 and the CompanyChoiceSource path.
                return createSetBuilder();
            case 1:
                return createSetBuilder();
            case 2:
                return createListBuilder();
            default:
                // Kind 3, or any value outside 0 to 2, lands here and then in createListBuilder0,
                // because createListBuilder matches only 2.
                return createListBuilder();
        }
    }

    /**
     * Public, so it can be called directly; it reads the same kind field, with 0 choosing the
     * UserAddressSource path and every other value the CompanyChoiceSource path.
     */
    public BaseRepository createSetBuilder() {
        switch (kind) {
            case 0:
                return createSetBuilder0();
            default:
                return createSetBuilder1();
        }
    }

    private BaseRepository createSetBuilder0() {
        OrderOptionsSource orderOptionsSource = (OrderOptionsSource) this.provider.get();
        this.owner.getClass();
        BaseRepository.Builder builder = new BaseRepository.Builder();
        // UserAddressSource is an inner class, created bound to the orderOptionsSource just
        // fetched.
        builder.init(orderOptionsSource.new UserAddressSource());
        return new BaseRepository(builder);
    }

    private BaseRepository createSetBuilder1() {
        CompanyChoiceSource companyChoiceSource = (CompanyChoiceSource) this.provider.get();
        this.owner.getClass();
        BaseRepository.Builder builder = new BaseRepository.Builder();
        builder.init(companyChoiceSource);
        return new BaseRepository(builder);
    }

    /**
     * Sends only kind 2 to the BasketItemDaoBase source; every other kind, including 0 and 1 when
     * this method is called directly, uses LocationListSource.
     */
    public ListRepository createListBuilder() {
        switch (kind) {
            case 2:
                return createListBuilder1();
            default:
                return createListBuilder0();
        }
    }

    private ListRepository createListBuilder0() {
        LocationListSource locationListSource = (LocationListSource) this.provider.get();
        this.owner.getClass();
        ListRepository.ListBuilder listBuilder = new ListRepository.ListBuilder();
        listBuilder.initWith(locationListSource.new VenueListAdapter());
        listBuilder.idExtractor = new ExtractorFunction(0);
        return new ListRepository(listBuilder);
    }

    private ListRepository createListBuilder1() {
        BasketItemDaoBase basketItemDaoBase = (BasketItemDaoBase) this.provider.get();
        this.owner.getClass();
        ListRepository.ListBuilder listBuilder = new ListRepository.ListBuilder();
        listBuilder.initWith(basketItemDaoBase);
        listBuilder.idExtractor = new KeyExtractor(0);
        return new ListRepository(listBuilder);
    }
}
