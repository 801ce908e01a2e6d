package app.address;

import a7.t_2;

import data.cache.ListRepository;

import com.talnedor.auto.model.arraywrap.Modules;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.object.module.address.AdditionalAddressFieldsModule;
import com.talnedor.auto.model.object.module.orderfields.PersonsCountModule;

import app.common.CurrencyPhoneFormatter;

import app.analytics.paymenttype.ListMapper;

import ks.c0_2;

import app.navigation2.ActionDispatcher;

import app.network.ConfigApiService;

import storage.ItemsDao;

// kind selects which object get() builds
public final class AddressDependencyProvider implements kq.a_2 {
    public final int kind;
    public final Object arg;
    public final kq.a_2 source;

    public AddressDependencyProvider(Object arg, kq.a_2 source, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.source = source;
    }

    /**
     * Kind is fixed at 0, so get() always builds a ClearAddressCommand from both providers.
     */
    public AddressDependencyProvider(kq.a_2 source,
                                     kq.a_2 arg) {
        this.kind = 0;
        this.source = source;
        this.arg = arg;
    }

    @Override
    public final Object get() {
        // Each call re-reads source and builds or fetches a new result; nothing is cached here.
        switch (this.kind) {
            case 0: {
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.source.get();
                // Case 0 needs arg to be a kq.a_2; any other object fails this cast.
                AdditionalAddressFieldsModule module = (AdditionalAddressFieldsModule) ((kq.a_2) this.arg).get();
                return new ClearAddressCommand(actionDispatcher, module);
            }
            case 1: {
                ItemsDao dao = (ItemsDao) this.source.get();
                ListRepository.Builder builder = new ListRepository.Builder<>();
                builder.setSource(dao);
                builder.mapper = new ListMapper(1);
                return new ListRepository<>(builder);
            }
            case 2: {
                c0_2 client = (c0_2) this.source.get();
                ConfigApiService service = client.b(ConfigApiService.class);
                t_2.l(service);
                return service;
            }
            case 3: {
                Modules modules = (Modules) this.source.get();
                // A module under this key that is not a PersonsCountModule fails the cast with
                // ClassCastException.
                PersonsCountModule personsCountModule = (PersonsCountModule) modules.getModule("12");
                t_2.l(personsCountModule);
                return personsCountModule;
            }
            // Every kind other than 0 to 3 lands here, so source must yield NamespaceSettings.
            default: {
                NamespaceSettings settings = (NamespaceSettings) this.source.get();
                return new CurrencyPhoneFormatter(settings);
            }
        }
    }
}
