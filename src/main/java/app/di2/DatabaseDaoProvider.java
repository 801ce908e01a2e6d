/*
 * Hands out either a BaseRepository over an inner reader of OrderOptionsSource or the menu DAO
 * from the database, chosen by switchId. get() sends ids 0 and 1 to create(), which builds a new
 * builder and repository on each call, and answers every other id itself.
 */
package app.di2;

import app.storage.MenuDaoBase;
import app.storage.OrderOptionsSource;
import com.talnedor.auto.model.room.DataBase;
import dagger.internal.Preconditions;
import data.cache.BaseRepository;

public final class DatabaseDaoProvider implements javax.inject.Provider {
    public final Object owner;
    public final javax.inject.Provider provider;

    /**
     * Also fixes the types that owner and provider must have: ModuleRegistry with
     * OrderOptionsSource for 0 and 1, Migrations with DataBase otherwise, or the casts throw
     * ClassCastException.
     */
    public final int switchId;

    public final BaseRepository create() {
        int id = switchId;
        javax.inject.Provider provider = this.provider;
        Object owner = this.owner;
        // Zero wraps the chosen city and any other id the comment. get() routes only ids 0
        // and 1 here.
        switch (id) {
            case 0:
                ModuleRegistry moduleRegistry = (ModuleRegistry) owner;
                OrderOptionsSource source = (OrderOptionsSource) provider.get();
                // getClass() only makes a null registry throw NullPointerException.
                moduleRegistry.getClass();
                BaseRepository.Builder builder = new BaseRepository.Builder<>();
                // source.new binds the reader to the OrderOptionsSource just fetched, so each
                // repository gets its own reader.
                OrderOptionsSource.CitySource reader = source.new CitySource();
                builder.init(reader);
                return new BaseRepository<>(builder);
            default:
                ModuleRegistry moduleRegistry_ = (ModuleRegistry) owner;
                OrderOptionsSource source_ = (OrderOptionsSource) provider.get();
                moduleRegistry_.getClass();
                BaseRepository.Builder builder_ = new BaseRepository.Builder<>();
                OrderOptionsSource.CommentSource query = source_.new CommentSource();
                builder_.init(query);
                return new BaseRepository<>(builder_);
        }
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                return create();
            case 1:
                return create();
            default:
                Migrations migrations = (Migrations) owner;
                DataBase dataBase = (DataBase) provider.get();
                migrations.getClass();
                MenuDaoBase menuDao = dataBase.getMenuDao();
                // Throws through Dagger's check when getMenuDao() returns null, rather than
                // returning null.
                Preconditions.checkNotNullFromProvides(menuDao);
                return menuDao;
        }
    }

    public DatabaseDaoProvider(Object obj, javax.inject.Provider provider, int i) {
        this.switchId = i;
        this.owner = obj;
        this.provider = provider;
    }
}
