/*
 * Resolves a banner delegate factory from one of three dependency holders. Each constructor stores
 * its own argument and nulls the other two fields, and get() dispatches on whichever field is
 * non-null.
 */
package app.di2;

/**
 * Hands out a new BannerDelegateFactory on every call, from whichever holder it was built with: a
 * ModuleDeps subcomponent (both namings) or an ActivityComponent session.
 */
public final class BannerDelegateFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.ModuleDeps component;
    public final AppComponent.ActivityComponent holder;
    public final ComponentGraph.ModuleDeps dependencies;

    public BannerDelegateFactoryProvider(AppComponent.ModuleDeps moduleDeps) {
        this.component = moduleDeps;
        this.holder = null;
        this.dependencies = null;
    }

    public BannerDelegateFactoryProvider(AppComponent.ActivityComponent holder) {
        this.holder = holder;
        this.component = null;
        this.dependencies = null;
    }

    public BannerDelegateFactoryProvider(ComponentGraph.ModuleDeps moduleDeps) {
        this.dependencies = moduleDeps;
        this.component = null;
        this.holder = null;
    }

    @Override
    public final Object get() {
        // Checks run in a fixed order: session holder, then ComponentGraph deps, then ModuleDeps.
        // A null passed to any constructor leaves all three fields null, and the last branch then
        // throws NullPointerException.
        if (this.holder != null) {
            return getFromSession();
        }
        if (this.dependencies != null) {
            return getFromDependencies();
        }
        AppComponent.ModuleDeps moduleDeps = this.component;
        return new AppComponent.BannerDelegateFactory(moduleDeps.component, moduleDeps.parent, moduleDeps.self);
    }

    private Object getFromSession() {
        AppComponent.ActivityComponent holder = this.holder;
        AppComponent parent = holder.parent;
        AppComponent.ActivityComponent self = holder.self;
        AppComponent.NamespaceComponent screenParent = holder.screenParent;
        // The session path passes screenParent as the second argument, in the slot that the
        // ModuleDeps path fills with its parent.
        return new AppComponent.BannerDelegateFactory(parent, screenParent, self);
    }

    private Object getFromDependencies() {
        ComponentGraph.ModuleDeps deps = dependencies;
        ComponentGraph graph = deps.graph;
        ComponentGraph.ModuleScope scope = deps.scope;
        ComponentGraph.ModuleDeps parent = deps.parent;
        // Builds the ComponentGraph variant rather than the AppComponent one, so this path returns
        // a different class than the other two.
        return new ComponentGraph.BannerDelegateFactory(graph, scope, parent);
    }
}
