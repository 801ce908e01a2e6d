package app.address;

import data.cache.ListRepository;

import com.talnedor.auto.model.object.module.address.AdditionalAddressFieldsModule;

import app.di2.EmptyHolder;
import app.analytics.paymenttype.MenuListMapper;

import app.navigation2.ActionDispatcher;

import app.network.NamespaceProvider;

import app.storage.MenuDaoBase;

public final class ListProviderFactory implements kq.a_2 {
    public final int kind;

    public final kq.a_2 first;
    public final kq.a_2 second;
    public final Object third;

    /**
     * Kind 0 builds AddressFieldsWithFlag; third must be a kq.a_2 because case 0 unwraps it.
     */
    public ListProviderFactory(kq.a_2 first, kq.a_2 second, kq.a_2 third) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 1 is the list branch, which reads first and second but never third.
     */
    public ListProviderFactory(EmptyHolder third,
                               kq.a_2 first, kq.a_2 second) {
        kind = 1;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                ActionDispatcher actionDispatcher = (ActionDispatcher) first.get();
                // second must yield a non-null Boolean, since AddressFieldsWithFlag unboxes it.
                Boolean bool = (Boolean) second.get();
                AdditionalAddressFieldsModule additionalAddressFieldsModule = (AdditionalAddressFieldsModule) ((kq.a_2) third).get();
                return new AddressFieldsWithFlag(actionDispatcher, bool, additionalAddressFieldsModule);

            default:
                MenuDaoBase daoBase = ((MenuDaoBase) first.get());
                NamespaceProvider namespaceProvider = ((NamespaceProvider) second.get());
                ListRepository.Builder builder = new ListRepository.Builder<>();
                // The source is an inner NamespaceQuery of daoBase, so it stays tied to that DAO
                // instance.
                builder.setSource(daoBase.new NamespaceQuery(namespaceProvider));
                builder.mapper = new MenuListMapper(1);
                return new ListRepository<>(builder);
        }
    }
}
