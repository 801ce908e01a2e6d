/*
 * Provider whose output is chosen by caseIndex: 0 returns the NavigatorHolder of a Cicerone kept
 * inside a RequestHolder payload, and any other index returns a new ErrorWrappingInterceptor on
 * each call.
 */
package app.di2;

import app.location.RequestHolder;
import app.network.ErrorWrappingInterceptor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;

public final class MiscSwitchProvider implements Provider {
    public final int caseIndex;
    /**
     * Must be a RequestHolder for case 0 and a ProviderModule otherwise, or get throws
     * ClassCastException.
     */
    public final Object payload;

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: {
                RequestHolder holder = (RequestHolder) payload;
                // holder.value must be the Cicerone, or the cast throws ClassCastException.
                NavigatorHolder target = ((Cicerone) holder.value).getNavigatorHolder();
                // Throws NullPointerException if the Cicerone returns no holder.
                Preconditions.checkNotNullFromProvides(target);
                return target;
            }
            default: {
                ProviderModule pm = (ProviderModule) payload;
                // Throws NullPointerException when the module is null.
                pm.getClass();
                return new ErrorWrappingInterceptor();
            }
        }
    }

    public MiscSwitchProvider(int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }
}
