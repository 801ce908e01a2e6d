/*
 * Builds one of five objects on each get(), taking its main input from source.get(); kind picks
 * which. Kind 0 gives a ClearAddressCommand from a dispatcher and a module unwrapped from arg.
 * Kind 1 gives a ListRepository over a ProductDao, and kind 2 a ConfigApiService created by a
 * Retrofit client. Kind 3 gives the PersonsCountModule held in a Modules set, and any other kind a
 * CurrencyPhoneFormatter built from NamespaceSettings. The two-Provider constructor always means
 * kind 0; the three-argument one lets the caller pick.
 */
package app.address;

import dagger.internal.Preconditions;

import data.cache.ListRepository;

import com.talnedor.auto.model.arraywrap.Modules;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.object.module.address.AdditionalAddressFieldsModule;
import com.talnedor.auto.model.object.module.orderfields.PersonsCountModule;

import app.common.CurrencyPhoneFormatter;

import app.analytics.paymenttype.MenuListMapper;

import javax.inject.Provider;
import retrofit2.Retrofit;

import app.navigation2.ActionDispatcher;

import app.network.ConfigApiService;

import app.storage.MenuDaoBase;

// kind selects which object get() builds
public final class AddressDependencyProvider implements Provider {
    public final int kind;
    public final Object arg;
    /**
     * Supplies the main input for every kind; its result is cast to the type that kind expects, so
     * a mismatched provider throws ClassCastException.
     */
    public final Provider source;

    public AddressDependencyProvider(Object arg, Provider source, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.source = source;
    }

    public AddressDependencyProvider(Provider source,
                                     Provider arg) {
        this.kind = 0;
        this.source = source;
        this.arg = arg;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.source.get();
                // Case 0 needs arg to be a Provider; any other object fails this cast.
                AdditionalAddressFieldsModule module = (AdditionalAddressFieldsModule) ((Provider) this.arg).get();
                return new ClearAddressCommand(actionDispatcher, module);
            }
            case 1: {
                MenuDaoBase.ProductDao dao = (MenuDaoBase.ProductDao) this.source.get();
                ListRepository.ListBuilder builder = new ListRepository.ListBuilder<>();
                builder.initWith(dao);
                builder.idExtractor = new MenuListMapper(1);
                return new ListRepository<>(builder);
            }
            case 2: {
                Retrofit client = (Retrofit) this.source.get();
                ConfigApiService service = client.create(ConfigApiService.class);
                // Dagger's check throws NullPointerException if Retrofit returned null, so this
                // branch never hands out null.
                Preconditions.checkNotNullFromProvides(service);
                return service;
            }
            case 3: {
                Modules modules = (Modules) this.source.get();
                PersonsCountModule personsCountModule = (PersonsCountModule) modules.getModule("12");
                Preconditions.checkNotNullFromProvides(personsCountModule);
                return personsCountModule;
            }
            // Reached for kind 4 and for any other value outside 0 to 3, negatives included.
            default: {
                NamespaceSettings settings = (NamespaceSettings) this.source.get();
                return new CurrencyPhoneFormatter(settings);
            }
        }
    }
}
