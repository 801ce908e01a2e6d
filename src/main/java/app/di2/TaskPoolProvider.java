/*
 * Builds a repository with an empty default on each get() call: kind 0 yields a BaseRepository,
 * and any other kind a ListRepository keyed by ObjectToIdMapper(1). The module is only
 * null-checked.
 */
package app.di2;

import data.cache.BaseRepository;
import data.cache.ListRepository;
import java.util.ArrayList;
import javax.inject.Provider;

public final class TaskPoolProvider implements Provider {
    public final int kind;
    public final EmptyHolder module;

    public TaskPoolProvider(EmptyHolder module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        int primary = this.kind;
        EmptyHolder module = this.module;

        switch(primary) {
            case 0:
                // Throws NullPointerException if module is null, before any builder is made.
                module.getClass();
                BaseRepository.Builder baseBuilder = new BaseRepository.Builder<>();
                // A fresh ArrayList on each call keeps separate repositories from sharing one
                // default list.
                baseBuilder.defaultValue = new ArrayList<>();
                return new BaseRepository<>(baseBuilder);
            default:
                module.getClass();
                ListRepository.ListBuilder listBuilder = new ListRepository.ListBuilder<>();
                listBuilder.idExtractor = new ObjectToIdMapper(1);
                listBuilder.defaultValue = new ArrayList<>();
                return new ListRepository<>(listBuilder);
        }
    }
}
