/*
 * Uses the wrapped provider's value differently by id. For id 0 it is a SharedPreferences wrapped
 * in a new CardBindingStore. For any other id it is the DataBase, whose basket-item DAO is
 * returned after a null check. The dependency is read again on every get().
 */
package app.di2;

import android.content.SharedPreferences;
import app.model.filter.CardBindingStore;
import app.storage.BasketItemDaoBase;
import com.talnedor.auto.model.room.DataBase;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesDaoProvider implements Provider {
  public final int $id;

  public final Migrations factory;

  public final Provider dependency;

  @Override
  public Object get() {
    switch ($id) {
      case 0:
      return new CardBindingStore((SharedPreferences) dependency.get());
      default: {
        BasketItemDaoBase dao = ((DataBase) dependency.get()).getBasketItemDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
      }
    }
  }

  public PreferencesDaoProvider(Migrations factory, Provider dependency, int id) {
    this.$id = id;
    this.factory = factory;
    this.dependency = dependency;
  }
}
