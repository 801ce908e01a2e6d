/*
 * A provider that returns one of two boolean flags from the namespace settings, chosen by id. Id 0
 * gives whether user deletion is active, and any other id gives whether the venue choice should be
 * reset. get passes every id on to getFlag, which makes the actual choice.
 */
package provider;

import dagger.internal.Preconditions;

import com.talnedor.auto.model.object.app_config.NamespaceSettings;

import modules.CrashState;

import javax.inject.Provider;

/**
 * Предоставляет признак удаления данных пользователя и признак сброса выбора заведения.
 */

public final class UserDeletionProvider implements Provider {

    /**
     * Номер предоставляемого значения.
     */
    public final int id;
    public final Provider settings;
    /**
     * Used only through getClass, which throws NullPointerException when the checker is null.
     */
    public final CrashState checker;

    public UserDeletionProvider(CrashState checker, Provider settings, int id) {
        this.id = id;
        this.checker = checker;
        this.settings = settings;
    }

    public final Boolean getFlag() {
        switch (id) {
            case 0: {
                final NamespaceSettings namespaceSettings = (NamespaceSettings) settings.get();
                checker.getClass();
                final Boolean isUserDeletionActive = namespaceSettings.getCompanyInfo().isUserDeletionActive();
                Preconditions.checkNotNullFromProvides(isUserDeletionActive);
                return isUserDeletionActive;
            }
            default: {
                final NamespaceSettings namespaceSettings = (NamespaceSettings) settings.get();
                checker.getClass();
                // The value is read through company info, behaviour and platform with no null
                // tests, so a missing link throws NullPointerException.
                final Boolean isZeroingActive =
                        namespaceSettings.getCompanyInfo().getBehavior().getPlatform().isShouldResetVenueChoice();
                Preconditions.checkNotNullFromProvides(isZeroingActive);
                return isZeroingActive;
            }
        }
    }

    @Override
    public Object get() {
        // Both branches call getFlag, so the result depends only on the id given at construction.
        switch (id) {
            case 0:
                return getFlag();
            default:
                return getFlag();
        }
    }
}
