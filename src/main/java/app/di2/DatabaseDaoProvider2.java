/*
 * Hands out one of two Room database DAOs, chosen by the id fixed at construction: 0 yields the
 * basket DAO, and any other id yields the payment-method DAO. Each get() asks the wrapped provider
 * for the DataBase again, and Dagger's check rejects a null DAO with a NullPointerException before
 * it is returned.
 */
package app.di2;

import app.storage.BasketDaoBase;
import app.storage.PaymentMethodDao;
import com.talnedor.auto.model.room.DataBase;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseDaoProvider2 implements Provider {
  public final int $id;

  public final Migrations factory;

  public final Provider dependency;

  @Override
  public Object get() {
    switch ($id) {
      case 0: {
        BasketDaoBase dao = ((DataBase) dependency.get()).getBasketDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
      }
      default: {
        PaymentMethodDao dao = ((DataBase) dependency.get()).getPaymentMethodDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
      }
    }
  }

  public DatabaseDaoProvider2(Migrations factory, Provider dependency, int id) {
    this.$id = id;
    this.factory = factory;
    this.dependency = dependency;
  }
}
