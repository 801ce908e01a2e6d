/*
 * Builds the dispatching injector that each session uses for Android member injection, and defines
 * the component types it passes through. A namespace component is built from loaded namespace
 * settings. A session component opened on it binds AppComponent.injectedClasses() to injector
 * factory providers on the first androidInjector() call. Each factory is matched to a class by its
 * own class name, and the leftover providers are handed out in list order.
 * SessionComponent.inject(AutoApplication) then puts that injector on the application. From there,
 * each InjectorFactory checks an instance against the class it was bound to and asks its owner for
 * a subcomponent, which injects members through the session it belongs to.
 */
package app.di2;

import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.view.main.AutoApplication;

import app.main.MainDialogListenerHost;
import app.viewmodel2.LoadViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * The base of the dependency graph, as Dagger generates it: {@link AppComponent} (the application
 * component) extends it, and the namespace components (one per service mode, built once the
 * namespace settings are loaded), the session components each of them opens (whose dispatching
 * injector injects the activity and every fragment) and the subcomponents that the injector
 * factories create for one instance are declared here as the bases that the providers of this
 * package read under this class's name; AppComponent declares the concrete ones. The factories
 * and the component fields keep the names that those providers read.
 */
public abstract class ComponentGraph {

    /** The application component; every component below keeps a reference to it. */
    public AppComponent self;
    public AppComponent root;
    public AppComponent appComponent;

    /** A component that injects the members of the activity, the fragments and the services. */
    public interface MembersInjection {
        /**
         * The sessions implement this. ModuleDeps, Dependencies and CoreDeps cast their scope to
         * this type on every inject, so any scope handed to them must also implement it or
         * injection fails with ClassCastException.
         */
        void injectMembers(Object instance);
    }

    /** A component whose injector factories create a subcomponent per injected instance. */
    public interface SubcomponentHost {
        /**
         * create() casts the owner of every InjectorFactory to this type. The component, parent or
         * self given to a factory constructor must therefore implement it, or create() throws
         * ClassCastException for the first instance it sees.
         */
        AndroidInjector<Object> newSubcomponent(Object instance);
    }

    /**
     * AndroidInjector.Factory of one injected class. create() opens the subcomponent of the
     * component that made the factory (the last of component, parent and self given); the
     * subcomponent injects the members of that class. A factory handed an instance of another
     * class throws, as Dagger's typed factories do.
     */
    public static class InjectorFactory implements AndroidInjector.Factory<Object> {
        /**
         * The component the factory was built on, kept even when owner ends up pointing at parent
         * or self.
         */
        public final Object component;
        /**
         * May be null; it is read only to choose owner.
         */
        public final Object parent;
        /**
         * The object that create() asks for subcomponents. It is fixed at construction and never
         * changes after.
         */
        public final Object owner;
        /** The class this factory is bound to in the dispatching injector. */
        public Class<?> injectedClass;

        /**
         * Single-argument form, used by bindInjectors' fallback and by the one-argument factories
         * below. parent and self are null, so owner is component.
         */
        public InjectorFactory(Object component) {
            this(component, null, null);
        }

        public InjectorFactory(Object component, Object parent, Object self) {
            this.component = component;
            this.parent = parent;
            // Owner picks the most specific object given. With (session, null, null) owner is the
            // session. With (session, namespace, null) it is the namespace. With a non-null self,
            // self wins whatever the other two are.
            this.owner = self != null ? self : parent != null ? parent : component;
        }

        @Override
        public AndroidInjector<Object> create(Object instance) {
            // A null instance fails here with NullPointerException before the class check, so the
            // message built below never sees null.
            Preconditions.checkNotNull(instance);
            // injectedClass is null only for a factory that never went through boundTo, and such a
            // factory lets any instance through. isInstance accepts subclasses, so a factory bound
            // to a base class also takes instances of its subclasses.
            if (injectedClass != null && !injectedClass.isInstance(instance)) {
                throw new ClassCastException(instance.getClass().getName() + " cannot be injected by the injector of "
                        + injectedClass.getName());
            }
            // Nothing is cached here: every call asks the owner again, passing the instance on
            // unchanged.
            return ((SubcomponentHost) owner).newSubcomponent(instance);
        }
    }

