/*
 * Hands out one of two dependencies from a single source Provider, chosen by index. Index 0
 * returns the source's value as a BaseUrlInterceptor. Any other value reads a Modules object from
 * source and returns its entry for key "4" as an AdditionalProfileFieldsModule.
 */
package app.di2;

import com.talnedor.auto.model.arraywrap.Modules;
import com.talnedor.auto.model.object.module.profilefields.AdditionalProfileFieldsModule;

import app.network.BaseUrlInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleComponentProvider implements Provider {
    public final int index;
    public final Object owner;
    public final Provider source;

    @Override
    public final Object get() {
        Object client;

        switch (this.index) {
            case 0:
                client = (BaseUrlInterceptor) this.source.get();
                // Both branches end with Dagger's checkNotNullFromProvides, which throws on null,
                // so get never returns null.
                Preconditions.checkNotNullFromProvides(client);
                return client;
            default:
                final var modules = (Modules) this.source.get();
                client = (AdditionalProfileFieldsModule) modules.getModule("4");
                Preconditions.checkNotNullFromProvides(client);
                return client;
        }
    }

    /**
     * Parameter order is owner value, source provider, then the selector that becomes index.
     */
    public ModuleComponentProvider(Object moduleValue, Provider moduleProviderArgument, int providerType) {
        this.index = providerType;
        this.owner = moduleValue;
        this.source = moduleProviderArgument;
    }
}
