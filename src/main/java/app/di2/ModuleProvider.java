/*
 * Derives an object from whatever moduleProvider yields, choosing by id. Id 0 treats that value as
 * an OrderOptionsSource and wraps a new inner PaymentOptionSource of it in a new BaseRepository.
 * Any other id treats the value as Modules and extracts the address-fields module.
 */
package app.di2;

import app.storage.OrderOptionsSource;
import com.talnedor.auto.model.arraywrap.Modules;
import com.talnedor.auto.model.object.module.address.AdditionalAddressFieldsModule;
import dagger.internal.Preconditions;
import data.cache.BaseRepository;
import javax.inject.Provider;

public final class ModuleProvider implements Provider {
  public final int $id;

  public final Object owner;

  public final Provider moduleProvider;

  @Override
  public Object get() {
    switch ($id) {
      case 0: {
        OrderOptionsSource source = (OrderOptionsSource) moduleProvider.get();
        BaseRepository.Builder builder = new BaseRepository.Builder<>();
        // The inner-class instance is bound to the source fetched just above, so each get() ties
        // the builder to whichever source moduleProvider returns at that moment.
        builder.init(source.new PaymentOptionSource());
        return new BaseRepository<>(builder);
      }
      default: {
        Modules modules = (Modules) moduleProvider.get();
        // The lookup uses the string key "18". If a different module type is stored under that
        // key, the cast fails with ClassCastException, and a null result is rejected by the check
        // below.
        AdditionalAddressFieldsModule module = (AdditionalAddressFieldsModule) modules.getModule("18");
        Preconditions.checkNotNullFromProvides(module);
        return module;
      }
    }
  }

  public ModuleProvider(Object owner, Provider moduleProvider, int id) {
    this.$id = id;
    this.owner = owner;
    this.moduleProvider = moduleProvider;
  }
}
