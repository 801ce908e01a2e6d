/*
 * Supplies a new header delegate factory on each get() call from one of two sources: an
 * AppComponent.ActivityComponent holder or a ComponentGraph.Dependencies object. Each constructor
 * sets exactly one of the two fields and sets the other to null.
 */
package app.di2;

import javax.inject.Provider;

public final class HeaderDelegateFactoryProvider implements Provider<Object> {
    public final AppComponent.ActivityComponent holder;
    public final ComponentGraph.Dependencies dependencies;

    public HeaderDelegateFactoryProvider(AppComponent.ActivityComponent holder) {
        this.holder = holder;
        this.dependencies = null;
    }

    public HeaderDelegateFactoryProvider(ComponentGraph.Dependencies dependencies) {
        this.dependencies = dependencies;
        this.holder = null;
    }

    @Override
    public final Object get() {
        // The dependencies field is checked first because the holder constructor leaves it null,
        // so a non-null value alone picks the ComponentGraph path.
        if (this.dependencies != null) {
            return getFromDependencies();
        }
        AppComponent.ActivityComponent holder = this.holder;
        AppComponent parent = holder.parent;
        AppComponent.ActivityComponent self = holder.self;
        AppComponent.NamespaceComponent screenParent = holder.screenParent;
        // The holder path passes parent, screenParent, self, which differs from the order the
        // fields are read.
        return new AppComponent.HeaderDelegateFactory(parent, screenParent, self);
    }

    private Object getFromDependencies() {
        ComponentGraph.Dependencies deps = dependencies;
        ComponentGraph graph = deps.graph;
        ComponentGraph.Scope scope = deps.scope;
        ComponentGraph.Dependencies parent = deps.parent;
        // This builds ComponentGraph.HeaderDelegateFactory, a different type from the AppComponent
        // one, from the graph, scope and parent read off the dependencies.
        return new ComponentGraph.HeaderDelegateFactory(graph, scope, parent);
    }
}
