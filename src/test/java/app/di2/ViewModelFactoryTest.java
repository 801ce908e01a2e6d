/*
 * Takes the Robolectric application's dependency graph and builds three namespace-level component
 * kinds from the same parsed settings. It then asks each one's ViewModelFactory for every view
 * model class that factory registers. A second check confirms that VenuesViewModel instances from
 * different sessions share the graph's single venue repository. The static
 * AutoApplication.settings is set before the components are built and cleared at the end.
 */
package app.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModel;

import com.talnedor.auto.model.BackendAnswersTest;
import com.talnedor.auto.model.arraywrap.Modules;
import com.talnedor.auto.model.object.about_company.CompanyInfo;
import com.talnedor.auto.model.object.about_company.ModulesRequestChainResult;
import com.talnedor.auto.model.object.app_config.AppConfig;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.view.main.AutoApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.result2.ResultContainer;
import app.venues.VenuesViewModel;
import modules.CrashPaths;
import modules.CrashState;

/** The graph that AutoApplication.onCreate builds, opened for a namespace as the settings loader opens it. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelFactoryTest {

    private static NamespaceSettings settings() throws Exception {
        // Parsed through BackendAnswersTest.read from app_config.json, company_info.json and
        // modules.json, with the modules wrapped in ModulesRequestChainResult as the constructor
        // requires.
        return new NamespaceSettings(BackendAnswersTest.read("app_config.json", AppConfig.class),
                BackendAnswersTest.read("company_info.json", CompanyInfo.class),
                new ModulesRequestChainResult(BackendAnswersTest.read("modules.json", Modules.class)));
    }

    /** Every view model a screen of the session can ask for is built, of the class it is asked under. */
    private static List<String> wrongViewModels(ViewModelFactory factory) {
        List<String> wrong = new ArrayList<>();
        // Collects every failure instead of stopping at the first, so one assertion lists all the
        // broken creators. A creator that returns another class and one that throws both count.
        for (Class<? extends ViewModel> type : factory.creators.keySet()) {
            try {
                Object built = factory.create(type);
                if (!type.isInstance(built)) wrong.add(type.getName() + " gave " + built);
            } catch (RuntimeException e) {
                wrong.add(type.getName() + " failed: " + e);
            }
        }
        return wrong;
    }

    @Test
    public void everyScreenViewModelOfEachServiceModeIsBuilt() throws Exception {
        // There is no @Config here, so Robolectric starts the manifest's application class, and
        // this cast depends on that class being AutoApplication.
        AutoApplication app = (AutoApplication) RuntimeEnvironment.getApplication();
        AppComponent graph = app.dependencyGraph;
        NamespaceSettings settings = settings();
        AutoApplication.settings = settings;

        // Each component gets a fresh CrashState and CrashPaths, and each session its own
        // ResultContainer. Only the settings object and the root graph are shared among the three.
        AppComponent.ActivityHolder order = new AppComponent.MenuComponent(graph, new CrashState(), new CrashPaths(), settings).getResult();
        AppComponent.ActivitySubcomponent orderSession = new AppComponent.ActivitySubcomponent(graph, order.subcomponent, new ResultContainer());
        AppComponent.ProviderHolder tableOrder = new AppComponent.NamespaceComponent(graph, new CrashState(), new CrashPaths(), settings).getScreenState();
        AppComponent.ActivityComponent tableOrderSession = new AppComponent.ActivityComponent(graph, tableOrder.namespaceComponent, new ResultContainer());
        AppComponent.DependencyHolder table = new AppComponent.ApplicationComponent(graph, new CrashState(), new CrashPaths(), settings).getSelector();
        // This session is built from the holder's dependency alone, with no ResultContainer.
        AppComponent.ActivityComponentImpl tableSession = new AppComponent.ActivityComponentImpl(graph, table.dependency);

        // Comparing with an empty list prints the collected messages when a check fails.
        assertEquals(List.of(), wrongViewModels(orderSession.viewModelFactoryProvider.get()));
        assertEquals(List.of(), wrongViewModels(tableOrderSession.viewModelFactoryProvider.get()));
        assertEquals(List.of(), wrongViewModels(tableSession.viewModelFactoryProvider.get()));

        // The venues screen of any session works on the application's one venue repository, whose
        // chosen venue is the stored one: a venue chosen at setup is the basket's venue.
        VenuesViewModel venues = orderSession.viewModelFactoryProvider.get().create(VenuesViewModel.class);
        VenuesViewModel tableVenues = tableSession.viewModelFactoryProvider.get().create(VenuesViewModel.class);
        // assertSame checks identity, so the factory must hand out the graph's own instance.
        assertSame(graph.bindings.venueRepository.get(), venues.venueRepository);
        assertSame(venues.venueRepository, tableVenues.venueRepository);
        // The repository wraps a second one, which must be the same instance that the graph's
        // venueRepositoryProvider gives.
        assertSame(graph.bindings.venueRepositoryProvider.get(), venues.venueRepository.venueRepository);
        assertTrue(venues.placePresenter != null && venues.eventLogger != null);
        AutoApplication.settings = null;
    }
}
