/*
 * Wires the application's dependency graph in three levels that all keep a reference back to this
 * root. The constructor null-checks every module and builds the shared AppBindings, and
 * androidInjector() lazily builds and caches the dispatcher for the classes injected before a
 * namespace exists. After the settings load, one of three namespace components hands out a holder
 * pairing the root with itself, and the session built from it lists injector factories in a fixed
 * order: its own, then graphFactories() from the base, then those of its per-instance
 * subcomponent. Each level only forwards references, so all namespaces read the same root
 * bindings.
 */
package app.di2;

import android.app.Application;

import app.auth.AuthModule;
import app.location.RequestHolder;
import app.result2.ResultSource;
import app.screen.state.ScreenStateProvider;

import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.view.main.AutoApplication;
import com.talnedor.auto.view.main.MainActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

import logo.LogoFragment;

import errors.ExceptionMessageBuilder;

import ui.menu.SelectorScreen;

/**
 * The application component (Dagger's DaggerAppComponent): built once in AutoApplication.onCreate
 * from its modules and the application, it holds the application-wide singletons and injects the
 * application, the activity before a namespace is loaded, the splash screen and the push services.
 * The namespace components are opened on it once the namespace settings are loaded.
 */
public final class AppComponent extends ComponentGraph
        implements AndroidInjector<AutoApplication>, ComponentGraph.MembersInjection, ComponentGraph.SubcomponentHost {

    /**
     * inject and injectMembers both delegate here, and the field is final and lives on the root,
     * so every namespace, session and subcomponent that reaches appComponent sees this one
     * instance for the component's whole life.
     */
    public final AppBindings bindings;

    /**
     * Stays null until androidInjector() first runs, and is then returned unchanged on every later
     * call.
     */
    private DispatchingAndroidInjector<Object> androidInjector;

    /**
     * Construction fails fast: any null argument makes Preconditions.checkNotNull throw a
     * NullPointerException, so a half-built component is never returned to the caller.
     */
    public AppComponent(Migrations databaseModule, EmptyHolder repositoryModule, ProviderModule networkModule,
                        RequestHolder navigationModule, AuthModule authModule, core.CrashPaths firstModule,
                        core.CrashState stateModule, e9.a_2 pushModule, ExceptionMessageBuilder errorModule,
                        core.CrashPaths secondModule, Application application) {
        // The six modules passed nowhere else are checked first, so a null among them throws
        // before self, root, appComponent or bindings is assigned.
        Preconditions.checkNotNull(authModule);
        Preconditions.checkNotNull(firstModule);
        Preconditions.checkNotNull(stateModule);
        Preconditions.checkNotNull(pushModule);
        Preconditions.checkNotNull(errorModule);
        Preconditions.checkNotNull(secondModule);
        // The three graph fields inherited from ComponentGraph all point at this object, so code
        // written against the base type reaches the root the same way at every level; they are set
        // before AppBindings is built, and it receives this.
        this.self = this;
        this.root = this;
        this.appComponent = this;
        // The checks run inline in argument order, so with several nulls the first reported is
        // databaseModule, and a null application is reached only after the four modules before it
        // pass.
        this.bindings = new AppBindings(this, Preconditions.checkNotNull(databaseModule),
                Preconditions.checkNotNull(repositoryModule), Preconditions.checkNotNull(networkModule),
                Preconditions.checkNotNull(navigationModule), Preconditions.checkNotNull(application));
    }

    /**
     * The classes that the session injectors bind, in the order they take the factories: the
     * activity first, then every fragment, the splash screen and the push services.
     */
    public static List<Class<?>> injectedClasses() {
        // A fresh list is built on every call, so a caller may change it without affecting others.
        // Positions follow from the order of the adds: MainActivity is always at index 0 and
        // LogoFragment sits right after the fragment group, so with 10 fragment classes it lands
        // at index 11 and the first service class at index 12.
        List<Class<?>> classes = new ArrayList<>();
        classes.add(MainActivity.class);
        classes.addAll(AppBindings.fragmentClasses());
        classes.add(LogoFragment.class);
        classes.addAll(AppBindings.serviceClasses());
        return classes;
    }

    /**
     * The injector of the application before a namespace is loaded: the activity, the splash
     * screen, the push services and the location disclosure, each with a factory of its own.
     */
    public DispatchingAndroidInjector<Object> androidInjector() {
        // Lazy build: only the first call does the work, so inject() and every later caller share
        // one dispatcher.
        if (androidInjector == null) {
            // Arrays.asList gives a fixed-size list, so this list cannot be appended to; each of
            // the seven factories is built with the root, not with any namespace component.
            List<Provider<?>> factories = Arrays.<Provider<?>>asList(
                    new DatabaseHolderProvider(this), new CfFactory(this), new BasketComponentProvider(this),
                    new BasketFactoryProvider(this), new AfFactory(this), new YeFactory(this), new ScopeGProvider(this));
            // The class list comes from AppBindings.rootInjectedClasses() rather than from
            // injectedClasses(), and the result of dispatchingInjector is cached in the field.
            androidInjector = dispatchingInjector(bindInjectorsInPairs(AppBindings.rootInjectedClasses(), factories));
        }
        return androidInjector;
    }

    @Override
    public void inject(AutoApplication instance) {
        // Order of steps: the application's members are injected through the shared bindings
        // first, and only then is its injector field set, which builds the root dispatcher if no
        // earlier call has.
        bindings.injectApplication(instance);
        instance.injector = androidInjector();
    }

    @Override
    public void injectMembers(Object instance) {
        // Any object is accepted; there is no type check here, and what gets injected is decided
        // entirely by AppBindings.
        bindings.injectMembers(instance);
    }

    @Override
    public AndroidInjector<Object> newSubcomponent(Object instance) {
        // The argument is ignored: the returned injector is a method reference to injectMembers,
        // so it injects whatever object it is later given, not the instance passed here.
        // AndroidInjector has a single abstract method, which is what lets a method reference
        // stand in for it.
        return this::injectMembers;
    }

    // ---------------------------------------------------------------------------------------
    // Namespace components, built by the settings loader once the namespace is known.

    /** Namespace component of the ORDER mode; it opens an ActivitySubcomponent session. */
    public static class ApplicationSubcomponent extends ComponentGraph.ApplicationSubcomponent implements ResultSource {
        /**
         * Everything goes to the ComponentGraph base constructor; this class keeps no field of its
         * own, so the settings and namespace settings are reached through the base.
         */
        public ApplicationSubcomponent(AppComponent appComponent, modules.CrashState settingsModule,
                                       modules.CrashPaths modulesModule, NamespaceSettings namespaceSettings) {
            super(appComponent, settingsModule, modulesModule, namespaceSettings);
        }

        @Override
        public ActivityHolder getResult() {
            // Each call returns a new holder that only pairs the root with this component; no
            // session is created or cached here.
            return new ActivityHolder(appComponent, this);
        }
    }

    /** The ORDER namespace component as the settings loader builds it. */
    public static final class MenuComponent extends ApplicationSubcomponent {
        public MenuComponent(AppComponent appComponent, modules.CrashState settingsModule,
                             modules.CrashPaths modulesModule, NamespaceSettings namespaceSettings) {
            // Adds no members and inherits getResult, so a holder obtained from a MenuComponent
            // still types its subcomponent as ApplicationSubcomponent.
            super(appComponent, settingsModule, modulesModule, namespaceSettings);
        }
    }

    /** Namespace component of the TABLEORDER mode; it opens an ActivityComponent session. */
    public static final class NamespaceComponent extends ScreenParentComponent implements ScreenStateProvider {
        public NamespaceComponent(AppComponent appComponent, modules.CrashState settingsModule,
                                  modules.CrashPaths modulesModule, NamespaceSettings namespaceSettings) {
            // Forwards all four arguments to ScreenParentComponent and stores nothing itself.
            super(appComponent, settingsModule, modulesModule, namespaceSettings);
        }

        @Override
        public ProviderHolder getScreenState() {
            // A new holder on every call, carrying the root and this component; nothing is built
            // or cached.
            return new ProviderHolder(appComponent, this);
        }
    }

    /** Namespace component of the TABLE mode; it opens an ActivityComponentImpl session. */
    public static class ApplicationComponentImpl extends ComponentGraph.ApplicationComponent implements SelectorScreen {
        public ApplicationComponentImpl(AppComponent appComponent, modules.CrashState settingsModule,
                                        modules.CrashPaths modulesModule, NamespaceSettings namespaceSettings) {
            // Forwards all four arguments to the ComponentGraph base, which holds them.
            super(appComponent, settingsModule, modulesModule, namespaceSettings);
        }

        @Override
        public DependencyHolder getSelector() {
            // Like the other namespace components, returns a fresh holder per call with no
            // caching.
            return new DependencyHolder(appComponent, this);
        }
    }

    /** The TABLE namespace component as the settings loader builds it. */
    public static final class ApplicationComponent extends ApplicationComponentImpl {
        public ApplicationComponent(AppComponent appComponent, modules.CrashState settingsModule,
                                    modules.CrashPaths modulesModule, NamespaceSettings namespaceSettings) {
            // Adds nothing; it inherits getSelector, so the holder it returns types its dependency
            // as ApplicationComponentImpl.
            super(appComponent, settingsModule, modulesModule, namespaceSettings);
        }
    }

    /** What the ORDER component hands out to open its session. */
    public static final class ActivityHolder {
        public final AppComponent component;
        public final ApplicationSubcomponent subcomponent;

        /**
         * Stores both references as given, with no null check, so a null passes through to whoever
         * opens the session.
         */
        public ActivityHolder(AppComponent component, ApplicationSubcomponent subcomponent) {
            this.component = component;
            this.subcomponent = subcomponent;
        }
    }

    /** What the TABLEORDER component hands out to open its session. */
    public static final class ProviderHolder {
        public final AppComponent component;
        public final NamespaceComponent namespaceComponent;

        /**
         * Only carries references; the holder never builds the session itself.
         */
        public ProviderHolder(AppComponent component, NamespaceComponent namespaceComponent) {
            this.component = component;
            this.namespaceComponent = namespaceComponent;
        }
    }

    /** What the TABLE component hands out to open its session. */
    public static final class DependencyHolder {
        public final AppComponent component;
        public final ApplicationComponentImpl dependency;

        /**
         * Same contract as the other holders: two final references, no checks, no behavior.
         */
        public DependencyHolder(AppComponent component, ApplicationComponentImpl dependency) {
            this.component = component;
            this.dependency = dependency;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Sessions: each binds the activity and every fragment to one of its injector factories.

    /** Session of the ORDER mode. */
    public static final class ActivitySubcomponent extends ComponentGraph.ActivitySubcomponent {
        /**
         * A typed reference to the namespace component, which is also passed to the base
         * constructor, so methods here can use it without a cast.
         */
        public final ApplicationSubcomponent applicationSubcomponent;
        /**
         * Typed as this class, so code holding an ActivitySubcomponent reaches self without a
         * cast.
         */
        public final ActivitySubcomponent self = this;

        public ActivitySubcomponent(AppComponent appComponent, ApplicationSubcomponent applicationSubcomponent,
                                    Object sessionModule) {
            // The session module is handed to the base constructor and is not kept in a field of
            // this class.
            super(appComponent, applicationSubcomponent, sessionModule);
            this.applicationSubcomponent = applicationSubcomponent;
        }

        @Override
        public AndroidInjector<Object> newSubcomponent(Object instance) {
            // Each call builds a new Dependencies bound to the root and this session for the given
            // instance; nothing is reused between instances.
            return new Dependencies(appComponent, this, instance);
        }

        @Override
        public List<Provider<?>> injectorFactories() {
            // The 46 own factories go into an ArrayList because Arrays.asList is fixed-size and
            // the addAll calls below would throw UnsupportedOperationException on it. The numbered
            // ComponentProvider and ReturnPathProvider classes are split across the three sessions
            // with no number used twice.
            List<Provider<?>> list = new ArrayList<>(Arrays.<Provider<?>>asList(
                    new MainActivitySubcomponentFactoryProvider(this), new CartFragmentSubcomponentFactoryProvider(this),
                    new DetailFragmentSubcomponentFactoryProvider(this), new DialogFragmentSubcomponentFactoryProvider(this),
                    new ListFragmentSubcomponentFactoryProvider(this), new MainFragmentSubcomponentFactoryProvider(this),
                    new SearchFragmentSubcomponentFactoryProvider(this), new SettingsFragmentSubcomponentFactoryProvider(this),
                    new SheetFragmentSubcomponentFactoryProvider(this), new TabFragmentSubcomponentFactoryProvider(this),
                    new FirstSubcomponentFactoryProvider(this), new SecondSubcomponentFactoryProvider(this),
                    new ThirdSubcomponentFactoryProvider(this), new FourthSubcomponentFactoryProvider(this),
                    new FifthSubcomponentFactoryProvider(this), new SixthSubcomponentFactoryProvider(this),
                    new SeventhSubcomponentFactoryProvider(this), new EighthSubcomponentFactoryProvider(this),
                    new NinthSubcomponentFactoryProvider(this), new TenthSubcomponentFactoryProvider(this),
                    new ComponentProviderZero(this), new ComponentProviderOne(this), new ComponentProviderTwo(this),
                    new ComponentProviderThree(this), new ComponentProviderNine(this), new ComponentProviderTen(this),
                    new ComponentProviderEleven(this), new ComponentProviderSeventeen(this),
                    new ComponentProviderEighteen(this), new ComponentProviderNineteen(this),
                    new ComponentProviderTwenty(this), new BasketItemProvider(this), new BasketPriceProvider(this),
                    new BasketSummaryProvider(this), new EatComponentProvider(this), new OrderComponentProvider(this),
                    new PaymentComponentProvider(this), new ReturnPathProvider0(this), new ReturnPathProvider1(this),
                    new ReturnPathProvider2(this), new ReturnPathProvider8(this), new ReturnPathProvider9(this),
                    new ReturnPathProvider10(this), new ReturnPathProvider16(this), new ReturnPathProvider17(this),
                    new ReturnPathProvider18(this)));
            // The base graph's factories follow the own ones, and then those of a Dependencies
            // built with the session itself as its instance, made only to read its list. With g
            // base factories, the first child factory sits at index 46 + g and the list ends with
            // 21 child entries.
            list.addAll(graphFactories());
            // Then the child screens' factories, from the session's own subcomponent.
            list.addAll(new Dependencies(appComponent, this, this).injectorFactories());
            // A new list and new provider objects are made on every call.
            return list;
        }
    }

    /** Session of the TABLEORDER mode. */
    public static final class ActivityComponent extends ComponentGraph.ActivityComponent {
        /**
         * The namespace component this session was opened from, also given to the base
         * constructor.
         */
        public final NamespaceComponent screenParent;
        public final ActivityComponent self = this;

        public ActivityComponent(AppComponent appComponent, NamespaceComponent namespaceComponent, Object sessionModule) {
            // The session module goes only to the base constructor.
            super(appComponent, namespaceComponent, sessionModule);
            this.screenParent = namespaceComponent;
        }

        @Override
        public AndroidInjector<Object> newSubcomponent(Object instance) {
            // A fresh ModuleDeps per instance, bound to the root and this session.
            return new ModuleDeps(appComponent, this, instance);
        }

        @Override
        public List<Provider<?>> injectorFactories() {
            // Holds 50 own factories, wrapped in an ArrayList so the two addAll calls can grow it.
            List<Provider<?>> list = new ArrayList<>(Arrays.<Provider<?>>asList(
                    new MainMenuFragmentFactoryProvider(this), new BadgeDelegateFactoryProvider(this),
                    new BannerDelegateFactoryProvider(this), new FooterDelegateFactoryProvider(this),
                    new HeaderDelegateFactoryProvider(this), new NotificationDelegateFactoryProvider(this),
                    new PagerDelegateFactoryProvider(this), new ReviewDelegateFactoryProvider(this),
                    new RouteDelegateFactoryProvider(this), new ThemeDelegateFactoryProvider(this),
                    new ToolbarDelegateFactoryProvider(this), new ViewDelegateFactoryProvider(this),
                    new ContactDelegateFactoryProvider(this), new FirstDelegateFactoryProvider(this),
                    new SecondDelegateFactoryProvider(this), new ThirdDelegateFactoryProvider(this),
                    new FourthDelegateFactoryProvider(this), new FifthDelegateFactoryProvider(this),
                    new InviteDelegateFactoryProvider(this), new MediaDelegateFactoryProvider(this),
                    new NetworkDelegateFactoryProvider(this), new SettingsDelegateFactoryProvider(this),
                    new ComponentProviderFour(this), new ComponentProviderFive(this), new ComponentProviderSix(this),
                    new ComponentProviderTwelve(this), new ComponentProviderThirteen(this),
                    new ComponentProviderFourteen(this), new ComponentProviderTwentyOne(this),
                    new ComponentProviderTwentyTwo(this), new ComponentProviderTwentyThree(this),
                    new AddressComponentProvider(this), new CheckoutComponentProvider(this), new DeliveryProvider(this),
                    new OrderStatusProvider(this), new ProfileComponentProvider(this), new PromoComponentProvider(this),
                    new ReceiptProvider(this), new ReturnPathProvider3(this), new ReturnPathProvider4(this),
                    new ReturnPathProvider5(this), new ReturnPathProvider6(this), new ReturnPathProvider11(this),
                    new ReturnPathProvider12(this), new ReturnPathProvider13(this), new ReturnPathProvider14(this),
                    new ReturnPathProvider19(this), new ReturnPathProvider20(this), new ReturnPathProvider21(this),
                    new ReturnPathProvider22(this)));
            // Order is own, then base graph, then the 20 factories of a ModuleDeps built with the
            // session itself as its instance, so with g base factories the child entries start at
            // index 50 + g.
            list.addAll(graphFactories());
            // Then the child screens' factories, from the session's own subcomponent.
            list.addAll(new ModuleDeps(appComponent, this, this).injectorFactories());
            // Rebuilt on every call; nothing is cached between calls.
            return list;
        }
    }

    /** Session of the TABLE mode. */
    public static final class ActivityComponentImpl extends ComponentGraph.ActivityComponentImpl {
        /**
         * Typed reference to the TABLE namespace component, also passed to the base.
         */
        public final ApplicationComponentImpl applicationComponent;
        public final ActivityComponentImpl self = this;

        public ActivityComponentImpl(AppComponent appComponent, ApplicationComponentImpl applicationComponent) {
            // Unlike the other two sessions, this one takes no session module, so only the root
            // and the namespace component reach the base.
            super(appComponent, applicationComponent);
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<Object> newSubcomponent(Object instance) {
            // A new CoreDeps per injected instance, tied to the root and this session.
            return new CoreDeps(appComponent, this, instance);
        }

        @Override
        public List<Provider<?>> injectorFactories() {
            // Holds 24 own factories in a growable ArrayList; the named providers here are built
            // with this session as their parent.
            List<Provider<?>> list = new ArrayList<>(Arrays.<Provider<?>>asList(
                    new MainSecondMembersFactoryProvider(this), new CardMembersFactoryProvider(this),
                    new OverlayMembersFactoryProvider(this), new PanelMembersFactoryProvider(this),
                    new PopupSubcomponentFactoryProvider(this), new WidgetSubcomponentFactoryProvider(this),
                    new CardProvider(this), new MenuComponentProvider(this), new NewsProvider(this),
                    new FirstInjectorFactoryProvider(this), new SecondInjectorFactoryProvider(this),
                    new ThirdInjectorFactoryProvider(this), new FourthInjectorFactoryProvider(this),
                    new FifthInjectorFactoryProvider(this), new SixthInjectorFactoryProvider(this),
                    new ComponentProviderSeven(this), new ComponentProviderEight(this),
                    new ComponentProviderFifteen(this), new ComponentProviderSixteen(this),
                    new ComponentProviderTwentyFour(this), new ComponentProviderTwentyFive(this),
                    new ReturnPathProvider7(this), new ReturnPathProvider15(this), new ReturnPathProvider23(this)));
            // Then the base graph's factories and the 9 of a CoreDeps built with the session as
            // its instance, giving 24 + g + 9 entries in all.
            list.addAll(graphFactories());
            // Then the child screens' factories, from the session's own subcomponent.
            list.addAll(new CoreDeps(appComponent, this, this).injectorFactories());
            return list;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Subcomponents created by the injector factories, one per injected instance.

    /** Subcomponent of an ActivityComponent session, with the factories of its child screens. */
    public static final class ModuleDeps extends ComponentGraph.ModuleDeps {
        /**
         * Typed copies of what the base constructor also receives, so the providers below can
         * reach the root and the ActivityComponent session directly.
         */
        public final AppComponent component;
        public final ActivityComponent parent;
        public final ModuleDeps self = this;

        public ModuleDeps(AppComponent component, ActivityComponent session, Object instance) {
            // The instance is passed only to the base; this class keeps no field for it.
            super(component, session, instance);
            this.component = component;
            this.parent = session;
        }

        /**
         * Returns a fixed-size list of 20 new providers, each built with this subcomponent; the
         * sessions only read it through addAll, which a fixed-size list allows.
         */
        public List<Provider<?>> injectorFactories() {
            return Arrays.<Provider<?>>asList(
                    new AccountDelegateFactoryProvider(this), new AddressSubcomponentFactoryProvider(this),
                    new BannerDelegateFactoryProvider(this), new HistoryDelegateFactoryProvider(this),
                    new LinkDelegateFactoryProvider(this), new LoyaltySubcomponentFactoryProvider(this),
                    new PaymentDelegateFactoryProvider(this), new PlayerDelegateFactoryProvider(this),
                    new ProfileSubcomponentFactoryProvider(this), new ActivityFactoryProvider(this),
                    new BookmarkDelegateFactoryProvider(this), new FilterDelegateFactoryProvider(this),
                    new LayoutDelegateFactoryProvider(this), new MainFactoryProvider(this),
                    new MenuFactoryProvider(this), new PickerDelegateFactoryProvider(this),
                    new SessionDelegateFactoryProvider(this), new StorageDelegateFactoryProvider(this),
                    new TagDelegateFactoryProvider(this), new UploadDelegateFactoryProvider(this));
        }
    }

    /** Subcomponent of an ActivitySubcomponent session, with the factories of its child screens. */
    public static final class Dependencies extends ComponentGraph.Dependencies {
        /**
         * Typed references to the root and the ActivitySubcomponent session that created this
         * subcomponent.
         */
        public final AppComponent component;
        public final ActivitySubcomponent parent;
        public final Dependencies self = this;

        public Dependencies(AppComponent component, ActivitySubcomponent session, Object instance) {
            // The injected instance goes only to the base constructor.
            super(component, session, instance);
            this.component = component;
            this.parent = session;
        }

        public List<Provider<?>> injectorFactories() {
            // A fixed-size list of 21 new providers per call, all parented on this subcomponent
            // rather than on the session.
            return Arrays.<Provider<?>>asList(
                    new BasketSubcomponentFactoryProvider(this), new CardSubcomponentFactoryProvider(this),
                    new CatalogSubcomponentFactoryProvider(this), new DeliverySubcomponentFactoryProvider(this),
                    new FeedbackSubcomponentFactoryProvider(this), new MainMenuFragmentInjectorFactoryProvider(this),
                    new MenuSubcomponentFactoryProvider(this), new PromoSubcomponentFactoryProvider(this),
                    new SearchSubcomponentFactoryProvider(this), new SettingsSubcomponentFactoryProvider(this),
                    new VenueSubcomponentFactoryProvider(this), new WalletSubcomponentFactoryProvider(this),
                    new BindingFactoryProvider(this), new CardDelegateFactoryProvider(this),
                    new DetailsDelegateFactoryProvider(this), new DialogDelegateFactoryProvider(this),
                    new FormDelegateFactoryProvider(this), new HeaderDelegateFactoryProvider(this),
                    new PageDelegateFactoryProvider(this), new PanelDelegateFactoryProvider(this),
                    new SheetDelegateFactoryProvider(this));
        }
    }

    /** Subcomponent of an ActivityComponentImpl session, with the factories of its child screens. */
    public static final class CoreDeps extends ComponentGraph.CoreDeps {
        /**
         * Typed references to the root and the ActivityComponentImpl session.
         */
        public final AppComponent component;
        public final ActivityComponentImpl parent;
        public final CoreDeps self = this;

        public CoreDeps(AppComponent component, ActivityComponentImpl session, Object instance) {
            // Like the other subcomponents, the instance is kept only by the base.
            super(component, session, instance);
            this.component = component;
            this.parent = session;
        }

        public List<Provider<?>> injectorFactories() {
            // A fixed-size list of 9 new providers per call, each parented on this subcomponent.
            return Arrays.<Provider<?>>asList(
                    new CheckoutSubcomponentFactoryProvider(this), new CitySubcomponentFactoryProvider(this),
                    new MainMembersFactoryProvider(this), new OrderSubcomponentFactoryProvider(this),
                    new ProcessorFactoryProvider(this), new SupportSubcomponentFactoryProvider(this),
                    new FooterSubcomponentFactoryProvider(this), new SecondMembersFactoryProvider(this),
                    new SettingsSubcomponentFactoryProvider(this));
        }
    }

    // ---------------------------------------------------------------------------------------
    // Injector factories that the session providers import under this class's name.

    public static final class AddressSubcomponentFactory extends InjectorFactory {
        /**
         * Each factory in this group only forwards its three arguments to InjectorFactory and adds
         * no state, checks or methods; the classes differ only in their type.
         */
        public AddressSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class BasketItemSubcomponentFactory extends InjectorFactory {
        public BasketItemSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class BasketPriceSubcomponentFactory extends InjectorFactory {
        public BasketPriceSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class CardSubcomponentFactory extends InjectorFactory {
        public CardSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * All three parameters are typed Object, so nothing here checks which component, parent or
     * self is passed.
     */
    public static final class ChannelDelegateFactory extends InjectorFactory {
        public ChannelDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class DeliverySubcomponentFactory extends InjectorFactory {
        public DeliverySubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class EatSubcomponentFactory extends InjectorFactory {
        public EatSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class FeedDelegateFactory extends InjectorFactory {
        public FeedDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * Same shape as the other factories: the constructor is a pure pass-through to
     * InjectorFactory.
     */
    public static final class HandlerFactory extends InjectorFactory {
        public HandlerFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class MenuSubcomponentFactory extends InjectorFactory {
        public MenuSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class OrderSubcomponentFactory extends InjectorFactory {
        public OrderSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class PaymentSubcomponentFactory extends InjectorFactory {
        public PaymentSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * No behavior of its own; what it injects is decided by InjectorFactory and by the provider
     * that creates it.
     */
    public static final class PollDelegateFactory extends InjectorFactory {
        public PollDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ProfileSubcomponentFactory extends InjectorFactory {
        public ProfileSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    public static final class ReceiptSubcomponentFactory extends InjectorFactory {
        public ReceiptSubcomponentFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }

    /**
     * Like every factory in this group, it is final and holds nothing beyond what InjectorFactory
     * keeps.
     */
    public static final class ReportDelegateFactory extends InjectorFactory {
        public ReportDelegateFactory(Object component, Object parent, Object self) {
            super(component, parent, self);
        }
    }
}
