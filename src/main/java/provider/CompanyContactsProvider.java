package provider;

import dagger.internal.Preconditions;

import com.talnedor.auto.model.object.about_company.CompanyContacts;
import com.talnedor.auto.model.object.about_company.CompanyInfo;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;

import java.util.List;

import modules.CrashState;

import javax.inject.Provider;

/**
 * Предоставляет контакты компании, признак проверки адреса при запуске и признак активности модуля "81".
 */

public final class CompanyContactsProvider implements Provider {

    /**
     * Номер предоставляемого значения.
     */
    public final int id;
    /**
     * Для провайдинга настроек подразделения.
     */
    public final Provider settings;
    /**
     * Проверяется на {@code null} перед каждым получением.
     */
    public final CrashState checker;

    /**
     * Конструктор, внедряет зависимости.
     *
     * @param checker  Проверяется на {@code null}.
     * @param settings Для получения настроек.
     * @param id       Номер предоставляемого значения.
     */
    public CompanyContactsProvider(CrashState checker, Provider settings, int id) {
        this.id = id;
        this.checker = checker;
        this.settings = settings;
    }

    /**
     * id 1 gives the check-address-at-startup flag. Any other id gives the activation flag of
     * module "81", with no null checks along the chain.
     */
    public final Boolean getFlag() {
        switch (id) {
            case 1: {
                final NamespaceSettings namespaceSettings = (NamespaceSettings) settings.get();
                checker.getClass();
                final Boolean checkAddressAtStartup = namespaceSettings.getCompanyInfo().isCheckAddressAtStartup();
                Preconditions.checkNotNullFromProvides(checkAddressAtStartup);
                return checkAddressAtStartup;
            }
            default: {
                final NamespaceSettings namespaceSettings = (NamespaceSettings) settings.get();
                checker.getClass();
                final Boolean moduleActivated = namespaceSettings.getModules().getModule("81").isActivated();
                Preconditions.checkNotNullFromProvides(moduleActivated);
                return moduleActivated;
            }
        }
    }

    /**
     * Only id 0 builds contacts; ids 1 and above go through getFlag.
     */
    @Override
    public Object get() {
        switch (id) {
            case 0: {
                final NamespaceSettings namespaceSettings = (NamespaceSettings) settings.get();
                checker.getClass();
                // Company info is not null-checked here, so its absence throws
                // NullPointerException.
                final CompanyInfo companyInfo = namespaceSettings.getCompanyInfo();
                final String phone = companyInfo.getPhone();
                final String description = companyInfo.getDescription();
                final String site = companyInfo.getSite();
                final List<String> emails = companyInfo.getEmails();
                // The four fields pass through as read, nulls included. Unlike the other cases,
                // the result is not passed to checkNotNullFromProvides.
                return new CompanyContacts(phone, description, site, emails);
            }
            case 1:
                return getFlag();
            default:
                return getFlag();
        }
    }
}
