/*
 * Resolves one of two dependencies, chosen by kind. Kind 0 passes on the ReporterDispatcher from
 * provider after a not-null check. Any other kind wraps the provided EventReporter in a new
 * ConfigHolder on every call. module is a ButtonColorAdapters used only for a null check.
 */
package app.di2;

import analytics2.EventReporter;
import app.config.ConfigHolder;
import dagger.internal.Preconditions;
import metrica.ReporterDispatcher;
import modules.ButtonColorAdapters;

public final class SwitchProvider implements javax.inject.Provider {
    public final int kind;
    public final ButtonColorAdapters module;
    public final javax.inject.Provider provider;

    public SwitchProvider(ButtonColorAdapters buttonColorAdapters, javax.inject.Provider provider, int i) {
        this.kind = i;
        this.module = buttonColorAdapters;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // kind selects which dependency this provider builds
        switch (this.kind) {
            case 0:
                ReporterDispatcher reporterDispatcher = (ReporterDispatcher) this.provider.get();
                this.module.getClass();
                // Dagger's check throws on a null ReporterDispatcher, so the failure surfaces here
                // rather than where the dependency is injected.
                Preconditions.checkNotNullFromProvides(reporterDispatcher);
                return reporterDispatcher;
            default:
                EventReporter eventReporter = (EventReporter) this.provider.get();
                this.module.getClass();
                // Nothing is cached, so two calls yield two ConfigHolder instances that may share
                // one EventReporter.
                return new ConfigHolder(eventReporter);
        }
    }
}
