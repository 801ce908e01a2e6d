/*
 * Builds repositories over client, coordinates or payment method data, chosen by switchId. get()
 * handles id 1 itself with a ListRepository and passes every other id to create(), which uses id 0
 * for the client repository and any remaining id for coordinates. Each call fetches a new source
 * from the provider and builds a new repository.
 */
package app.di2;

import app.storage.ClientRepository;
import app.storage.CoordinatesSource;
import app.storage.PaymentMethodDao;
import data.cache.BaseRepository;
import data.cache.ListRepository;

public final class ReactiveBuilderProvider implements javax.inject.Provider {
    public final ModuleRegistry module;
    public final javax.inject.Provider provider;

    /**
     * The provider must yield ClientRepository for 0, PaymentMethodDao for 1 and CoordinatesSource
     * for any other value, or the cast throws ClassCastException.
     */
    public final int switchId;

    public final BaseRepository create() {
        int id = switchId;
        javax.inject.Provider provider = this.provider;
        ModuleRegistry module = this.module;
        switch (id) {
            case 0:
                ClientRepository source = (ClientRepository) provider.get();
                module.getClass();
                BaseRepository.Builder builder = new BaseRepository.Builder<>();
                builder.init(source);
                return new BaseRepository<>(builder);
            // From get() this branch is reached only for ids other than 0 and 1, for example 2 or
            // -1.
            default:
                CoordinatesSource source_ = (CoordinatesSource) provider.get();
                module.getClass();
                BaseRepository.Builder builder_ = new BaseRepository.Builder<>();
                builder_.init(source_);
                return new BaseRepository<>(builder_);
        }
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                return create();
            case 1:
                PaymentMethodDao paymentMethodDao = (PaymentMethodDao) provider.get();
                module.getClass();
                ListRepository.ListBuilder listBuilder = new ListRepository.ListBuilder<>();
                listBuilder.initWith(paymentMethodDao);
                // Unlike the BaseRepository builders, the list builder is also given an
                // idExtractor before the repository is created from it.
                listBuilder.idExtractor = new FieldExtractor(0);
                return new ListRepository<>(listBuilder);
            default:
                return create();
        }
    }

    public ReactiveBuilderProvider(ModuleRegistry moduleRegistry, javax.inject.Provider provider, int i) {
        this.switchId = i;
        this.module = moduleRegistry;
        this.provider = provider;
    }
}
