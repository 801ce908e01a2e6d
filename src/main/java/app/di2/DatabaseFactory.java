/*
 * Builds three unrelated objects from one upstream dependency, picked by id. Id 0 opens the Room
 * database named AutoCache from the Application. Id 1 maps the menu config's category screen mode
 * to a category view-holder factory. Any other id returns the modules from the namespace settings.
 * Each branch casts the dependency to a different type, so the provider passed in must match its
 * id, or get throws ClassCastException.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.room.migration.Migration;

import com.talnedor.auto.model.arraywrap.Modules;
import com.talnedor.auto.model.object.app_config.MenuConfig;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.object.menu.CategoryMode;
import com.talnedor.auto.model.room.DataBase;
import com.talnedor.auto.model.room.DataBase_Impl;

import javax.inject.Provider;
import menuitems.CategoryViewHolder2;
import menuitems.CategoryViewHolder;
import menuitems.SmallCategoryViewHolder;
import dagger.internal.Preconditions;


public final class DatabaseFactory implements Provider {
  public final Provider dependency;

  public final Object module;

  public final int id;

  public DatabaseFactory(Object module, Provider dependency, int id) {
    this.id = id;
    this.module = module;
    this.dependency = dependency;
  }

  @Override
  public Object get() {
    switch(id) {
      case 0: {
        Context context = (Application) dependency.get();
        // The three listed migrations and those the database brings itself. Room picks write-ahead
        // logging unless the device is low on RAM.
        return Room.databaseBuilder(context, DataBase.class, "AutoCache")
            .addMigrations(Migrations.MIGRATION_10_11, Migrations.MIGRATION_12_13, Migrations.MIGRATION_13_14)
            .addMigrations(new DataBase_Impl().getAutoMigrations().toArray(new Migration[0]))
            .allowMainThreadQueries()
            .build();
      }
      case 1: {
        MenuConfig config = (MenuConfig) dependency.get();
        CategoryMode categoriesScreenMode = config.getCategoriesScreenMode();
        Object factory;
        // A switch on a null enum throws NullPointerException, so null is handled first and gets
        // the same factory as the default case. Only TYPE_BOX and TYPE_SMALL choose other
        // factories.
        if (categoriesScreenMode == null) {
          factory = new CategoryViewHolder2.CategoryHolderFactory();
        } else {
          switch (categoriesScreenMode) {
            case TYPE_BOX:
              factory = new CategoryViewHolder.CategoryFactory();
              break;
            case TYPE_SMALL:
              factory = new SmallCategoryViewHolder.SmallCategoryHolderFactory();
              break;
            default:
              factory = new CategoryViewHolder2.CategoryHolderFactory();
              break;
          }
        }
        return factory;
      }
      default: {
        NamespaceSettings settings = (NamespaceSettings) dependency.get();
        Modules modules = settings.getModules();
        // Throws NullPointerException when the settings hold no modules, so null never reaches
        // whatever consumes them.
        Preconditions.checkNotNullFromProvides(modules);
        return modules;
      }
    }
  }
}
