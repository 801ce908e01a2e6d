/*
 * Starts the test backend and takes the application's graph bindings. Before any main API call it
 * reads the base URL from the config service, because the base URL interceptor only routes
 * requests once it has one. The first test walks through config, menu, order creation and a status
 * change. The second breaks the backend twice to check how NetworkErrorReporter describes a server
 * error and a lost connection.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.talnedor.auto.model.object.menu.Category;
import com.talnedor.auto.model.object.menu.Menu;
import com.talnedor.auto.model.object.order.Order;
import com.talnedor.auto.model.object.order.OrderStatus;
import com.talnedor.auto.model.response.order.OrderResponse;
import com.talnedor.auto.view.main.AutoApplication;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.NetworkErrorReporter;
import app.di2.AppBindings;
import backend.Backend;

/** The ApiService and ConfigApiService of the application's graph, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    private Backend backend;
    private AppBindings graph;

    /**
     * Runs before each test, so every test gets a fresh backend and a freshly set base URL.
     */
    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        graph = ((AutoApplication) RuntimeEnvironment.getApplication()).dependencyGraph.bindings;
        // As the splash does first: the base URL the config service answers is set on the
        // interceptor that moves the main API's requests there.
        String url = graph.configApiServiceProvider.get().getBaseUrl().blockingGet().getUrl();
        graph.baseUrlInterceptorProvider.get().setBaseUrl(url);
    }

    @After
    public void stop() {
        backend.stop();
        // Clears the data directory override that the error test sets, so a later test reads the
        // default data again.
        System.clearProperty(Backend.DATA_DIR_PROPERTY);
    }

    @Test
    public void configMenuAndAnOrderWithItsStatus() {
        ConfigApiService config = graph.configApiServiceProvider.get();
        ApiService api = graph.apiServiceProvider.get();

        assertEquals("+1", config.getAppConfig().blockingGet().getPhone().getCode());
        assertEquals("Program", config.getCompanyInfo().blockingGet().getAppName());

        Menu menu = api.getMenu("city-1").blockingGet();
        Category coffee = menu.getMenu().get(0);
        assertEquals("Coffee", coffee.getCategoryInfo().getTitle());
        assertEquals("Cappuccino", coffee.getItems().get(1).getTitle());
        // A delta of 0 demands the exact parsed value.
        assertEquals(3.5, coffee.getItems().get(1).getPrice(), 0);

        // Two cappuccinos at 3.5 each give the 7.0 total asserted below.
        OrderResponse placed = api.createOrder(1_700_000_000L,
                "{\"venue_id\": \"venue-1\", \"delivery_type\": \"0\", \"items\": [{\"item_id\": \"prod-cappuccino\", \"quantity\": 2}]}").blockingGet();
        // Taking the first key works because this test's backend holds only the one order just
        // placed.
        assertEquals(placed.getOrderId(), backend.orders.keySet().iterator().next());
        Order order = api.getOrderStatus(placed.getOrderId(), true).blockingGet().getOrder();
        assertEquals(OrderStatus.WAITING, order.getStatus());
        assertEquals(7.0, order.getTotal(), 0);
        // The venue moves the order on; the next status request sees it.
        backend.orders.get(placed.getOrderId()).addProperty("status", "8");
        assertEquals(OrderStatus.COOKING, api.getOrderStatus(placed.getOrderId(), true).blockingGet().getOrder().getStatus());
    }

    @Test
    public void errorAnswersAreMappedForTheErrorLog() throws Exception {
        ApiService api = graph.apiServiceProvider.get();
        // The backend fails on the menu: the HTTP error is described with its code, the
        // description from the answer's body and the URL without its query.
        File dir = Files.createTempDirectory("backend").toFile();
        // A lone brace is invalid JSON, which makes the backend answer the menu request with HTTP
        // 500.
        Files.writeString(new File(dir, "menu.json").toPath(), "{");
        System.setProperty(Backend.DATA_DIR_PROPERTY, dir.getPath());
        // ignoreElement turns the call into a Completable, whose blockingGet returns the error
        // instead of throwing it.
        Throwable failed = api.getMenu("city-1").ignoreElement().blockingGet();
        Pair<String, String> log = NetworkErrorReporter.buildErrorLog(backend.url(), "demo", failed);
        // The log text is also the failure message, so a mismatch shows the whole line.
        assertTrue(log.first, log.first.startsWith("HTTP Error: 500 (") && log.first.endsWith("URL: [" + backend.url() + "api/menu]"));
        assertTrue(log.second, log.second.contains("BASE URL: " + backend.url() + "\nNAMESPACE: demo"));

        // The backend is gone: the interceptor wraps the connection failure in a NetworkException.
        backend.stop();
        failed = api.getStopListLight("venue-1").ignoreElement().blockingGet();
        assertTrue(String.valueOf(failed), failed instanceof NetworkException);
        log = NetworkErrorReporter.buildErrorLog(backend.url(), "demo", failed);
        // An exact match: the line names SocketException and the cause's class, then gives the
        // path in brackets.
        assertEquals("Connection Failed – SocketException (java.net.ConnectException) URL: [" + backend.url() + "api/stop_list_light]", log.first);
    }
}
