/*
 * Assembles objects that need two or three upstream providers, chosen by id. The four-argument
 * constructor accepts any id together with a plain owner object. The three-argument constructor
 * fixes id 2 and stores a provider as owner. The default branch casts owner back to Provider and
 * calls it to get a HandleHolder. A four-argument instance with an id other than 0 or 1 therefore
 * needs owner to be a Provider, or get throws ClassCastException.
 */
package app.di2;

import analytics2.ErrorReporter;
import analytics2.ScreenState;
import app.checkout.AppDataRepository;
import app.network.NamespaceProvider;
import app.screen2.PromoListState;
import app.service.holder.HandleHolder;
import app.storage.MenuDaoBase;
import app.viewmodel2.PushTokenRegistrar;
import data.cache.ListRepository;
import javax.inject.Provider;
import app.buttons.OnboardingKey;

public final class MultiTypeProvider implements Provider {
  public final Provider firstProvider;

  public final Provider secondProvider;

  public final Object owner;

  public final int id;

  public MultiTypeProvider(Object owner, Provider firstProvider, Provider secondProvider, int id) {
    this.id = id;
    this.owner = owner;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  /**
   * Fixes id at 2, so get always takes the onboarding-key branch, which is the only branch that
   * reads owner.
   */
  public MultiTypeProvider(Provider firstProvider, Provider secondProvider, Provider owner) {
    this.id = 2;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.owner = owner;
  }

  @Override
  public Object get() {
    // 0 builds the menu category list repository, 1 a push-token registrar, any other id an onboarding key;
    // dependencies are resolved on each call.
    switch(id) {
      case 0: {
        MenuDaoBase menuDao = (MenuDaoBase) firstProvider.get();
        NamespaceProvider namespaceProvider = (NamespaceProvider) secondProvider.get();
        ListRepository.ListBuilder builder = new ListRepository.ListBuilder<>();
        // CategoryDao is an inner class of the DAO, so each reader is tied to this menuDao instance.
        builder.initWith(menuDao.new CategoryDao(namespaceProvider));
        // The repository takes the id of each entry through this extractor.
        builder.idExtractor = new FieldExtractor(1);
        return new ListRepository<>(builder);
      }
      case 1: {
        AppDataRepository appDataRepository = (AppDataRepository) firstProvider.get();
        ErrorReporter errorReporter = (ErrorReporter) secondProvider.get();
        return new PushTokenRegistrar(appDataRepository, errorReporter);
      }
      default: {
        PromoListState promoListState = (PromoListState) firstProvider.get();
        ScreenState screenState = (ScreenState) secondProvider.get();
        // Because owner is declared as Object, it must be cast to Provider here; the
        // three-argument constructor guarantees that the cast succeeds.
        HandleHolder handleHolder = (HandleHolder) ((Provider) owner).get();
        return new OnboardingKey(promoListState, screenState, handleHolder);
      }
    }
  }
}
