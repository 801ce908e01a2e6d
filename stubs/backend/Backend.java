/*
 * A stand-in for the app's backend: a small HTTP server on this machine that answers every
 * endpoint of the app's Retrofit interfaces (app.network.ApiService, app.network.ConfigApiService)
 * from the JSON files in stubs/backend/data, and keeps what the app posts (clients, addresses, phone
 * confirmations, orders and their status, cancellations, reviews, bug reports, promo codes, paid
 * venue bills) in memory so that later calls see it. SMS codes and payments are plain stand-ins:
 * each code request makes a code, prints it to stdout and keeps it in smsCodes (also at GET
 * /stub/sms?phone=...); payments always succeed.
 *
 * Start: Backend.main (port argument, default 8080), or Backend.startForApp() from a test (a free
 * port, and the app pointed at it).
 * The app is pointed at it by the system property app.backend.url (see pointAppAt()), which
 * app.network.BaseUrlInterceptor reads.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class Backend {
    /** The system property app.network.BaseUrlInterceptor reads the base URL from. */
    public static final String APP_BASE_URL_PROPERTY = "app.backend.url";
    /** Optional: a directory to read the data files from instead of stubs/backend/data. */
    public static final String DATA_DIR_PROPERTY = "backend.data";

    /** Module ids to switch on, comma-separated (see modules()). */
    public static final String MODULES_PROPERTY = "backend.modules.activated";

    /** What delivery adds to an order. */
    private static final int DELIVERY_SUM = 2;

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final String startTime;
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger counter = new AtomicInteger(1000);

    /** The last SMS code made for each phone (or card number). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** The last SMS code made, for any phone. */
    public volatile String lastSmsCode;
    /** Clients by client id. */
    public final Map<String, JsonObject> clients = new ConcurrentHashMap<>();
    /** Client ids by access token and by refresh token. */
    public final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    public final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** Client ids by device (android_id), and push tokens by client id. */
    public final Map<String, String> devices = new ConcurrentHashMap<>();
    public final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    /** Orders by order id, in the order they were placed. */
    public final Map<String, JsonObject> orders = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<JsonObject> reviews = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> bugReports = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> cancellations = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> checkedOrders = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> promoCodes = Collections.synchronizedList(new ArrayList<>());
    /** When set (by a test), card bindings fail with this bank message instead of succeeding. */
    public volatile String cardError;
    /** When set, the next orders are turned down (HTTP 409) with this text, as a closed venue's. */
    public volatile String orderError;
    /** When set (by a test), order checks answer invalid with this text in their errors. */
    public volatile String checkError;
    /** The company's entry code, which the start's entry code sheet (module "24") accepts. */
    public volatile String entryCode = "2468";
    /** Paid venue bills by order id: the group and the wallet payments the app sent (update_order). */
    public final Map<String, JsonObject> billPayments = new ConcurrentHashMap<>();
    /** Every request as "METHOD /path", for tests. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** When each entity's data last changed (last data updates), by entity type; the start time until it does. */
    private final Map<String, String> changedAt = new ConcurrentHashMap<>();

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        startTime = format.format(new Date());
    }

    /** Starts a server on the port (0 picks a free one). */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.server.start();
        log("listening on " + backend.url());
        return backend;
    }

    /**
     * For tests: starts on a free port and points the app at it. url() gives the address.
     */
    public static Backend startForApp() throws IOException {
        return start(0).pointAppAt();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port);
    }

    /** The base URL, e.g. http://127.0.0.1:8080/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Sets the system property that makes the app send its requests here. */
    public Backend pointAppAt() {
        System.setProperty(APP_BASE_URL_PROPERTY, url());
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private static void log(String message) {
        System.out.println("[backend] " + message);
    }

    // ---------------------------------------------------------------- requests

    private static final class Request {
        String method;
        String path;
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> form = new LinkedHashMap<>();
        JsonElement json = JsonNull.INSTANCE;
        HttpExchange exchange;

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            String value = form.get(name);
            return value != null ? value : query.get(name);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.exchange = exchange;
        request.method = exchange.getRequestMethod();
        request.path = exchange.getRequestURI().getPath();
        parseForm(exchange.getRequestURI().getRawQuery(), request.query);
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8);
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text, request.form);
        } else if (contentType.startsWith("application/json") && !text.isEmpty()) {
            request.json = JsonParser.parseString(text);
        }
        requests.add(request.method + " " + request.path);
        int status = 200;
        Object response;
        try {
            response = route(request);
            if (response == null) {
                status = 404;
                response = failure("No such endpoint: " + request.method + " " + request.path);
            }
        } catch (Refused e) {
            status = 409;
            response = failure(e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            response = failure(e.toString());
        }
        log(request.method + " " + request.path + " " + request.query + request.form + " -> " + status);
        byte[] bytes;
        String type;
        if (response instanceof String) {
            bytes = ((String) response).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            bytes = GSON.toJson((JsonElement) response).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(Request r) {
        String key = r.method + " " + r.path;
        switch (key) {
            // ConfigApiService
            case "GET /": {
                JsonObject wrap = new JsonObject();
                wrap.addProperty("url", url());
                return wrap;
            }
            case "GET /api/reborn/config/ext_api_keys": return data("keys.json");
            case "GET /api/company/info": return companyInfo(r.header("Namespace"));
            case "GET /api/app/config": return data("app_config.json");
            case "GET /api/company/modules": return modules();
            case "GET /api/proxy/unified_app/companies": return data("companies.json");
            case "GET /api/venue_by_address": return venueByAddress();
            case "POST /api/register": return register(r);
            case "POST /api/register_device": return registerDevice(r);
            case "GET /api/iiko_card/settings": return data("iiko_card_settings.json");
            case "POST /api/jwt/jwt_token": {
                JsonObject token = new JsonObject();
                token.addProperty("token", "jwt-" + randomToken());
                return token;
            }
            case "GET /api/venues_full": return data("positions.json");
            // ApiService: client and sign-in
            case "GET /api/address/list": return addressList(r);
            case "POST /api/address/delete": return deleteAddress(r);
            case "GET /api/client/info": return clientInfo(r);
            case "POST /api/client/delete_user": return deleteClient(r);
            case "POST /api/client/refresh_token": return refreshToken(r);
            case "POST /api/client/phone_verification":
            case "POST /api/client/captcha_phone_verification":
            case "POST /api/iiko_card/phone_verification":
            case "POST /api/iiko_card/captcha_phone_verification": return sendCode(r.param("phone"));
            case "POST /api/client/phone_confirmation": return confirmPhone(r, r.param("phone"), r.param("code"), false);
            case "POST /api/iiko_card/phone_confirmation": return confirmPhone(r, r.param("phone"), r.param("confirmation_code"), true);
            case "POST /api/validate_auth_code": return success(smsCodes.containsValue(String.valueOf(r.param("code")))
                    || String.valueOf(r.param("code")).equals(entryCode), "Wrong code");
            case "POST /api/client": return saveClient(r);
            // ApiService: menu, venues and news
            case "GET /api/menu": return menu(r);
            case "GET /api/stop_list_light": return stopList(r.param("venue_id"));
            case "POST /api/upsales": return upsales(r);
            case "GET /api/promo/gift/items": return data("gift_items.json");
            case "GET /api/news": return data("news.json");
            case "GET /api/last_data_updates": return lastDataUpdates();
            case "GET /api/reborn/address/zone_list": return data("zones.json");
            case "POST /api/reborn/address/validate": return success(inZone(r.json), "");
            // ApiService: orders
            case "POST /api/check_order": return checkOrder(r);
            case "POST /api/order": return createOrder(r);
            case "POST /api/set_order_success": return setStatus(r.param("order_id"), "5");
            case "GET /api/status": return orderStatus(r.param("order_id"));
            case "GET /api/history": return history(r);
            case "POST /api/return": return cancelOrder(r);
            case "POST /api/newreview": return review(r);
            case "POST /api/error_report": {
                JsonObject report = new JsonObject();
                r.form.forEach(report::addProperty);
                bugReports.add(report);
                return new JsonObject();
            }
            // ApiService: payments, promo codes, loyalty
            case "GET /api/payment/payment_types": return data("payment_types.json");
            case "POST /api/payment/register": return registerPayment(r);
            case "POST /api/payment/status": return paymentStatus(r.param("orderId"));
            case "POST /api/payment/reverse": {
                JsonObject reverse = new JsonObject();
                reverse.addProperty("errorCode", 0);
                reverse.addProperty("errorMessage", "");
                return reverse;
            }
            case "GET /api/payment/google_pay": return googlePay(r);
            case "POST /api/promo_code/enter": return enterPromoCode(r.param("key"));
            case "GET /api/promo_code/history": {
                JsonObject history = new JsonObject();
                history.add("promo_codes", GSON.toJsonTree(new ArrayList<>(promoCodes)));
                return history;
            }
            case "GET /api/wallet/balance": return data("wallet.json");
            case "POST /api/iiko_card/checkin": return checkIn(r);
            case "POST /api/iiko_card/update_order": return updateBill(r);
            // The stand-in's own pages, for a person or a test
            case "GET /stub/sms": {
                JsonObject sms = new JsonObject();
                String phone = r.param("phone");
                sms.addProperty("phone", phone);
                sms.addProperty("code", phone != null ? smsCodes.get(phone) : lastSmsCode);
                return sms;
            }
            case "POST /stub/order_status": return setStatus(r.param("order_id"), r.param("status"));
            case "GET /stub/pay": return "<html><body><p>Payment " + r.param("orderId") + " done.</p></body></html>";
            default:
                // The legal pages the app opens under the base URL: "//docs/payment_rules.html",
                // whose "//docs" the request's URI takes for a host, so the raw URI is matched.
                String uri = r.exchange.getRequestURI().toString();
                if (r.method.equals("GET") && uri.matches(".*/docs/\\w+\\.html")) {
                    return document(uri.replaceAll(".*/docs/(\\w+)\\.html", "$1"));
                }
                // ConfigApiService.getBaseUrl asks for "." under whatever path the base URL has.
                if (r.method.equals("GET") && r.path.endsWith("/")) {
                    return route(withPath(r, "/"));
                }
                return null;
        }
    }

    /** A document of docs.json as a plain page, or null (404) for one it lacks. */
    private static String document(String name) {
        JsonElement doc = data("docs.json").getAsJsonObject().get(name);
        if (doc == null) {
            return null;
        }
        String title = string(doc.getAsJsonObject(), "title");
        StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>");
        doc.getAsJsonObject().getAsJsonArray("paragraphs").forEach(p -> page.append("<p>").append(p.getAsString()).append("</p>"));
        return page.append("</body></html>").toString();
    }

    private static Request withPath(Request r, String path) {
        r.path = path;
        return r;
    }

    // ---------------------------------------------------------------- clients and sign-in

    private JsonObject register(Request r) {
        String device = String.valueOf(r.param("android_id"));
        String clientId = devices.computeIfAbsent(device, d -> newClient(r.param("device_phone")));
        JsonObject response = new JsonObject();
        response.addProperty("client_id", clientId);
        return response;
    }

    private JsonObject registerDevice(Request r) {
        String token = r.param("device_token") != null ? r.param("device_token") : r.param("device_token_hms");
        pushTokens.put(String.valueOf(r.header("client-id")), String.valueOf(token));
        return success(true, "");
    }

    private String newClient(String phone) {
        String clientId = "client-" + counter.incrementAndGet();
        JsonObject client = new JsonObject();
        client.addProperty("client_id", clientId);
        client.addProperty("phone", phone);
        client.addProperty("name", "");
        client.addProperty("email", "");
        client.add("addresses", new JsonArray());
        client.add("extra_data", new JsonArray());
        clients.put(clientId, client);
        return clientId;
    }

    /** The client a request belongs to: by its Client-Authorization token, else its Client-Id. */
    private JsonObject client(Request r) {
        String auth = r.header("Client-Authorization");
        if (auth != null) {
            String clientId = accessTokens.get(auth.replaceFirst("^Bearer ", ""));
            if (clientId != null) {
                return clients.get(clientId);
            }
        }
        String clientId = r.header("Client-Id");
        return clientId != null ? clients.get(clientId) : null;
    }

    private JsonObject clientByPhone(String phone) {
        for (JsonObject client : clients.values()) {
            if (phone != null && phone.equals(string(client, "phone"))) {
                return client;
            }
        }
        return null;
    }

    private JsonObject sendCode(String phone) {
        String code = String.format(Locale.US, "%04d", random.nextInt(10000));
        smsCodes.put(String.valueOf(phone), code);
        lastSmsCode = code;
        log("SMS code for " + phone + ": " + code);
        return success(true, "");
    }

    private JsonObject confirmPhone(Request r, String phone, String code, boolean card) {
        if (code == null || !code.equals(smsCodes.get(String.valueOf(phone)))) {
            return success(false, "Wrong code");
        }
        smsCodes.remove(phone);
        JsonObject client = clientByPhone(phone);
        if (client == null) {
            JsonObject current = client(r);
            client = current != null && string(current, "phone") == null ? current : clients.get(newClient(phone));
            client.addProperty("phone", phone);
        }
        JsonObject response = success(true, "");
        response.addProperty("client_id", string(client, "client_id"));
        issueTokens(client, response);
        response.addProperty("token", "token-" + randomToken());
        if (card) {
            JsonObject guest = new JsonObject();
            guest.addProperty("id", string(client, "client_id"));
            guest.addProperty("name", string(client, "name"));
            guest.addProperty("lastName", "");
            guest.addProperty("birthday", "");
            guest.addProperty("isNew", false);
            response.add("guest", guest);
        }
        return response;
    }

    private void issueTokens(JsonObject client, JsonObject response) {
        String access = "access-" + randomToken();
        String refresh = "refresh-" + randomToken();
        accessTokens.put(access, string(client, "client_id"));
        refreshTokens.put(refresh, string(client, "client_id"));
        response.addProperty("access_token", access);
        response.addProperty("refresh_token", refresh);
    }

    private JsonObject refreshToken(Request r) {
        String auth = String.valueOf(r.header("Client-Authorization")).replaceFirst("^Bearer ", "");
        String clientId = refreshTokens.containsKey(auth) ? refreshTokens.get(auth) : accessTokens.get(auth);
        JsonObject client = clientId != null ? clients.get(clientId) : null;
        JsonObject response = new JsonObject();
        if (client != null) {
            issueTokens(client, response);
        }
        return response;
    }

    private JsonObject saveClient(Request r) {
        String phone = r.param("client_phone");
        JsonObject client = client(r);
        if (client == null) {
            client = clientByPhone(phone);
        }
        if (client == null) {
            client = clients.get(newClient(phone));
        }
        if (phone != null) {
            client.addProperty("phone", phone);
        }
        if (r.param("client_name") != null) {
            client.addProperty("name", r.param("client_name"));
        }
        if (r.param("client_email") != null) {
            client.addProperty("email", r.param("client_email"));
        }
        if (r.param("groups") != null) {
            client.addProperty("groups", r.param("groups"));
            client.add("extra_data", extraData(r.param("groups")));
        }
        JsonObject response = new JsonObject();
        response.addProperty("client_id", string(client, "client_id"));
        issueTokens(client, response);
        return response;
    }

    /** The fields of the groups a client saved ({"profile":{"birthday":...}}), as client info gives them back. */
    private static JsonArray extraData(String groups) {
        JsonArray fields = new JsonArray();
        for (Map.Entry<String, JsonElement> group : JsonParser.parseString(groups).getAsJsonObject().entrySet()) {
            for (Map.Entry<String, JsonElement> field : group.getValue().getAsJsonObject().entrySet()) {
                JsonObject extra = new JsonObject();
                extra.addProperty("field", field.getKey());
                extra.add("value", field.getValue());
                fields.add(extra);
            }
        }
        return fields;
    }

    private JsonObject clientInfo(Request r) {
        JsonObject client = client(r);
        JsonObject info = new JsonObject();
        if (client != null) {
            info.addProperty("name", string(client, "name"));
            info.addProperty("surname", "");
            info.addProperty("phone", string(client, "phone"));
            info.addProperty("email", string(client, "email"));
            info.add("extra_data", client.get("extra_data"));
        }
        return info;
    }

    private JsonObject deleteClient(Request r) {
        JsonObject client = client(r);
        if (client != null) {
            String clientId = string(client, "client_id");
            clients.remove(clientId);
            accessTokens.values().removeIf(clientId::equals);
            refreshTokens.values().removeIf(clientId::equals);
        }
        return success(client != null, "No such client");
    }

    private JsonElement addressList(Request r) {
        JsonObject client = client(r);
        return client != null ? client.get("addresses") : new JsonArray();
    }

    private JsonObject deleteAddress(Request r) {
        JsonObject client = client(r);
        String addressId = r.param("address_id");
        boolean removed = false;
        if (client != null) {
            JsonArray addresses = client.getAsJsonArray("addresses");
            for (int i = addresses.size() - 1; i >= 0; i--) {
                if (String.valueOf(addressId).equals(string(addresses.get(i).getAsJsonObject(), "id"))) {
                    addresses.remove(i);
                    removed = true;
                }
            }
        }
        return success(removed, "No such address");
    }

    // ---------------------------------------------------------------- menu and venues

    private JsonObject menu(Request r) {
        JsonObject menu = data("menu.json").getAsJsonObject();
        String cityId = r.header("city_id");
        if (cityId != null) {
            menu.addProperty("cityId", cityId);
        }
        return menu;
    }

    private JsonObject stopList(String venueId) {
        JsonObject all = data("stop_list.json").getAsJsonObject();
        JsonElement list = venueId != null ? all.get(venueId) : null;
        if (list != null) {
            return list.getAsJsonObject();
        }
        JsonObject empty = new JsonObject();
        empty.add("products", new JsonArray());
        empty.add("single_modifiers", new JsonArray());
        empty.add("group_modifier_choices", new JsonArray());
        return empty;
    }

    /** Menu products, by id. */
    private Map<String, JsonObject> products() {
        Map<String, JsonObject> products = new LinkedHashMap<>();
        collectProducts(data("menu.json").getAsJsonObject().getAsJsonArray("menu"), products);
        for (JsonElement gift : data("gift_items.json").getAsJsonObject().getAsJsonArray("items")) {
            products.put(string(gift.getAsJsonObject(), "id"), gift.getAsJsonObject());
        }
        return products;
    }

    private static void collectProducts(JsonArray categories, Map<String, JsonObject> products) {
        if (categories == null) {
            return;
        }
        for (JsonElement element : categories) {
            JsonObject category = element.getAsJsonObject();
            if (category.has("items")) {
                for (JsonElement item : category.getAsJsonArray("items")) {
                    products.put(string(item.getAsJsonObject(), "id"), item.getAsJsonObject());
                }
            }
            collectProducts(category.getAsJsonArray("categories"), products);
        }
    }

    private JsonObject upsales(Request r) {
        String items = String.valueOf(r.param("items"));
        JsonArray suggestions = new JsonArray();
        for (JsonObject product : products().values()) {
            if (suggestions.size() < 2 && product.get("points").getAsInt() == 0 && !items.contains(string(product, "id"))) {
                suggestions.add(product);
            }
        }
        JsonObject response = new JsonObject();
        response.add("items", suggestions);
        return response;
    }

    /**
     * The company's modules; the ids listed in the system property backend.modules.activated
     * (comma-separated, e.g. "23" for table service) are switched on for this run.
     */
    private static JsonObject modules() {
        JsonObject modules = data("modules.json").getAsJsonObject();
        for (String id : System.getProperty(MODULES_PROPERTY, "").split(",")) {
            if (modules.has(id.trim())) {
                modules.getAsJsonObject(id.trim()).addProperty("activated", true);
            }
        }
        return modules;
    }

    /**
     * The company info of the namespace asked for: one of the companies of companies.json is a
     * single company, so its info has no companies of its own to choose from.
     */
    private static JsonObject companyInfo(String namespace) {
        JsonObject info = data("company_info.json").getAsJsonObject();
        for (JsonElement company : data("companies.json").getAsJsonObject().getAsJsonArray("companies")) {
            if (company.getAsJsonObject().get("namespace").getAsString().equalsIgnoreCase(String.valueOf(namespace))) {
                info.addProperty("has_companies", false);
            }
        }
        return info;
    }

    /** The venue with the id, as positions.json gives it, or JSON null. */
    private static JsonElement venue(String venueId) {
        for (JsonElement city : data("positions.json").getAsJsonArray()) {
            for (JsonElement venue : city.getAsJsonObject().getAsJsonArray("venues")) {
                if (venueId != null && venueId.equals(string(venue.getAsJsonObject(), "id"))) {
                    return venue;
                }
            }
        }
        return JsonNull.INSTANCE;
    }

    /** Whether a posted address lies inside one of the zones of zones.json (ray casting over "lat,lon" vertices). */
    private static boolean inZone(JsonElement address) {
        JsonObject point = address.isJsonObject() ? address.getAsJsonObject().getAsJsonObject("coordinates") : null;
        if (point == null || !point.has("lat") || !point.has("lon")) {
            return false;
        }
        double lat = point.get("lat").getAsDouble(), lon = point.get("lon").getAsDouble();
        for (JsonElement zone : data("zones.json").getAsJsonArray()) {
            JsonArray vertices = zone.getAsJsonObject().getAsJsonArray("vertices");
            boolean inside = false;
            for (int i = 0, j = vertices.size() - 1; i < vertices.size(); j = i++) {
                String[] a = vertices.get(i).getAsString().split(","), b = vertices.get(j).getAsString().split(",");
                double aLat = Double.parseDouble(a[0]), aLon = Double.parseDouble(a[1]);
                double bLat = Double.parseDouble(b[0]), bLon = Double.parseDouble(b[1]);
                if ((aLat > lat) != (bLat > lat) && lon < (bLon - aLon) * (lat - aLat) / (bLat - aLat) + aLon) {
                    inside = !inside;
                }
            }
            if (inside) {
                return true;
            }
        }
        return false;
    }

    private JsonObject venueByAddress() {
        for (JsonElement city : data("positions.json").getAsJsonArray()) {
            for (JsonElement venue : city.getAsJsonObject().getAsJsonArray("venues")) {
                for (JsonElement delivery : venue.getAsJsonObject().getAsJsonArray("deliveries")) {
                    if ("2".equals(string(delivery.getAsJsonObject(), "id"))) {
                        JsonObject response = new JsonObject();
                        response.addProperty("venue_id", string(venue.getAsJsonObject(), "id"));
                        response.addProperty("min_delivery_time", delivery.getAsJsonObject().get("time_picker_min").getAsInt());
                        return response;
                    }
                }
            }
        }
        return new JsonObject();
    }

    /**
     * Marks the entity's data (e.g. "menu") changed now: its last data update gives this time, to the
     * millisecond, so a change in the second the stand-in started still reads as a change.
     */
    public void dataChanged(String entity) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        changedAt.put(entity, format.format(new Date()));
    }

    private JsonArray lastDataUpdates() {
        JsonArray updates = new JsonArray();
        for (String entity : new String[]{"config", "menu", "news", "payment_types", "zone_list", "venues", "venues_only",
                "stoplists_only", "promo", "companies", "iiko_card"}) {
            JsonObject update = new JsonObject();
            update.addProperty("entity_type", entity);
            update.addProperty("last_modified_utc", changedAt.getOrDefault(entity, startTime));
            updates.add(update);
        }
        return updates;
    }

    // ---------------------------------------------------------------- orders

    /** The basket lines of a posted order or check: every array of objects with an item id. */
    private static List<JsonObject> basketLines(JsonObject order) {
        List<JsonObject> lines = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : order.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonPrimitive() && value.getAsString().startsWith("[")) {
                try {
                    value = JsonParser.parseString(value.getAsString());
                } catch (RuntimeException e) {
                    continue;
                }
            }
            if (value.isJsonArray()) {
                for (JsonElement line : value.getAsJsonArray()) {
                    if (line.isJsonObject() && (line.getAsJsonObject().has("item_id") || line.getAsJsonObject().has("product_id"))) {
                        lines.add(line.getAsJsonObject());
                    }
                }
            }
        }
        return lines;
    }

    /** Order lines in the shape the app reads (OrderProduct), priced from the menu. */
    private JsonArray orderProducts(List<JsonObject> lines, double[] total, int[] points) {
        Map<String, JsonObject> products = products();
        JsonArray items = new JsonArray();
        for (JsonObject line : lines) {
            String id = line.has("item_id") ? string(line, "item_id") : string(line, "product_id");
            JsonObject product = products.get(id);
            int quantity = line.has("quantity") ? line.get("quantity").getAsInt() : 1;
            double price = product != null ? product.get("price").getAsDouble() + modifiersPrice(product, line) : 0;
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("title", product != null ? string(product, "title") : string(line, "title"));
            item.addProperty("pic", product != null ? string(product, "pic") : "");
            item.addProperty("image", "");
            item.addProperty("price", price);
            item.addProperty("price_without_promos", price);
            item.addProperty("quantity", quantity);
            item.addProperty("revenue", price * quantity);
            item.add("group_modifiers", new JsonArray());
            item.add("single_modifiers", new JsonArray());
            item.add("promos", new JsonArray());
            item.add("substitutes", new JsonArray());
            item.add("errors", new JsonArray());
            items.add(item);
            total[0] += price * quantity;
            if (product != null && product.has("points")) {
                points[0] += product.get("points").getAsInt() * quantity;
            }
        }
        return items;
    }

    /** The line's modifiers priced from the product's own (a single one by id, a group's by choice), times their amounts. */
    private static double modifiersPrice(JsonObject product, JsonObject line) {
        double sum = 0;
        for (JsonElement chosen : line.has("single_modifiers") ? line.getAsJsonArray("single_modifiers") : new JsonArray()) {
            for (JsonElement modifier : product.has("single_modifiers") ? product.getAsJsonArray("single_modifiers") : new JsonArray()) {
                if (string(modifier.getAsJsonObject(), "modifier_id").equals(string(chosen.getAsJsonObject(), "single_modifier_id"))) {
                    sum += modifier.getAsJsonObject().get("price").getAsDouble() * chosen.getAsJsonObject().get("quantity").getAsInt();
                }
            }
        }
        for (JsonElement chosen : line.has("group_modifiers") ? line.getAsJsonArray("group_modifiers") : new JsonArray()) {
            for (JsonElement group : product.has("group_modifiers") ? product.getAsJsonArray("group_modifiers") : new JsonArray()) {
                for (JsonElement choice : group.getAsJsonObject().getAsJsonArray("choices")) {
                    if (string(choice.getAsJsonObject(), "id").equals(string(chosen.getAsJsonObject(), "choice"))) {
                        sum += choice.getAsJsonObject().get("price").getAsDouble() * chosen.getAsJsonObject().get("quantity").getAsInt();
                    }
                }
            }
        }
        return sum;
    }

    private static JsonObject parsed(String text) {
        if (text == null) {
            return new JsonObject();
        }
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static boolean isDelivery(JsonObject order) {
        JsonElement type = order.get("delivery_type");
        return type != null && type.isJsonPrimitive() && "2".equals(type.getAsString());
    }

    private JsonObject checkOrder(Request r) {
        JsonObject check = new JsonObject();
        r.form.forEach((key, value) -> check.add(key, value.startsWith("{") || value.startsWith("[") ? parsedElement(value) : new JsonPrimitive(value)));
        checkedOrders.add(check);
        double[] total = {0};
        int[] points = {0};
        JsonArray items = orderProducts(basketLines(check), total, points);
        double deliverySum = isDelivery(check) ? DELIVERY_SUM : 0;
        double wallet = data("wallet.json").getAsJsonObject().get("balance").getAsDouble();
        JsonObject validation = new JsonObject();
        // A check that carries no payment (none chosen yet) is not valid: the order needs to know how it is paid.
        String error = checkError != null ? checkError : check.has("payment") ? null : "Choose how to pay for the order";
        validation.addProperty("valid", error == null);
        // The order sum without delivery: the app adds delivery_sum itself (Validation.createCheck).
        validation.addProperty("total_sum", total[0]);
        validation.addProperty("delivery_sum", deliverySum);
        validation.addProperty("delivery_sum_str", String.format(Locale.US, "%.2f", deliverySum));
        validation.addProperty("max_wallet_payment", Math.min(wallet, total[0] / 2));
        validation.add("venue_id", check.get("venue_id") != null && !check.get("venue_id").isJsonNull() ? check.get("venue_id") : JsonNull.INSTANCE);
        validation.addProperty("delivery_time", "");
        JsonArray errors = new JsonArray();
        if (error != null) {
            errors.add(error);
        }
        validation.add("errors", errors);
        validation.add("promos", new JsonArray());
        validation.add("items", items);
        validation.add("new_order_gifts", new JsonArray());
        validation.addProperty("full_points", (int) wallet);
        validation.addProperty("rest_points", (int) wallet - points[0]);
        validation.addProperty("wallet_balance", wallet);
        validation.addProperty("wallet_cash_back", Math.floor(total[0] * 0.05 * 100) / 100);
        return validation;
    }

    private static JsonElement parsedElement(String text) {
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return new JsonPrimitive(text);
        }
    }

    private JsonObject createOrder(Request r) {
        if (orderError != null) {
            throw new Refused(orderError);
        }
        JsonObject posted = parsed(r.param("order"));
        double[] total = {0};
        int[] points = {0};
        JsonArray items = orderProducts(basketLines(posted), total, points);
        String orderId = "order-" + counter.incrementAndGet();
        String number = String.valueOf(counter.get() % 1000);
        JsonObject client = client(r);
        JsonObject order = new JsonObject();
        order.addProperty("order_id", orderId);
        order.addProperty("number", number);
        order.addProperty("status", "7");
        order.add("items", items);
        order.add("gifts", new JsonArray());
        order.addProperty("menu_sum", total[0]);
        order.addProperty("delivery_sum", isDelivery(posted) ? DELIVERY_SUM : 0);
        order.addProperty("total", total[0] + (isDelivery(posted) ? DELIVERY_SUM : 0));
        order.addProperty("wallet_payment", 0);
        order.add("delivery_type", posted.has("delivery_type") ? posted.get("delivery_type") : new JsonPrimitive("0"));
        order.add("venue_id", posted.has("venue_id") ? posted.get("venue_id") : JsonNull.INSTANCE);
        order.add("venue", venue(string(posted, "venue_id")));
        JsonElement payment = posted.get("payment");
        order.add("payment_type_id", payment != null && payment.isJsonObject() && payment.getAsJsonObject().has("type_id")
                ? payment.getAsJsonObject().get("type_id") : new JsonPrimitive("0"));
        order.addProperty("delivery_time", deliveryTime(posted, r.param("timestamp")));
        order.addProperty("delivery_time_str", "");
        JsonElement address = posted.get("address");
        if (address != null && address.isJsonObject()) {
            order.add("address", address);
            if (client != null && address.getAsJsonObject().has("address")) {
                JsonObject data = address.getAsJsonObject().getAsJsonObject("address").deepCopy();
                if (string(data, "id") == null) {
                    data.addProperty("id", "address-" + counter.incrementAndGet());
                }
                client.getAsJsonArray("addresses").add(data);
            }
        }
        order.add("posted", posted);
        if (client != null) {
            order.addProperty("client_id", string(client, "client_id"));
        }
        orders.put(orderId, order);
        JsonObject response = new JsonObject();
        response.addProperty("order_id", orderId);
        response.addProperty("number", number);
        response.addProperty("message", "The order is placed.");
        return response;
    }

    /**
     * An order's delivery_time, in seconds: the time it is placed for (time_picker_value, the
     * phone's local time), else the time it was sent (timestamp, in milliseconds).
     */
    private static long deliveryTime(JsonObject posted, String timestamp) {
        String chosen = string(posted, "time_picker_value");
        try {
            if (chosen != null) {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(chosen).getTime() / 1000;
            }
        } catch (java.text.ParseException e) {
            // Not a time: the time it was sent stands.
        }
        return Long.parseLong(timestamp == null ? "0" : timestamp) / 1000;
    }

    private JsonObject setStatus(String orderId, String status) {
        JsonObject order = orderId != null ? orders.get(orderId) : null;
        if (order == null) {
            return failure("No such order");
        }
        order.addProperty("status", status);
        return order;
    }

    private JsonObject orderStatus(String orderId) {
        JsonObject response = new JsonObject();
        JsonObject order = orderId != null ? orders.get(orderId) : null;
        response.add("order", order != null ? order : JsonNull.INSTANCE);
        return response;
    }

    private JsonObject history(Request r) {
        JsonObject client = client(r);
        JsonArray list = new JsonArray();
        List<JsonObject> all;
        synchronized (orders) {
            all = new ArrayList<>(orders.values());
        }
        Collections.reverse(all);
        for (JsonObject order : all) {
            if (client == null || string(client, "client_id").equals(string(order, "client_id"))) {
                list.add(order);
            }
        }
        JsonObject response = new JsonObject();
        response.add("orders", list);
        return response;
    }

    /** A request the backend turns down (HTTP 409), e.g. a second review of one order. */
    private static final class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    private JsonObject review(Request r) {
        JsonObject review = r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
        synchronized (reviews) {
            for (JsonObject earlier : reviews) {
                if (earlier.has("order_id") && earlier.get("order_id").equals(review.get("order_id"))) {
                    throw new Refused("The order is already rated");
                }
            }
            reviews.add(review);
        }
        return success(true, "");
    }

    private JsonObject cancelOrder(Request r) {
        JsonObject cancellation = new JsonObject();
        r.form.forEach(cancellation::addProperty);
        cancellations.add(cancellation);
        JsonObject order = orders.get(String.valueOf(r.param("order_id")));
        JsonObject response = new JsonObject();
        if (order == null) {
            response.addProperty("error", 1);
            response.addProperty("description", "No such order");
        } else if (List.of("1", "2", "3").contains(string(order, "status"))) {
            // Issued or already cancelled: the venue no longer takes it back.
            response.addProperty("error", 1);
            response.addProperty("description", "The order can no longer be cancelled");
        } else {
            order.addProperty("status", "2");
            response.addProperty("error", 0);
            response.addProperty("description", "");
        }
        return response;
    }

    // ---------------------------------------------------------------- payments, promo codes, check-in

    private JsonObject registerPayment(Request r) {
        String paymentId = "payment-" + counter.incrementAndGet();
        JsonObject response = new JsonObject();
        response.addProperty("orderId", paymentId);
        response.addProperty("formUrl", url() + "stub/pay?orderId=" + paymentId);
        log("payment " + paymentId + " for " + r.param("amount") + " (order " + r.param("orderNumber") + ")");
        return response;
    }

    private JsonObject paymentStatus(String paymentId) {
        JsonObject binding = new JsonObject();
        binding.addProperty("id", "card-" + paymentId);
        binding.addProperty("bindingId", "binding-" + paymentId);
        binding.addProperty("pan", "411111**1111");
        binding.addProperty("orderNumber", paymentId);
        binding.addProperty("errorCode", cardError == null ? 0 : 2);
        binding.addProperty("errorMessage", cardError == null ? "" : cardError);
        return binding;
    }

    private JsonObject googlePay(Request r) {
        JsonObject response = new JsonObject();
        response.addProperty("gateway", "stand-in");
        response.addProperty("gatewayMerchantId", "stand-in-merchant");
        response.addProperty("price", r.param("price"));
        response.addProperty("venue_id", r.param("venue_id"));
        return response;
    }

    private JsonObject enterPromoCode(String key) {
        JsonObject available = data("promo_codes.json").getAsJsonObject().getAsJsonObject("available");
        String code = key == null ? "" : key.trim().toUpperCase(Locale.ROOT);
        if (!available.has(code)) {
            return success(false, "There is no such promo code.");
        }
        JsonObject promo = new JsonObject();
        promo.addProperty("key", code);
        promo.addProperty("kind", string(available.getAsJsonObject(code), "kind"));
        promo.addProperty("title", string(available.getAsJsonObject(code), "title"));
        promo.addProperty("status", "activated");
        promoCodes.add(promo);
        return success(true, string(available.getAsJsonObject(code), "title"));
    }

    /**
     * A bill opened at a venue, by the code printed on it (data/bills.json): its lines, sums and
     * discounts, and the loyalty wallets that may pay part of it. A paid bill is closed.
     */
    private JsonObject checkIn(Request r) {
        String code = String.valueOf(r.param("short_code"));
        JsonObject bills = data("bills.json").getAsJsonObject();
        if (!bills.has(code)) {
            return failure("There is no open bill with this code.");
        }
        JsonObject bill = bills.getAsJsonObject(code);
        if (billPayments.containsKey(string(bill.getAsJsonObject("order"), "order_id"))) {
            return failure("This bill is already paid.");
        }
        JsonObject response = success(true, "");
        response.addProperty("group_id", "group-" + r.param("phone"));
        response.add("order", bill.get("order"));
        response.add("promos", bill.get("promos"));
        return response;
    }

    /** Pays an open bill: the payments the client chose from its wallets are kept, and the bill closes. */
    private JsonObject updateBill(Request r) {
        String orderId = String.valueOf(r.param("order_id"));
        boolean open = false;
        for (Map.Entry<String, JsonElement> bill : data("bills.json").getAsJsonObject().entrySet()) {
            open |= orderId.equals(string(bill.getValue().getAsJsonObject().getAsJsonObject("order"), "order_id"));
        }
        if (!open || billPayments.containsKey(orderId)) {
            return failure("This bill is already closed.");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("group_id", r.param("group_id"));
        payment.add("payments", parsedElement(String.valueOf(r.param("payments"))));
        billPayments.put(orderId, payment);
        return success(true, "");
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject success(boolean success, String failureText) {
        JsonObject response = new JsonObject();
        response.addProperty("success", success);
        response.addProperty("description", success ? "" : failureText);
        return response;
    }

    private static JsonObject failure(String text) {
        return success(false, text);
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private String randomToken() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * A data file, read anew on every call so edits show at once. A string value "@name.json"
     * stands for the content of that file.
     */
    public static JsonElement data(String name) {
        return inline(JsonParser.parseString(readData(name)));
    }

    private static JsonElement inline(JsonElement element) {
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String text = element.getAsString();
            return text.startsWith("@") && text.endsWith(".json") ? data(text.substring(1)) : element;
        }
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : new ArrayList<>(object.entrySet())) {
                object.add(entry.getKey(), inline(entry.getValue()));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, inline(array.get(i)));
            }
        }
        return element;
    }

    private static String readData(String name) {
        try {
            String dir = System.getProperty(DATA_DIR_PROPERTY);
            if (dir != null) {
                return Files.readString(new File(dir, name).toPath());
            }
            InputStream resource = Backend.class.getResourceAsStream("/backend/data/" + name);
            if (resource != null) {
                try (InputStream in = resource) {
                    return new String(readAll(in), StandardCharsets.UTF_8);
                }
            }
            File file = new File("stubs/backend/data", name);
            if (!file.exists() && Backend.class.getProtectionDomain().getCodeSource() != null) {
                // Looks upward from where the classes were built for the project's stubs folder.
                File at = new File(Backend.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                for (; at != null && !file.exists(); at = at.getParentFile()) {
                    file = new File(at, "stubs/backend/data/" + name);
                }
            }
            return Files.readString(file.toPath());
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("backend data file " + name + " not found", e);
        }
    }
}
