package app.di2;

import app.storage.OrderOptionsSource;
import data.cache.BaseRepository;

// Builds a repository over one of the order options readers, chosen by switchId
public final class ReactiveSourceProvider implements javax.inject.Provider {
    public final ModuleRegistry module;
    public final javax.inject.Provider provider;

    public final int switchId;

    public final BaseRepository create() {
        int id = switchId;
        ModuleRegistry module = this.module;
        javax.inject.Provider provider = this.provider;
        // Zero wraps the delivery time and every other switchId the delivery type. Each is a
        // new inner instance of the freshly fetched source.
        switch (id) {
            case 0:
                OrderOptionsSource source = (OrderOptionsSource) provider.get();
                // getClass() result is discarded. The call only throws NullPointerException when
                // module is null, and that happens after provider.get() has already run.
                module.getClass();
                BaseRepository.Builder builder = new BaseRepository.Builder<>();
                OrderOptionsSource.DeliveryTimeSource loader = source.new DeliveryTimeSource();
                builder.init(loader);
                return new BaseRepository<>(builder);
            default:
                OrderOptionsSource source_ = (OrderOptionsSource) provider.get();
                module.getClass();
                BaseRepository.Builder builder_ = new BaseRepository.Builder<>();
                OrderOptionsSource.DeliveryTypeSource fetcher = source_.new DeliveryTypeSource();
                builder_.init(fetcher);
                return new BaseRepository<>(builder_);
        }
    }

    @Override
    public final Object get() {
        // Both branches call create(), so switchId only matters inside it.
        switch (switchId) {
            case 0:
                return create();
            default:
                return create();
        }
    }

    public ReactiveSourceProvider(ModuleRegistry moduleRegistry, javax.inject.Provider provider, int i) {
        this.switchId = i;
        this.module = moduleRegistry;
        this.provider = provider;
    }
}
