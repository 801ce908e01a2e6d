package provider;

import a7.t_2;

import com.talnedor.auto.model.object.about_company.AppSection;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;

import inject.CrashState;

import kq.a_2;

/**
 * Предоставляет признак включённого кошелька и данные об экране, который открывается после загрузки.
 */

public final class WalletScreenProvider implements a_2 {

    /**
     * Номер предоставляемого значения.
     */
    public final int id;
    public final a_2 settings;
    public final CrashState checker;

    public WalletScreenProvider(CrashState checker, a_2 settings, int id) {
        this.id = id;
        this.checker = checker;
        this.settings = settings;
    }

    /**
     * id 0 gives the wallet flag and any other id the screen opened after loading.
     */
    @Override
    public Object get() {
        switch (id) {
            case 0: {
                final NamespaceSettings namespaceSettings = (NamespaceSettings) settings.get();
                checker.getClass();
                // A missing wallet yields false instead of an exception. Company info itself is
                // still unchecked.
                final Boolean active = namespaceSettings.getCompanyInfo().getWallet() != null
                        && namespaceSettings.getCompanyInfo().getWallet().isEnabled();
                t_2.l(active);
                return active;
            }
            default: {
                final NamespaceSettings namespaceSettings = (NamespaceSettings) settings.get();
                checker.getClass();
                // Behavior and platform are not null-checked, so a missing link throws
                // NullPointerException.
                final AppSection screenAfterLoading =
                        namespaceSettings.getCompanyInfo().getBehavior().getPlatform().getScreenAfterLoading();
                t_2.l(screenAfterLoading);
                return screenAfterLoading;
            }
        }
    }
}