    /** Builds the dispatching injector from the injector factory providers keyed by class. */
    public static DispatchingAndroidInjector<Object> dispatchingInjector(
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories) {
        // The class-keyed map is handed over as a read-only view, so callers must not change
        // factories after this call. The empty second map means there are no bindings keyed by
        // class name.
        return DispatchingAndroidInjector_Factory.newInstance(
                Collections.unmodifiableMap(factories),
                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Binds each injected class to one factory provider: first the factory named after the class
     * (MainActivitySubcomponentFactory for MainActivity, BasketSubcomponentFactory for
     * BasketFragment, MainMenuFragmentFactory for MainMenuFragment), then the others in order;
     * classes left over when the providers run out get a plain factory of the same component.
     * Each factory is told the class it is bound to.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map<Class<?>, Provider<AndroidInjector.Factory<?>>> bindInjectors(
            List<Class<?>> classes, List<Provider<?>> providers, final Object component) {
        // Copied so that matched providers can be removed without touching the caller's list. What
        // remains after the first pass are the unnamed providers, still in their given order.
        List<Provider<?>> free = new ArrayList<>(providers);
        Map<Class<?>, Provider<?>> named = new LinkedHashMap<>();
        // First pass: each class takes the first still-free provider whose factory is named after
        // it. provider.get() is called here only to see the factory's class, so a provider must
        // return the same factory class on every call. With n classes and m providers, up to n×m
        // factories may be built and dropped.
        for (Class<?> injected : classes) {
            for (Iterator<Provider<?>> it = free.iterator(); it.hasNext(); ) {
                Provider<?> provider = it.next();
                if (isNamedAfter(provider.get(), injected)) {
                    named.put(injected, provider);
                    // Removed so one provider can't be named for two classes.
                    // MainMenuFragmentFactory and MainMenuFragmentInjectorFactory both strip to
                    // MainMenu, so the earlier one in the list goes to MainMenuFragment. The other
                    // stays free and is handed out in the second pass.
                    it.remove();
                    break;
                }
            }
        }
        // Second pass: one iterator over the leftovers, so unnamed classes take them in class
        // order. Example: classes MainActivity, BasketFragment and two others, with providers
        // returning BasketSubcomponentFactory, ComponentFactoryA1 and
        // MainActivitySubcomponentFactory. MainActivity takes the third provider and
        // BasketFragment the first. The first other class takes ComponentFactoryA1, and the second
        // gets the plain fallback.
        Iterator<Provider<?>> rest = free.iterator();
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
        for (Class<?> injected : classes) {
            Provider<?> provider = named.get(injected);
            if (provider == null) {
                // The fallback builds a new InjectorFactory on component at each get(). Its owner
                // is component, so component must implement SubcomponentHost for create() to
                // succeed.
                provider = rest.hasNext() ? rest.next() : (Provider<Object>) () -> new InjectorFactory(component);
            }
            // The LinkedHashMap keeps the order of classes. A class listed twice ends with a
            // single entry, holding its last binding.
            map.put(injected, boundTo(injected, provider));
        }
        return map;
    }

    /** Binds the given classes to the given factory providers, pair by pair. */
    @SuppressWarnings("unchecked")
    public static Map<Class<?>, Provider<AndroidInjector.Factory<?>>> bindInjectorsInPairs(
            List<Class<?>> classes, List<Provider<?>> providers) {
        // No name matching here, so the caller must order both lists alike.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
        // Stops at the shorter list. With five classes and three providers, only the first three
        // classes get an entry, and the other two are left out rather than given a fallback as in
        // bindInjectors. Extra providers are ignored.
        for (int i = 0; i < classes.size() && i < providers.size(); i++) {
            map.put(classes.get(i), boundTo(classes.get(i), providers.get(i)));
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    private static Provider<AndroidInjector.Factory<?>> boundTo(final Class<?> injected, final Provider<?> provider) {
        // Lazy: provider.get() runs each time the dispatching injector asks. Every factory it
        // returns is told its class just before being handed out, so a provider that builds new
        // factories gets each one bound.
        return () -> {
            Object factory = provider.get();
            // Factories of other types are passed on unbound, so the class check in create() never
            // applies to them.
            if (factory instanceof InjectorFactory) {
                ((InjectorFactory) factory).injectedClass = injected;
            }
            return (AndroidInjector.Factory<?>) factory;
        };
    }

    /**
     * Whether the factory's class is named after the injected class: the name without
     * "[Fragment][Subcomponent|Injector|Members]Factory" is the class's name, or its name without
     * "Fragment".
     */
    private static boolean isNamedAfter(Object factory, Class<?> injected) {
        // Examples: CartFragmentSubcomponentFactory strips to Cart, which matches Cart or
        // CartFragment. AccountDelegateFactory loses only Factory, leaving AccountDelegate.
        // ComponentFactoryA1 and OnSwipeTouchListenerFactories don't end in Factory, so they stay
        // whole and match only a class of exactly that name or that name plus Fragment.
        String stem = factory.getClass().getSimpleName()
                .replaceFirst("(Fragment)?(Subcomponent|Injector|Members)?Factory$", "");
        // Simple names ignore packages, so two injected classes with the same simple name in
        // different packages match the same factory.
        String name = injected.getSimpleName();
        // The empty check matters for FragmentFactory, whose whole name is stripped. Without it,
        // the empty stem plus Fragment would match a class named Fragment.
        return !stem.isEmpty() && (name.equals(stem) || name.equals(stem + "Fragment"));
    }

    // ---------------------------------------------------------------------------------------
    // Namespace components (one per service mode). AppComponent declares the concrete classes.

    /**
     * The bindings of one loaded namespace: its settings, modules and the repositories that
     * depend on them. inject(AutoApplication) injects the application as the root component does.
     */
    public abstract static class NamespaceGraph extends NamespaceBindings
            implements provider.ApplicationComponent {

        /**
         * The argument checks run before the superclass constructor, so a null settings module,
         * modules module or settings object fails here with NullPointerException.
         */
        public NamespaceGraph(AppComponent appComponent, modules.CrashState settingsModule,
                              modules.CrashPaths modulesModule, NamespaceSettings namespaceSettings) {
            super(appComponent, Preconditions.checkNotNull(settingsModule),
                    Preconditions.checkNotNull(modulesModule), Preconditions.checkNotNull(namespaceSettings));
        }

        @Override
        public void inject(AutoApplication instance) {
            // Pure delegation: a loaded namespace adds nothing to how the application's own
            // members are injected.
            appComponent.inject(instance);
        }
    }

    /** Namespace component of the ORDER mode; its session is an ActivitySubcomponent. */
    public abstract static class ApplicationSubcomponent extends NamespaceGraph {
        /**
         * Adds nothing to NamespaceGraph. The separate type makes ActivitySubcomponent accept only
         * this namespace at compile time.
         */
        public ApplicationSubcomponent(AppComponent appComponent, modules.CrashState settingsModule,
                                       modules.CrashPaths modulesModule, NamespaceSettings namespaceSettings) {
            super(appComponent, settingsModule, modulesModule, namespaceSettings);
        }
    }

    /** Namespace component of the TABLEORDER mode; its session is an ActivityComponent. */
    public abstract static class ScreenParentComponent extends NamespaceGraph {
        /**
         * Same shape as its siblings. ActivityComponent's constructor takes only this type, which
         * keeps a session paired with its own mode.
         */
        public ScreenParentComponent(AppComponent appComponent, modules.CrashState settingsModule,
                                     modules.CrashPaths modulesModule, NamespaceSettings namespaceSettings) {
            super(appComponent, settingsModule, modulesModule, namespaceSettings);
        }
    }

    /** Namespace component of the TABLE mode; its session is an ActivityComponentImpl. */
    public abstract static class ApplicationComponent extends NamespaceGraph {
        /**
         * Identical to the other two namespace types. ActivityComponentImpl's constructor requires
         * this one.
         */
        public ApplicationComponent(AppComponent appComponent, modules.CrashState settingsModule,
                                    modules.CrashPaths modulesModule, NamespaceSettings namespaceSettings) {
            super(appComponent, settingsModule, modulesModule, namespaceSettings);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Session components: the dispatching injector of the activity and the fragments.

    /** Marks the session that ModuleDeps subcomponents belong to. */
    public interface ModuleScope {
    }

    /** Marks the session that Dependencies subcomponents belong to. */
    public interface Scope {
    }

    /** Marks the session that CoreDeps subcomponents belong to. */
    public interface CoreScope {
    }

    /**
     * A session opened on a namespace component. inject(AutoApplication) swaps the application's
     * injector for this session's, so the activity and the fragments are injected from here on;
     * bindListener hands the settings loader its session presenter.
     */
    public abstract static class SessionComponent extends SessionBindings
            implements MainDialogListenerHost, MembersInjection, SubcomponentHost {

        /**
         * Built by the first androidInjector() call and reused after that; null until then.
         */
        private DispatchingAndroidInjector<Object> androidInjector;

        /**
         * sessionModule is only checked for null here and is not stored by this class.
         * ActivityComponentImpl passes its namespace in this slot.
         */
        public SessionComponent(AppComponent appComponent, NamespaceGraph namespace, Object sessionModule) {
            super(appComponent, namespace);
            Preconditions.checkNotNull(sessionModule);
        }

        /** The factory providers of this session, in the order the injected classes are bound. */
        public abstract List<Provider<?>> injectorFactories();

        public final DispatchingAndroidInjector<Object> androidInjector() {
            // injectorFactories() is called only on this first build. This session is passed as
            // the fallback component, so classes left without a provider get factories whose
            // subcomponents are opened on this session.
            if (androidInjector == null) {
                androidInjector = dispatchingInjector(
                        bindInjectors(AppComponent.injectedClasses(), injectorFactories(), this));
            }
            return androidInjector;
        }

        /** MainDialogListenerHost is the session's AndroidInjector of the application. */
        public void inject(AutoApplication instance) {
            // Order matters: the application component injects first and the session's injector is
            // written afterwards. If that call also sets injector, the session's value is the one
            // left.
            appComponent.inject(instance);
            instance.injector = androidInjector();
        }

        /** Gives the settings loader's wrapper the session presenter of this session. */
        public void bindListener(LoadViewModel.ConfigWrapper listener) {
            // Runs through injectMembers of the concrete session, which fills the wrapper's
            // members from this session's bindings.
            injectMembers(listener);
        }

        /** Same as bindListener, under the name the settings loader calls. */
        public void register(LoadViewModel.ConfigWrapper listener) {
            // Pure alias; both names must stay, since callers may use either.
            bindListener(listener);
        }
    }

    /** Session of the ORDER mode, with the factories that its providers build from it. */
    public abstract static class ActivitySubcomponent extends SessionComponent implements Scope {
        /**
         * graph holds the same application component passed to the superclass constructor.
         */
        public final AppComponent graph;
        public final ApplicationSubcomponent applicationSubcomponent;
        /**
         * applicationSubcomponent and parent are the same namespace object, kept under both names
         * for readers of either.
         */
        public final ApplicationSubcomponent parent;
        /**
         * Field initializers run after SessionComponent's constructor returns, so self is still
         * null while that constructor runs.
         */
        public final ActivitySubcomponent self = this;

        public ActivitySubcomponent(AppComponent appComponent, ApplicationSubcomponent applicationSubcomponent,
                                    Object sessionModule) {
            super(appComponent, applicationSubcomponent, sessionModule);
            this.graph = appComponent;
            this.applicationSubcomponent = applicationSubcomponent;
            this.parent = applicationSubcomponent;
        }

        public List<Provider<?>> graphFactories() {
            // Returns a fresh list of 18 new providers, each built on this session, on every call.
            // When this list is what injectorFactories() returns, its order decides which provider
            // goes to each class that no factory is named after.
            return Arrays.<Provider<?>>asList(
                    new A1Factory(this), new AdFactory(this), new C8Factory(this), new IbFactory(this),
                    new KeFactory(this), new Q5Factory(this), new S4Factory(this), new SaFactory(this),
                    new WcFactory(this), new ScopeAProvider(this), new ScopeBProvider(this),
                    new ScopeCProvider(this), new ScopeDProvider(this), new ScopeEProvider(this),
                    new ScopeFProvider(this), new ScopeHProvider(this), new ScopeIProvider(this),
                    new ScopeJProvider(this));
        }
    }

    /** Session of the TABLEORDER mode, with the factories that its providers build from it. */
    public abstract static class ActivityComponent extends SessionComponent implements ModuleScope {
        public final AppComponent graph;
        /**
         * Unlike in the other two sessions, parent here is the application component, not the
         * namespace; the namespace is kept in screenParent.
         */
        public final AppComponent parent;
        public final ScreenParentComponent screenParent;
        /**
         * Like the other sessions' self, null until SessionComponent's constructor has returned.
         */
        public final ActivityComponent self = this;

        public ActivityComponent(AppComponent appComponent, ScreenParentComponent screenParent,
                                 Object sessionModule) {
            super(appComponent, screenParent, sessionModule);
            this.graph = appComponent;
            this.parent = appComponent;
            this.screenParent = screenParent;
        }

        public List<Provider<?>> graphFactories() {
            // 24 providers, all built fresh on this session on every call. The fixed order matters
            // in the same way as in the other sessions.
            return Arrays.<Provider<?>>asList(
                    new C3Factory(this), new EeFactory(this), new EfFactory(this), new GfFactory(this),
                    new K9Factory(this), new MfFactory(this), new O2Factory(this), new O9Factory(this),
                    new Q3Factory(this), new U8Factory(this), new W3Factory(this), new Y8Factory(this),
                    new ServiceAProvider(this), new ServiceBProvider(this), new ServiceCProvider(this),
                    new ServiceDProvider(this), new ServiceFProvider(this), new ServiceGProvider(this),
                    new ServiceHProvider(this), new ServiceIProvider(this), new ServiceKProvider(this),
                    new ServiceLProvider(this), new ServiceMProvider(this), new ServiceNProvider(this));
        }
    }

    /** Session of the TABLE mode, with the factories that its providers build from it. */
    public abstract static class ActivityComponentImpl extends SessionComponent implements CoreScope {
        public final AppComponent graph;
        public final AppComponent outer;
        public final ApplicationComponent applicationComponent;
        public final ApplicationComponent parent;
        public final ActivityComponentImpl self = this;

        public ActivityComponentImpl(AppComponent appComponent, ApplicationComponent applicationComponent) {
            // The namespace goes in twice, as the namespace and in the session-module slot. The
            // module null check in SessionComponent therefore also covers it.
            super(appComponent, applicationComponent, applicationComponent);
            this.graph = appComponent;
            // outer and graph are the same application component.
            this.outer = appComponent;
            this.applicationComponent = applicationComponent;
            // As in ActivitySubcomponent, applicationComponent and parent are one namespace
            // object.
            this.parent = applicationComponent;
        }

        public List<Provider<?>> graphFactories() {
            // Only six providers, so when this list serves the session, most injected classes rely
            // on name matching or the plain fallback.
            return Arrays.<Provider<?>>asList(
                    new E1Factory(this), new MgFactory(this), new WfFactory(this),
                    new ServiceEProvider(this), new ServiceJProvider(this), new ServiceOProvider(this));
        }
    }

    // ---------------------------------------------------------------------------------------
    // Subcomponents created by the injector factories, one per injected instance.

    /** Subcomponent of an ActivityComponent session; injects its instance from the session. */
    public static class ModuleDeps implements AndroidInjector<Object>, SubcomponentHost {
        public final AppComponent graph;
        public final ModuleScope scope;
        /**
         * parent is this subcomponent itself, not the session.
         */
        public final ModuleDeps parent = this;
        public final Object instance;

        /**
         * Nothing is checked here. A null scope fails only later, when inject or newSubcomponent
         * runs.
         */
        public ModuleDeps(AppComponent graph, ModuleScope scope, Object instance) {
            this.graph = graph;
            this.scope = scope;
            this.instance = instance;
        }

        /**
         * Injects the argument, not the stored instance, using the session's members injection.
         * The scope must be a MembersInjection, which ActivityComponent is through
         * SessionComponent.
         */
        @Override
        public void inject(Object instance) {
            ((MembersInjection) scope).injectMembers(instance);
        }

        /**
         * Factories owned by this subcomponent open their subcomponents on the same session, so
         * nesting never goes deeper than one level below the session.
         */
        @Override
        public AndroidInjector<Object> newSubcomponent(Object instance) {
            return ((SubcomponentHost) scope).newSubcomponent(instance);
        }
    }

    /** Subcomponent of an ActivitySubcomponent session; injects its instance from the session. */
    public static class Dependencies implements AndroidInjector<Object>, SubcomponentHost {
        public final AppComponent graph;
        public final Scope scope;
        public final Dependencies parent = this;
        public final Object instance;

        /**
         * Stores its arguments unchecked, just as ModuleDeps does.
         */
        public Dependencies(AppComponent graph, Scope scope, Object instance) {
            this.graph = graph;
            this.scope = scope;
            this.instance = instance;
        }

        /**
         * Delegates to ActivitySubcomponent's members injection; the cast holds because every
         * Scope session here is a SessionComponent.
         */
        @Override
        public void inject(Object instance) {
            ((MembersInjection) scope).injectMembers(instance);
        }

        /**
         * Passes nested requests back to the session instead of opening them under this
         * subcomponent.
         */
        @Override
        public AndroidInjector<Object> newSubcomponent(Object instance) {
            return ((SubcomponentHost) scope).newSubcomponent(instance);
        }
    }

    /** Subcomponent of an ActivityComponentImpl session; injects its instance from the session. */
    public static class CoreDeps implements AndroidInjector<Object>, SubcomponentHost {
        public final AppComponent graph;
        public final CoreScope scope;
        public final CoreDeps parent = this;
        public final Object instance;

        /**
         * No null checks; scope is the ActivityComponentImpl session that created this
         * subcomponent.
         */
        public CoreDeps(AppComponent graph, CoreScope scope, Object instance) {
            this.graph = graph;
            this.scope = scope;
            this.instance = instance;
        }

        /**
         * Members come from the CoreScope session; the instance field plays no part in injection.
         */
        @Override
        public void inject(Object instance) {
            ((MembersInjection) scope).injectMembers(instance);
        }

        /**
         * Same as the other two: new subcomponents always come from the session, never from this
         * object.
         */
        @Override
        public AndroidInjector<Object> newSubcomponent(Object instance) {
            return ((SubcomponentHost) scope).newSubcomponent(instance);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Injector factories, one class per binding, as the providers of this package name them.

    public static final class AccountDelegateFactory extends InjectorFactory {
        /**
         * Like every factory below, adds no behaviour to InjectorFactory; only its class name
         * changes how bindInjectors pairs it. This one strips to AccountDelegate, so it matches
         * AccountDelegate or AccountDelegateFragment.
         */
        public AccountDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ActivityFactory extends InjectorFactory {
        /**
         * One-argument form: owner is the component itself. The name strips to Activity, so
         * bindInjectors names it only for a class called Activity or ActivityFragment.
         */
        public ActivityFactory(Object component) {
            super(component);
        }

        /**
         * Three-argument form of the same factory; owner follows the self, parent, component
         * order.
         */
        public ActivityFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class AlSubcomponentFactory extends InjectorFactory {
        public AlSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class AlertDelegateFactory extends InjectorFactory {
        public AlertDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class AmBFactory extends InjectorFactory {
        public AmBFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class AudioDelegateFactory extends InjectorFactory {
        public AudioDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class BadgeDelegateFactory extends InjectorFactory {
        public BadgeDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class BannerDelegateFactory extends InjectorFactory {
        public BannerDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * Strips to Basket, so it is named for BasketFragment through the stem-plus-Fragment rule.
     */
    public static final class BasketSubcomponentFactory extends InjectorFactory {
        public BasketSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class BindingFactory extends InjectorFactory {
        public BindingFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class BookmarkDelegateFactory extends InjectorFactory {
        public BookmarkDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class CardDelegateFactory extends InjectorFactory {
        public CardDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class CardMembersFactory extends InjectorFactory {
        public CardMembersFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class CartDelegateFactory extends InjectorFactory {
        public CartDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * Strips to Cart: the optional Fragment group and Subcomponent are removed together, leaving
     * Cart for Cart or CartFragment.
     */
    public static final class CartFragmentSubcomponentFactory extends InjectorFactory {
        public CartFragmentSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class CatalogSubcomponentFactory extends InjectorFactory {
        public CatalogSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ChatDelegateFactory extends InjectorFactory {
        public ChatDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class CheckoutSubcomponentFactory extends InjectorFactory {
        public CheckoutSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ChildComponentFactory extends InjectorFactory {
        public ChildComponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class CitySubcomponentFactory extends InjectorFactory {
        public CitySubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ClSubcomponentFactory extends InjectorFactory {
        public ClSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ClientDelegateFactory extends InjectorFactory {
        public ClientDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class CommentDelegateFactory extends InjectorFactory {
        public CommentDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * Doesn't end in Factory, so the regex leaves the name whole. It is never named for an
     * ordinary class and is only handed out as a leftover.
     */
    public static final class ComponentFactoryA1 extends InjectorFactory {
        public ComponentFactoryA1(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ComponentFactoryAd extends InjectorFactory {
        public ComponentFactoryAd(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ComponentFactoryC8 extends InjectorFactory {
        public ComponentFactoryC8(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ComponentFactoryKe extends InjectorFactory {
        public ComponentFactoryKe(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ComponentFactoryS4 extends InjectorFactory {
        public ComponentFactoryS4(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ContactDelegateFactory extends InjectorFactory {
        public ContactDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class CustomTabsConnectionFactory extends InjectorFactory {
        public CustomTabsConnectionFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * Strips to Detail, matching DetailFragment.
     */
    public static final class DetailFragmentSubcomponentFactory extends InjectorFactory {
        public DetailFragmentSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class DetailsDelegateFactory extends InjectorFactory {
        public DetailsDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * Strips to DialogDelegate, which doesn't compete with DialogFragmentSubcomponentFactory's
     * stem, Dialog.
     */
    public static final class DialogDelegateFactory extends InjectorFactory {
        public DialogDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class DialogFragmentSubcomponentFactory extends InjectorFactory {
        public DialogFragmentSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class DrawableWrapperFactory extends InjectorFactory {
        public DrawableWrapperFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class EighthSubcomponentFactory extends InjectorFactory {
        public EighthSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class EkCFactory extends InjectorFactory {
        public EkCFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class FeedbackSubcomponentFactory extends InjectorFactory {
        public FeedbackSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class FifthDelegateFactory extends InjectorFactory {
        public FifthDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * FifthInjectorFactory and FifthSubcomponentFactory both strip to Fifth. Whichever comes first
     * in the provider list wins a class named Fifth or FifthFragment.
     */
    public static final class FifthInjectorFactory extends InjectorFactory {
        public FifthInjectorFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class FifthSubcomponentFactory extends InjectorFactory {
        public FifthSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class FilterDelegateFactory extends InjectorFactory {
        public FilterDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class FirebaseServiceFactory extends InjectorFactory {
        /**
         * One-argument form, so owner is the component and the session or namespace it was built
         * on must implement SubcomponentHost.
         */
        public FirebaseServiceFactory(Object component) {
            super(component);
        }
    }

    public static final class FirstDelegateFactory extends InjectorFactory {
        public FirstDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class FirstInjectorFactory extends InjectorFactory {
        public FirstInjectorFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class FirstSubcomponentFactory extends InjectorFactory {
        public FirstSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class FkFactory extends InjectorFactory {
        public FkFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class FkSubcomponentFactory extends InjectorFactory {
        public FkSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class FooterDelegateFactory extends InjectorFactory {
        public FooterDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class FooterSubcomponentFactory extends InjectorFactory {
        public FooterSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class FormDelegateFactory extends InjectorFactory {
        public FormDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class FourthDelegateFactory extends InjectorFactory {
        public FourthDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class FourthInjectorFactory extends InjectorFactory {
        public FourthInjectorFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class FourthSubcomponentFactory extends InjectorFactory {
        public FourthSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class FragmentFactory extends InjectorFactory {
        /**
         * The whole name is stripped, leaving an empty stem, so isNamedAfter never names it; it
         * can only be bound as a leftover.
         */
        public FragmentFactory(Object component) {
            super(component);
        }
    }

    public static final class GkFactory extends InjectorFactory {
        public GkFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class GkSubcomponentFactory extends InjectorFactory {
        public GkSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class HeaderDelegateFactory extends InjectorFactory {
        public HeaderDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class HistoryDelegateFactory extends InjectorFactory {
        public HistoryDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class HkFactory extends InjectorFactory {
        public HkFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class HmsServiceFactory extends InjectorFactory {
        /**
         * Single-argument form, like FirebaseServiceFactory; owner is the given component.
         */
        public HmsServiceFactory(Object component) {
            super(component);
        }
    }

    public static final class ImageDelegateFactory extends InjectorFactory {
        public ImageDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class InviteDelegateFactory extends InjectorFactory {
        public InviteDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class LayoutDelegateFactory extends InjectorFactory {
        public LayoutDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class LinkDelegateFactory extends InjectorFactory {
        public LinkDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ListFragmentSubcomponentFactory extends InjectorFactory {
        public ListFragmentSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class LocationDelegateFactory extends InjectorFactory {
        public LocationDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class LoyaltySubcomponentFactory extends InjectorFactory {
        public LoyaltySubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class MainActivityFactory extends InjectorFactory {
        /**
         * Strips to MainActivity, just as MainActivitySubcomponentFactory does. When both are
         * offered, list order decides which one MainActivity gets.
         */
        public MainActivityFactory(Object component) {
            super(component);
        }
    }

    /**
     * Named for MainActivity whenever it comes before MainActivityFactory in the provider list.
     */
    public static final class MainActivitySubcomponentFactory extends InjectorFactory {
        public MainActivitySubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * Strips to Main and competes with MainFragmentSubcomponentFactory and MainMembersFactory for
     * a class named Main or MainFragment.
     */
    public static final class MainFactory extends InjectorFactory {
        public MainFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class MainFragmentSubcomponentFactory extends InjectorFactory {
        public MainFragmentSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * Members is one of the stripped words, so this also strips to Main.
     */
    public static final class MainMembersFactory extends InjectorFactory {
        public MainMembersFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * Strips to MainMenu. The Fragment group matches even without a following Subcomponent,
     * Injector or Members.
     */
    public static final class MainMenuFragmentFactory extends InjectorFactory {
        public MainMenuFragmentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * Same stem, MainMenu, as MainMenuFragmentFactory. The one removed first in bindInjectors'
     * first pass keeps MainMenuFragment.
     */
    public static final class MainMenuFragmentInjectorFactory extends InjectorFactory {
        public MainMenuFragmentInjectorFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * Strips to MainSecond, matching MainSecond or MainSecondFragment only.
     */
    public static final class MainSecondMembersFactory extends InjectorFactory {
        public MainSecondMembersFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class MapDelegateFactory extends InjectorFactory {
        public MapDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class MediaDelegateFactory extends InjectorFactory {
        public MediaDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class MenuFactory extends InjectorFactory {
        public MenuFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class MessageDelegateFactory extends InjectorFactory {
        public MessageDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ModelDelegateFactory extends InjectorFactory {
        public ModelDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * Ends in a digit, not Factory, so its full name is the stem.
     */
    public static final class MultiChoiceModeListener2 extends InjectorFactory {
        public MultiChoiceModeListener2(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * Strips to MultiChoiceModeListener, distinct from MultiChoiceModeListener2's stem.
     */
    public static final class MultiChoiceModeListenerFactory extends InjectorFactory {
        public MultiChoiceModeListenerFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class NestedComponentFactory extends InjectorFactory {
        public NestedComponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class NetworkDelegateFactory extends InjectorFactory {
        public NetworkDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class NinthSubcomponentFactory extends InjectorFactory {
        public NinthSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class NotificationDelegateFactory extends InjectorFactory {
        public NotificationDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class OkSubcomponentFactory extends InjectorFactory {
        public OkSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * Factories does not match Factory$, so nothing is stripped and the plural name is the stem.
     */
    public static final class OnSwipeTouchListenerFactories extends InjectorFactory {
        public OnSwipeTouchListenerFactories(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class OrderDelegateFactory extends InjectorFactory {
        public OrderDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class OverlayMembersFactory extends InjectorFactory {
        public OverlayMembersFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class PageComponentFactory extends InjectorFactory {
        public PageComponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class PageDelegateFactory extends InjectorFactory {
        public PageDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class PagerDelegateFactory extends InjectorFactory {
        public PagerDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class PanelDelegateFactory extends InjectorFactory {
        public PanelDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class PanelMembersFactory extends InjectorFactory {
        public PanelMembersFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class PaymentDelegateFactory extends InjectorFactory {
        public PaymentDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class PickerDelegateFactory extends InjectorFactory {
        public PickerDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class PlEFactory extends InjectorFactory {
        public PlEFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class PlGFactory extends InjectorFactory {
        public PlGFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class PlayerDelegateFactory extends InjectorFactory {
        public PlayerDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class PopupSubcomponentFactory extends InjectorFactory {
        public PopupSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ProcessorFactory extends InjectorFactory {
        public ProcessorFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ProfileDelegateFactory extends InjectorFactory {
        public ProfileDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class PromoDelegateFactory extends InjectorFactory {
        public PromoDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class PromoSubcomponentFactory extends InjectorFactory {
        public PromoSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class RatingDelegateFactory extends InjectorFactory {
        public RatingDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ReviewDelegateFactory extends InjectorFactory {
        public ReviewDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class RouteDelegateFactory extends InjectorFactory {
        public RouteDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * Strips to ScopeA, so it matches only a class named ScopeA or ScopeAFragment.
     */
    public static final class ScopeAFactory extends InjectorFactory {
        public ScopeAFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ScopeBFactory extends InjectorFactory {
        public ScopeBFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ScopeCFactory extends InjectorFactory {
        public ScopeCFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ScopeDFactory extends InjectorFactory {
        public ScopeDFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ScopeEFactory extends InjectorFactory {
        public ScopeEFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ScopeFFactory extends InjectorFactory {
        public ScopeFFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ScopeGFactory extends InjectorFactory {
        /**
         * One-argument form, unlike the other Scope factories, so owner is always the component
         * given.
         */
        public ScopeGFactory(Object component) {
            super(component);
        }
    }

    public static final class ScopeHFactory extends InjectorFactory {
        public ScopeHFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ScopeIFactory extends InjectorFactory {
        public ScopeIFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ScopeJFactory extends InjectorFactory {
        public ScopeJFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ScreenComponentFactory extends InjectorFactory {
        public ScreenComponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SearchDelegateFactory extends InjectorFactory {
        public SearchDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * SearchFragmentSubcomponentFactory and SearchSubcomponentFactory both strip to Search, so
     * only one can be named for SearchFragment and the other becomes a leftover.
     */
    public static final class SearchFragmentSubcomponentFactory extends InjectorFactory {
        public SearchFragmentSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SearchSubcomponentFactory extends InjectorFactory {
        public SearchSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SecondDelegateFactory extends InjectorFactory {
        public SecondDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SecondInjectorFactory extends InjectorFactory {
        public SecondInjectorFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SecondMembersFactory extends InjectorFactory {
        public SecondMembersFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SecondSubcomponentFactory extends InjectorFactory {
        public SecondSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ServiceAFactory extends InjectorFactory {
        public ServiceAFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * Component is not a stripped word, so the stem is ServiceComponent.
     */
    public static final class ServiceComponentFactory extends InjectorFactory {
        public ServiceComponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ServiceEFactory extends InjectorFactory {
        public ServiceEFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ServiceFFactory extends InjectorFactory {
        public ServiceFFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ServiceFactory extends InjectorFactory {
        /**
         * One-argument form; the name strips to Service.
         */
        public ServiceFactory(Object component) {
            super(component);
        }
    }

    public static final class ServiceJFactory extends InjectorFactory {
        public ServiceJFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ServiceKFactory extends InjectorFactory {
        public ServiceKFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ServiceNFactory extends InjectorFactory {
        public ServiceNFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ServiceOFactory extends InjectorFactory {
        public ServiceOFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SessionDelegateFactory extends InjectorFactory {
        public SessionDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SettingsDelegateFactory extends InjectorFactory {
        public SettingsDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * Shares the Settings stem with SettingsSubcomponentFactory; provider order picks the one
     * named for SettingsFragment.
     */
    public static final class SettingsFragmentSubcomponentFactory extends InjectorFactory {
        public SettingsFragmentSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SettingsSubcomponentFactory extends InjectorFactory {
        public SettingsSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SeventhSubcomponentFactory extends InjectorFactory {
        public SeventhSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ShareDelegateFactory extends InjectorFactory {
        public ShareDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * Strips to SheetDelegate, so it never competes with SheetFragmentSubcomponentFactory, whose
     * stem is Sheet.
     */
    public static final class SheetDelegateFactory extends InjectorFactory {
        public SheetDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SheetFragmentSubcomponentFactory extends InjectorFactory {
        public SheetFragmentSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SixthInjectorFactory extends InjectorFactory {
        public SixthInjectorFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SixthSubcomponentFactory extends InjectorFactory {
        public SixthSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class StatusSubcomponentFactory extends InjectorFactory {
        public StatusSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class StorageDelegateFactory extends InjectorFactory {
        public StorageDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * The word Factory sits in the middle, not at the end, so the name stays whole. Like the other
     * SubcomponentFactory-prefixed classes, it is bound only as a leftover.
     */
    public static final class SubcomponentFactoryEight extends InjectorFactory {
        public SubcomponentFactoryEight(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SubcomponentFactoryEighteen extends InjectorFactory {
        public SubcomponentFactoryEighteen(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SubcomponentFactoryEleven extends InjectorFactory {
        public SubcomponentFactoryEleven(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SubcomponentFactoryFifteen extends InjectorFactory {
        public SubcomponentFactoryFifteen(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SubcomponentFactoryFour extends InjectorFactory {
        public SubcomponentFactoryFour(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SubcomponentFactoryNine extends InjectorFactory {
        public SubcomponentFactoryNine(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SubcomponentFactoryNineteen extends InjectorFactory {
        public SubcomponentFactoryNineteen(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SubcomponentFactoryOne extends InjectorFactory {
        public SubcomponentFactoryOne(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SubcomponentFactorySeven extends InjectorFactory {
        public SubcomponentFactorySeven(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SubcomponentFactorySeventeen extends InjectorFactory {
        public SubcomponentFactorySeventeen(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SubcomponentFactorySixteen extends InjectorFactory {
        public SubcomponentFactorySixteen(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SubcomponentFactoryTen extends InjectorFactory {
        public SubcomponentFactoryTen(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SubcomponentFactoryThree extends InjectorFactory {
        public SubcomponentFactoryThree(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SubcomponentFactoryTwelve extends InjectorFactory {
        public SubcomponentFactoryTwelve(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SubcomponentFactoryTwenty extends InjectorFactory {
        public SubcomponentFactoryTwenty(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SubcomponentFactoryTwentyFive extends InjectorFactory {
        public SubcomponentFactoryTwentyFive(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SubcomponentFactoryTwentyFour extends InjectorFactory {
        public SubcomponentFactoryTwentyFour(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SubcomponentFactoryTwentyOne extends InjectorFactory {
        public SubcomponentFactoryTwentyOne(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SubcomponentFactoryTwo extends InjectorFactory {
        public SubcomponentFactoryTwo(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SubcomponentFactoryZero extends InjectorFactory {
        public SubcomponentFactoryZero(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class SupportSubcomponentFactory extends InjectorFactory {
        public SupportSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class TabFragmentSubcomponentFactory extends InjectorFactory {
        public TabFragmentSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class TagDelegateFactory extends InjectorFactory {
        public TagDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class TenthSubcomponentFactory extends InjectorFactory {
        public TenthSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ThemeDelegateFactory extends InjectorFactory {
        public ThemeDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ThirdDelegateFactory extends InjectorFactory {
        public ThirdDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ThirdInjectorFactory extends InjectorFactory {
        public ThirdInjectorFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ThirdSubcomponentFactory extends InjectorFactory {
        public ThirdSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ToolbarDelegateFactory extends InjectorFactory {
        public ToolbarDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class TrackDelegateFactory extends InjectorFactory {
        public TrackDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * The trailing digit stops the regex, so the stem is the full name.
     */
    public static final class UkSubcomponentFactory3 extends InjectorFactory {
        public UkSubcomponentFactory3(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class UploadDelegateFactory extends InjectorFactory {
        public UploadDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class VenueSubcomponentFactory extends InjectorFactory {
        public VenueSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class VideoDelegateFactory extends InjectorFactory {
        public VideoDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ViewComponentFactory extends InjectorFactory {
        public ViewComponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ViewDelegateFactory extends InjectorFactory {
        public ViewDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * Strips to Wallet, while walletDelegates is never stripped; the two are never named for the
     * same class.
     */
    public static final class WalletSubcomponentFactory extends InjectorFactory {
        public WalletSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * Strips to WebViewClient.
     */
    public static final class WebViewClientFactory extends InjectorFactory {
        public WebViewClientFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class WidgetSubcomponentFactory extends InjectorFactory {
        public WidgetSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class XkSubcomponentFactory extends InjectorFactory {
        public XkSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * Lowercase and without a Factory suffix, so the name is compared whole; no class name
     * starting with a capital letter can equal it.
     */
    public static final class bmBases extends InjectorFactory {
        public bmBases(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class calendarDelegates extends InjectorFactory {
        public calendarDelegates(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class configDelegates extends InjectorFactory {
        public configDelegates(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class dialogDelegates extends InjectorFactory {
        public dialogDelegates(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class eventDelegates extends InjectorFactory {
        public eventDelegates(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class fragmentDelegates extends InjectorFactory {
        public fragmentDelegates(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class groupDelegates extends InjectorFactory {
        public groupDelegates(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * Like the other lowercase factories, it matches no class by name in practice and is handed
     * out only in bindInjectors' second pass.
     */
    public static final class listeners extends InjectorFactory {
        public listeners(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class searchResultDelegates extends InjectorFactory {
        public searchResultDelegates(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class shopDelegates extends InjectorFactory {
        public shopDelegates(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class taskDelegates extends InjectorFactory {
        public taskDelegates(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * Last of the factories. Its stem is walletDelegates unchanged, as the regex needs the
     * capitalised suffix.
     */
    public static final class walletDelegates extends InjectorFactory {
        public walletDelegates(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }
}
