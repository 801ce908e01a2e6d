/*
 * Provides one of three bindings by kind, with no upstream provider: 0 gives a ListRepository
 * seeded with an empty ArrayList default and a PropertyMapper id extractor, 1 gives a new
 * BaseUrlInterceptor, and any other value gives the constant string "items".
 */
package app.di2;

import app.network.BaseUrlInterceptor;
import data.cache.ListRepository;
import java.util.ArrayList;
import modules.CrashPaths;

public final class ItemsProvider implements javax.inject.Provider {
    public final Object owner;
    public final int kind;

    public ItemsProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return get0();
            case 1:
                return get1();
            default:
                return get2();
        }
    }

    /**
     * Like the other two branches, this one first casts owner and calls getClass on it, so an
     * owner of the wrong type throws ClassCastException and a null owner throws
     * NullPointerException before anything is built.
     */
    private ListRepository get0() {
        ((EmptyHolder) owner).getClass();
        ListRepository.ListBuilder listBuilder = new ListRepository.ListBuilder();
        listBuilder.defaultValue = new ArrayList();
        listBuilder.idExtractor = new PropertyMapper(0);
        return new ListRepository(listBuilder);
    }

    private BaseUrlInterceptor get1() {
        ((ProviderModule) owner).getClass();
        BaseUrlInterceptor baseUrlInterceptor = new BaseUrlInterceptor();
        return baseUrlInterceptor;
    }

    private String get2() {
        ((CrashPaths) owner).getClass();
        return "items";
    }
}
