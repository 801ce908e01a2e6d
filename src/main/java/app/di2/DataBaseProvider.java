/*
 * Resolves one of two dependencies, chosen by kind. Kind 0 passes on the DisclosureSettings from
 * provider, and any other kind returns the LastDataUpdatesStore of the DataBase from provider.
 * target holds the module type that matches the branch and is used only for a null check.
 */
package app.di2;

import app.storage.LastDataUpdatesStore;
import com.talnedor.auto.model.room.DataBase;
import dagger.internal.Preconditions;
import metrica.DisclosureSettings;
import modules.ButtonColorAdapters;

public final class DataBaseProvider implements javax.inject.Provider {
    public final int kind;
    public final Object target;
    public final javax.inject.Provider provider;

    public DataBaseProvider(Object obj, javax.inject.Provider provider, int i) {
        this.kind = i;
        this.target = obj;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // kind selects both the module type held in target and the dependency built
        switch (this.kind) {
            case 0:
                ButtonColorAdapters buttonColorAdapters = (ButtonColorAdapters) this.target;
                DisclosureSettings disclosureSettings = (DisclosureSettings) this.provider.get();
                buttonColorAdapters.getClass();
                // Dagger's check throws on a null result, so a missing DisclosureSettings fails
                // here rather than at the injection site.
                Preconditions.checkNotNullFromProvides(disclosureSettings);
                return disclosureSettings;
            default:
                Migrations migrations = (Migrations) this.target;
                DataBase dataBase = (DataBase) this.provider.get();
                migrations.getClass();
                // For any kind other than 0, target must be a Migrations or the cast above throws
                // ClassCastException; the store is fetched from the database anew on each get().
                LastDataUpdatesStore dao6 = dataBase.getLastDataUpdatesStore();
                Preconditions.checkNotNullFromProvides(dao6);
                return dao6;
        }
    }
}
