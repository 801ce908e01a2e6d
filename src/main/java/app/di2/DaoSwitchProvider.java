/*
 * Supplies one of two storage sources from the Room database, chosen by the id fixed at
 * construction. Id 0 gives the coordinates source, and any other id gives the company-choice
 * source. Before returning, get registers a new wrapper built with 0 on that source. Repeated
 * calls therefore register another wrapper each time. The database is requested from
 * databaseProvider on every call.
 */
package app.di2;

import com.talnedor.auto.model.room.DataBase;

import app.storage.CompanyChoiceSource;
import app.storage.CoordinatesSource;
import app.wrapper.CompanyChoiceWrapper;
import app.wrapper.CoordinatesWrapper;
import javax.inject.Provider;

public final class DaoSwitchProvider implements Provider {
  public final Provider databaseProvider;

  public final Migrations module;

  public final int id;

  public DaoSwitchProvider(Migrations module, Provider databaseProvider, int id) {
    this.id = id;
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    // Any id other than 0, including negative ones, falls through to the company-choice branch.
    switch(id) {
      case 0: {
        DataBase dataBase = (DataBase) databaseProvider.get();
        CoordinatesSource coordinatesSource = dataBase.getCoordinatesSource();
        coordinatesSource.register(new CoordinatesWrapper(0));
        return coordinatesSource;
      }
      default: {
        DataBase dataBase = (DataBase) databaseProvider.get();
        CompanyChoiceSource companyChoiceSource = dataBase.getCompanyChoiceSource();
        companyChoiceSource.register(new CompanyChoiceWrapper(0));
        return companyChoiceSource;
      }
    }
  }
}
