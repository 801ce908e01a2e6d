package provider;

import a7.t_2;

import com.talnedor.auto.model.object.app_config.NamespaceSettings;

import inject.CrashState;

import kq.a_2;

/**
 * Предоставляет признак удаления данных пользователя и признак сброса выбора заведения.
 */

public final class UserDeletionProvider implements a_2 {

    /**
     * Номер предоставляемого значения.
     */
    public final int id;
    public final a_2 settings;
    public final CrashState checker;

    /**
     * source.get() must yield NamespaceSettings. checker is only tested for null before each read.
     */
    public UserDeletionProvider(CrashState checker, a_2 settings, int id) {
        this.id = id;
        this.checker = checker;
        this.settings = settings;
    }

    /**
     * id 0 gives the user-deletion flag. Any other id gives the reset-venue-choice flag, read
     * through behavior and platform without null checks.
     */
    public final Boolean getFlag() {
        switch (id) {
            case 0: {
                final NamespaceSettings namespaceSettings = (NamespaceSettings) settings.get();
                checker.getClass();
                final Boolean isUserDeletionActive = namespaceSettings.getCompanyInfo().isUserDeletionActive();
                t_2.l(isUserDeletionActive);
                return isUserDeletionActive;
            }
            default: {
                final NamespaceSettings namespaceSettings = (NamespaceSettings) settings.get();
                checker.getClass();
                final Boolean isZeroingActive =
                        namespaceSettings.getCompanyInfo().getBehavior().getPlatform().isShouldResetVenueChoice();
                t_2.l(isZeroingActive);
                return isZeroingActive;
            }
        }
    }

    /**
     * Both branches go to getFlag, which does the split by id.
     */
    @Override
    public Object get() {
        switch (id) {
            case 0:
                return getFlag();
            default:
                return getFlag();
        }
    }
}
