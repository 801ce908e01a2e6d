package app.di2;

import app.storage.ClientRepository;
import app.storage.CoordinatesSource;
import app.storage.PaymentMethodDao;
import data.cache.BaseRepository;
import data.cache.ListRepository;

public final class ReactiveBuilderProvider implements kq.a_2 {
    public final ModuleRegistry module;
    public final kq.a_2 provider;

    public final int switchId;

    /**
     * Only reached for switchId 0 or values other than 1. If called with 1, the default branch
     * would cast the provider's value to CoordinatesSource.
     */
    public final BaseRepository create() {
        int id = switchId;
        kq.a_2 provider = this.provider;
        ModuleRegistry module = this.module;
        switch (id) {
            case 0:
                ClientRepository source = (ClientRepository) provider.get();
                module.getClass();
                BaseRepository.Builder builder = new BaseRepository.Builder<>();
                builder.init$data_source_main(source);
                return new BaseRepository<>(builder);
            default:
                CoordinatesSource source_ = (CoordinatesSource) provider.get();
                module.getClass();
                BaseRepository.Builder builder_ = new BaseRepository.Builder<>();
                builder_.init$data_source_main(source_);
                return new BaseRepository<>(builder_);
        }
    }

    @Override
    public final Object get() {
        // 0 builds over ClientRepository, 1 builds a ListRepository over PaymentMethodDao, and
        // anything else builds over CoordinatesSource.
        switch (switchId) {
            case 0:
                return create();
            case 1:
                PaymentMethodDao paymentMethodDao = (PaymentMethodDao) provider.get();
                module.getClass();
                ListRepository.ListBuilder listBuilder = new ListRepository.ListBuilder<>();
                listBuilder.initWith$data_source_main(paymentMethodDao);
                // idExtractor is set only on this list builder. The BaseRepository builders in
                // create() get none.
                listBuilder.idExtractor = new FieldExtractor(0);
                return new ListRepository<>(listBuilder);
            default:
                return create();
        }
    }

    public ReactiveBuilderProvider(ModuleRegistry moduleRegistry, kq.a_2 provider, int i) {
        this.switchId = i;
        this.module = moduleRegistry;
        this.provider = provider;
    }
}
