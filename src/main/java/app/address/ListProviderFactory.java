/*
 * Provider with two kinds, fixed by the constructor used. Kind 0 builds an AddressFieldsWithFlag
 * from a dispatcher, a Boolean and a module. Kind 1 builds a ListRepository whose source is a
 * fresh ProductDao made from the MenuDaoBase and NamespaceProvider that first and second supply,
 * with MenuListMapper(1) as id extractor. Every get() asks the providers again and returns a new
 * object.
 */
package app.address;

import javax.inject.Provider;

import data.cache.ListRepository;

import com.talnedor.auto.model.object.module.address.AdditionalAddressFieldsModule;

import app.di2.EmptyHolder;
import app.analytics.paymenttype.MenuListMapper;

import app.navigation2.ActionDispatcher;

import app.network.NamespaceProvider;

import app.storage.MenuDaoBase;

public final class ListProviderFactory implements Provider {
    public final int kind;

    public final Provider first;
    public final Provider second;
    /**
     * Typed Object because kind 0 stores a Provider here and kind 1 an EmptyHolder.
     */
    public final Object third;

    /**
     * Kind 0 builds AddressFieldsWithFlag; third must be a Provider because case 0 unwraps it.
     */
    public ListProviderFactory(Provider first, Provider second, Provider third) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ListProviderFactory(EmptyHolder third,
                               Provider first, Provider second) {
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
                // A null Boolean makes the AddressFieldsWithFlag constructor throw
                // NullPointerException when it unboxes the value.
                Boolean bool = (Boolean) second.get();
                AdditionalAddressFieldsModule additionalAddressFieldsModule = (AdditionalAddressFieldsModule) ((Provider) third).get();
                return new AddressFieldsWithFlag(actionDispatcher, bool, additionalAddressFieldsModule);

            // Any kind but 0 lands here, and only the EmptyHolder constructor sets one.
            default:
                MenuDaoBase daoBase = ((MenuDaoBase) first.get());
                NamespaceProvider namespaceProvider = ((NamespaceProvider) second.get());
                ListRepository.ListBuilder builder = new ListRepository.ListBuilder<>();
                // The source is an inner ProductDao of daoBase, so it stays tied to that DAO
                // instance.
                builder.initWith(daoBase.new ProductDao(namespaceProvider));
                builder.idExtractor = new MenuListMapper(1);
                return new ListRepository<>(builder);
        }
    }
}
