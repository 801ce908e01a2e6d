/*
 * A provider whose id selects one of three values read from the namespace settings. Id 0 gives the
 * colour model, id 1 the menu configuration, and any other id whether module "29" is activated.
 * The first two branches test the company info, appearance and Android links for null at each step
 * and fall back to a fresh default object, so they always return an object. The third branch walks
 * the modules chain without such tests.
 */
package provider;

import dagger.internal.Preconditions;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.app_config.MenuConfig;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;

import modules.CrashState;

import javax.inject.Provider;

/**
 * Предоставляет цвета и настройки меню, а также признак активности модуля "29".
 */

public final class ColorMenuConfigProvider implements Provider {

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
    public ColorMenuConfigProvider(CrashState checker, Provider settings, int id) {
        this.id = id;
        this.checker = checker;
        this.settings = settings;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0: {
                final NamespaceSettings namespaceSettings = (NamespaceSettings) settings.get();
                // Throws NullPointerException when the checker is null, after the settings have
                // already been fetched.
                checker.getClass();
                ColorModel colorModel;
                // Example: if getAppearance() returns null, the && chain stops there and a new
                // ColorModel is used.
                if (namespaceSettings.getCompanyInfo() != null &&
                        namespaceSettings.getCompanyInfo().getAppearance() != null &&
                        namespaceSettings.getCompanyInfo().getAppearance().getAndroid() != null &&
                        namespaceSettings.getCompanyInfo().getAppearance().getAndroid().getColor() != null) {
                    colorModel = namespaceSettings.getCompanyInfo().getAppearance().getAndroid().getColor();
                } else {
                    colorModel = new ColorModel();
                }
                // Dagger's check throws on null, and here it passes because both paths above
                // assign an object.
                Preconditions.checkNotNullFromProvides(colorModel);
                return colorModel;
            }
            case 1: {
                final NamespaceSettings namespaceSettings = (NamespaceSettings) settings.get();
                checker.getClass();
                MenuConfig menuConfig;
                if (namespaceSettings.getCompanyInfo() != null &&
                        namespaceSettings.getCompanyInfo().getAppearance() != null &&
                        namespaceSettings.getCompanyInfo().getAppearance().getAndroid() != null &&
                        namespaceSettings.getCompanyInfo().getAppearance().getAndroid().getMenuConfig() != null) {
                    menuConfig = namespaceSettings.getCompanyInfo().getAppearance().getAndroid().getMenuConfig();
                } else {
                    menuConfig = new MenuConfig();
                }
                Preconditions.checkNotNullFromProvides(menuConfig);
                return menuConfig;
            }
            default: {
                final NamespaceSettings namespaceSettings = (NamespaceSettings) settings.get();
                checker.getClass();
                // Unlike the other branches, a missing modules object or module throws
                // NullPointerException here instead of falling back to a default.
                final Boolean moduleActivated = namespaceSettings.getModules().getModule("29").isActivated();
                Preconditions.checkNotNullFromProvides(moduleActivated);
                return moduleActivated;
            }
        }
    }
}
