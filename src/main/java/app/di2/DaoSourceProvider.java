/*
 * Serves one of three objects chosen by caseId: the address source or the news source from the
 * database the provider supplies, or an order fields module looked up in Modules. Every get() asks
 * the provider again.
 */
package app.di2;

import app.storage.AddressSource;
import app.storage.NewsSource;
import com.talnedor.auto.model.arraywrap.Modules;
import com.talnedor.auto.model.object.module.orderfields.AdditionalOrderFieldsModule;
import com.talnedor.auto.model.object.news.News;
import com.talnedor.auto.model.room.DataBase;
import dagger.internal.Preconditions;
import modules.CrashPaths;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public final class DaoSourceProvider implements javax.inject.Provider {
    public final Object owner;
    public final javax.inject.Provider provider;

    /**
     * 0 gives the address source, 1 the news source and any other value the module lookup; owner
     * and provider must have the types that case casts to, or get() throws ClassCastException.
     */
    public final int caseId;

    @Override
    public final Object get() {
        int id = caseId;
        javax.inject.Provider provider = this.provider;
        Object owner = this.owner;
        switch (id) {
            case 0:
                Migrations migrations = (Migrations) owner;
                DataBase dataBase = (DataBase) provider.get();
                // getClass() here only forces a NullPointerException when the owner is null.
                migrations.getClass();
                AddressSource addressSource = dataBase.getAddressSource();
                // Dagger's check throws if the database returns no address source.
                Preconditions.checkNotNullFromProvides(addressSource);
                return addressSource;
            case 1:
                Migrations migrations_ = (Migrations) owner;
                DataBase dataBase_ = (DataBase) provider.get();
                migrations_.getClass();
                NewsSource newsSource = dataBase_.getNewsSource();
                List news = newsSource.newsBuffer();
                // a new session starts with no news shown yet
                Iterator it = news.iterator();
                while (it.hasNext()) {
                    News news_ = (News) it.next();
                    news_.setShowingThisSession(false);
                    news_.setWasPresentThisSession(false);
                }
                // Every get() with id 1 repeats the reset and calls saveNewsList with each item
                // mapped through FieldExtractor(2) before the source is returned.
                newsSource.saveNewsList((List) news.stream().map(new FieldExtractor(2)).collect(Collectors.toList()));
                return newsSource;
            default:
                CrashPaths crashPaths = (CrashPaths) owner;
                Modules modules = (Modules) provider.get();
                crashPaths.getClass();
                // The key is fixed: a module of another type fails at the cast, and a missing one
                // passes the cast as null and then fails the check below.
                AdditionalOrderFieldsModule additionalOrderFieldsModule = (AdditionalOrderFieldsModule) modules.getModule("11");
                Preconditions.checkNotNullFromProvides(additionalOrderFieldsModule);
                return additionalOrderFieldsModule;
        }
    }

    public DaoSourceProvider(Object obj, javax.inject.Provider provider, int i) {
        this.caseId = i;
        this.owner = obj;
        this.provider = provider;
    }
}
