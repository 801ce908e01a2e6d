package app.di2;

import app.address.ListProviderFactory;
import app.screen2.ScreenFactoryA;
import app.screen2.ScreenFactoryF;
import app.screen2.SessionPresenter;
import app.viewmodel2.LoadViewModel;

import com.talnedor.auto.view.main.MainActivity;

import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import ui.BaseFragment;

/**
 * The bindings of a session component, and the members injection of the activity, the fragments
 * and the settings loader's wrapper.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SessionBindings {

    public final AppComponent appComponent;
    public final ComponentGraph.NamespaceGraph namespace;

    public final Provider routerProvider;
    public final Provider setupStateProvider;
    public final Provider addressFieldsWithFlagProvider;
    public final Provider sessionPresenterProvider;
    public final Provider viewModelFactoryProvider;

    public SessionBindings(AppComponent appComponent, ComponentGraph.NamespaceGraph namespace) {
        this.appComponent = appComponent;
        this.namespace = namespace;
        AppBindings app = appComponent.bindings;

        routerProvider = app.routerProvider;
        // The start flow: city chosen at start, the city page when the namespace has cities, the
        // venue page when a venue is picked at start, and the address check at start.
        setupStateProvider = DoubleCheck.provider(new ScreenFactoryA(routerProvider,
                namespace.cityChosenAtStartProvider, namespace.hasCitiesProvider,
                namespace.pickVenueAtStartupProvider, namespace.checkAddressAtStartupProvider, 0));
        addressFieldsWithFlagProvider = DoubleCheck.provider(new ListProviderFactory(routerProvider,
                namespace.checkAddressAtStartupProvider, namespace.additionalAddressFieldsProvider));
        sessionPresenterProvider = DoubleCheck.provider(
                new ScreenFactoryF(routerProvider, setupStateProvider, addressFieldsWithFlagProvider));
        viewModelFactoryProvider = (Provider) () -> new ViewModelFactory(viewModels());
    }

    /**
     * The view models of this session's screens, with those of the application component.
     */
    public Map viewModels() {
        Map map = new LinkedHashMap(appComponent.bindings.viewModels());
        return Collections.unmodifiableMap(map);
    }

    public void injectMembers(Object instance) {
        if (instance instanceof MainActivity) {
            appComponent.bindings.injectMainActivity((MainActivity) instance, viewModelFactoryProvider);
        } else if (instance instanceof BaseFragment) {
            ((BaseFragment) instance).viewModelFactory = (ViewModelFactory) viewModelFactoryProvider.get();
        } else if (instance instanceof LoadViewModel.ConfigWrapper) {
            ((LoadViewModel.ConfigWrapper) instance).state = (SessionPresenter) sessionPresenterProvider.get();
        }
    }
}
