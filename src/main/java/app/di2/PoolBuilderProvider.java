/*
 * Builds a new ListRepository on every get() call and picks its source and id extractor by kind:
 * kind 0 wraps a LocationListSource taken from the injected provider, and any other kind wraps a
 * BasketDaoBase. The module is only null-checked, and get() always delegates to buildPool().
 */
package app.di2;

import data.cache.ListRepository;
import javax.inject.Provider;
import app.storage.BasketDaoBase;
import app.storage.LocationListSource;

public final class PoolBuilderProvider implements Provider {
    public final int kind;
    public final EmptyHolder module;
    public final Provider provider;

    public PoolBuilderProvider(EmptyHolder module, Provider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    
    public final ListRepository buildPool() {
        int primary = this.kind;
        EmptyHolder module = this.module;
        Provider provider = this.provider;
        ListRepository.ListBuilder builder;
        switch (primary) {
            case 0 :

                // For kind 0 the provider must yield a LocationListSource, or this cast throws
                // ClassCastException; the provider is called before the module is checked.
                LocationListSource source = (LocationListSource) provider.get();
                // getClass() on a null module throws NullPointerException, which stops the build
                // before any builder exists.
                module.getClass();
                builder = new ListRepository.ListBuilder<>();
                // The city list adapter is an inner instance bound to this source.
                builder.initWith(source.new CityListAdapter());
                // Kind 0 keys entries with TransformFunction(0), while the other branch uses
                // KeyExtractor(1).
                builder.idExtractor = new TransformFunction(0);

                return new ListRepository<>(builder);

            default:

                // Any kind other than 0, including negative values, lands here and needs a
                // BasketDaoBase from the provider.
                BasketDaoBase basketDao = (BasketDaoBase)provider.get();
                module.getClass();
                builder = new ListRepository.ListBuilder<>();
                builder.initWith(basketDao);
                builder.idExtractor = new KeyExtractor(1);
                return new ListRepository<>(builder);

        }
    }

    @Override
    public final Object get() {
       switch (this.kind) {
            case 0:
                return this.buildPool();
            default:
                return this.buildPool();
       }
    }
}
