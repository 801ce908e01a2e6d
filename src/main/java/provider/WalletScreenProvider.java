/*
 * A provider that returns, by id, either whether the wallet is enabled (id 0) or the section to
 * open after loading (any other id); both values are read from the namespace settings.
 */
package provider;

import dagger.internal.Preconditions;

import com.talnedor.auto.model.object.about_company.AppSection;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;

import modules.CrashState;

import javax.inject.Provider;

/**
 * Предоставляет признак включённого кошелька и данные об экране, который открывается после загрузки.
 */

public final class WalletScreenProvider implements Provider {

    /**
     * Номер предоставляемого значения.
     */
    public final int id;
    public final Provider settings;
    public final CrashState checker;

    public WalletScreenProvider(CrashState checker, Provider settings, int id) {
        this.id = id;
        this.checker = checker;
        this.settings = settings;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0: {
                final NamespaceSettings namespaceSettings = (NamespaceSettings) settings.get();
                checker.getClass();
                // A null wallet counts as disabled, because && stops before isEnabled is called.
                // Example: no wallet gives false, and a wallet whose isEnabled is true gives true.
                final Boolean active = namespaceSettings.getCompanyInfo().getWallet() != null
                        && namespaceSettings.getCompanyInfo().getWallet().isEnabled();
                Preconditions.checkNotNullFromProvides(active);
                return active;
            }
            default: {
                final NamespaceSettings namespaceSettings = (NamespaceSettings) settings.get();
                checker.getClass();
                final AppSection screenAfterLoading =
                        namespaceSettings.getCompanyInfo().getBehavior().getPlatform().getScreenAfterLoading();
                // Throws NullPointerException if the platform gives no screen, so callers always
                // receive a section.
                Preconditions.checkNotNullFromProvides(screenAfterLoading);
                return screenAfterLoading;
            }
        }
    }
}
