/*
 * Provider that builds one of four values, chosen by caseIndex, from a module payload and one
 * upstream provider. Case 0 opens encrypted shared preferences named AutoSecret and falls back to
 * a plain private file of that name if setup throws. Case 1 passes through a BaseUrlInterceptor,
 * case 2 picks a product view holder factory from the menu's product screen mode, and any other
 * index returns the module stored under key "14".
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import app.network.BaseUrlInterceptor;
import com.talnedor.auto.model.arraywrap.Modules;
import com.talnedor.auto.model.object.app_config.MenuConfig;
import com.talnedor.auto.model.object.menu.ProductMode;
import com.talnedor.auto.model.object.module.section.SectionModule;
import dagger.internal.Preconditions;
import modules.CrashPaths;
import javax.inject.Provider;
import menu.MenuModule;
import menuitems.ProductBoxViewHolder;
import menuitems.ProductLargeViewHolder;
import menuitems.ProductViewHolder;
import menuitems.SmallProductViewHolder;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

public final class ServiceSwitchProvider implements Provider {
    public final int caseIndex;
    /**
     * Must be Migrations, ProviderModule, MenuModule or CrashPaths for cases 0, 1, 2 and the
     * default respectively, or get throws ClassCastException.
     */
    public final Object payload;
    /**
     * Queried on every get call; its value must be the type the chosen case casts to.
     */
    public final Provider provider;

    @Override
    public final Object get() {
        ProviderModule providerModule;
        Migrations migrations;
        MenuConfig menuConfig;
        Modules modules;
        switch (caseIndex) {
            case 0: {
                SharedPreferences sharedPreferences;
                migrations = (Migrations) payload;
                Application application = (Application) provider.get();
                migrations.getClass();
                try {
                    KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                            .setBlockModes("GCM")
                            .setEncryptionPaddings("NoPadding")
                            .setKeySize(256)
                            .build();
                    MasterKey.Builder mainKey = new MasterKey.Builder(application);
                    mainKey.setKeyGenParameterSpec(spec);
                    // Preference keys are encrypted with AES256-SIV and values with AES256-GCM.
                    sharedPreferences = (SharedPreferences) EncryptedSharedPreferences.create(application, "AutoSecret", mainKey.build(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                } catch (Exception e) {
                    sharedPreferences = application.getSharedPreferences("AutoSecret", Context.MODE_PRIVATE);
                }
                Preconditions.checkNotNullFromProvides(sharedPreferences);
                return sharedPreferences;
            }
            case 1: {
                providerModule = (ProviderModule) payload;
                BaseUrlInterceptor baseUrlInterceptor = (BaseUrlInterceptor) provider.get();
                providerModule.getClass();
                Preconditions.checkNotNullFromProvides(baseUrlInterceptor);
                return baseUrlInterceptor;
            }
            case 2: {
                MenuModule menuModule = (MenuModule) payload;
                menuConfig = (MenuConfig) provider.get();
                menuModule.getClass();
                // A null mode throws NullPointerException, because Java's switch on a null enum
                // does that.
                ProductMode mode = menuConfig.getProductScreenMode();
                return switch (mode) {
                    case CARD_TYPE_NO_PIC ->  new ProductViewHolder.ProductHolderFactory();
                    case CARD_TYPE_LARGE_PIC -> new ProductLargeViewHolder.ProductLargeFactory();
                    case CARD_TYPE_BOX_PIC -> new ProductBoxViewHolder.ProductBoxFactory();
                    // Any mode other than the three listed yields the small product holder
                    // factory.
                    default -> new SmallProductViewHolder.SmallProductHolderFactory();
                };
            }
            default: {
                CrashPaths crashPaths = (CrashPaths) payload;
                modules = (Modules) provider.get();
                crashPaths.getClass();
                // The untyped result is cast to SectionModule; a null result then fails the check
                // below with NullPointerException.
                SectionModule module = (SectionModule) modules.getModule("14");
                Preconditions.checkNotNullFromProvides(module);
                return module;
            }
        }
    }

    /**
     * Takes its arguments in the order payload, provider, caseIndex, which differs from the order
     * of the fields.
     */
    public ServiceSwitchProvider(Object payload, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.provider = provider;
    }
}
