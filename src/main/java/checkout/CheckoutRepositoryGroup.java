/*
 * Bundles two BaseRepository instances and one ListRepository into a single immutable value, so
 * they can be passed as one constructor argument. It adds no behaviour, and each field holds
 * exactly the reference it was given.
 */
package checkout;

import data.cache.BaseRepository;
import data.cache.ListRepository;

/**
 * The checkout's repositories held together: two single-value repositories and one list
 * repository, handed out as one dependency (app.di2.ServiceVariantProvider, other kinds).
 */
public final class CheckoutRepositoryGroup {
    public final BaseRepository firstRepository;
    public final BaseRepository secondRepository;
    public final ListRepository listRepository;

    public CheckoutRepositoryGroup(BaseRepository firstRepository, BaseRepository secondRepository, ListRepository listRepository) {
        this.firstRepository = firstRepository;
        this.secondRepository = secondRepository;
        this.listRepository = listRepository;
    }
}
