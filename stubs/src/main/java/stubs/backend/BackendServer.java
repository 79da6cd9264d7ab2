/* Stand-in for the app's remote backend (ApiService): a small working HTTP server on 127.0.0.1. */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in for the app's remote backend (ApiService): an HTTP server on 127.0.0.1 that serves
 * every endpoint under /zykxapp/ from the in-memory data of BackendStore, plus the image pager's
 * pictures under /images/. Point the app at it with the system property "tms.baseUrl" set to
 * baseUrl().
 * <p>
 * Every answer is HTTP 200 with the envelope {"code","msg","data"}: code "200" on success, any
 * other code with the message the app toasts.
 */
public class BackendServer {

    public static final String CONTEXT = "/zykxapp/";

    /**
     * One endpoint: the header that carries the token ("token", "Authorization", or null for the
     * endpoints used before login) and the work that makes its data.
     */
    private interface Route {
        Object answer(JsonObject req, String userId);
    }

    private static class Endpoint {
        final String tokenHeader;
        final Route route;

        Endpoint(String tokenHeader, Route route) {
            this.tokenHeader = tokenHeader;
            this.route = route;
        }
    }

    private final BackendStore store = new BackendStore();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService executor;

    private BackendServer(int port) throws IOException {
        BackendStore s = store;
        open("api-tms/app_user/login_send_code", (req, user) -> s.sendCode(req));
        open("api-tms/app_user/login_code", (req, user) -> s.loginByCode(req));
        open("api-tms/app_user/login", (req, user) -> s.login(req));
        open("api-user/contract/info", (req, user) -> s.agreement(req));
        open("api-dict/app_init/param_version", (req, user) -> s.paramVersion());

        token("api-tms/app_user/user_info", (req, user) -> s.userInfo(user));
        token("api-tms/app_user/password_reset", s::passwordReset);

        token("api-tms/enterprise_msg/list", s::messageList);
        token("api-tms/enterprise_msg/unread_count", (req, user) -> s.unreadCount(user));
        token("api-tms/enterprise_msg/watch", s::watchMessage);
        token("api-tms/enterprise_msg/del_msg", s::deleteMessage);
        token("api-tms/enterprise_msg/all_watch", (req, user) -> s.readAllMessages(user));

        token("api-tms/app_consignor_order/list_waybill", (req, user) -> s.waybillList(req));
        token("api-tms/app_consignor_order/detail_contractConsignor", (req, user) -> s.waybillDetail(req));
        token("api-tms/app_consignor_order/save_contractConsignor", s::saveWaybill);
        token("api-tms/app_consignor_order/update_contractConsignor", (req, user) -> s.updateWaybill(req));
        token("api-tms/app_consignor_order/list_order", (req, user) -> s.orderList(req));
        token("api-tms/app_consignor_order/order_detail", (req, user) -> s.orderDetail(req));

        token("api-tms/app_audit_waybill/list_consignor_audit", (req, user) -> s.auditList(req));
        token("api-tms/app_audit_waybill/view_audit_waybill", (req, user) -> s.auditDetail(req));
        token("api-tms/app_audit_waybill/audit_consignor", (req, user) -> s.auditWaybill(req));
        token("api-tms/app_audit_payment/list_payment_audit", (req, user) -> s.paymentList(req));
        token("api-tms/app_audit_payment/view_payment_audit", (req, user) -> s.paymentDetail(req));
        token("api-tms/app_audit_payment/payment_audit", (req, user) -> s.paymentAudit(req));
        token("api-tms/app_reimbursement_audit/list_reimbursement_audit", (req, user) -> s.expenseList(req));
        token("api-tms/app_reimbursement_audit/reimbursement_details", (req, user) -> s.expenseDetail(req));
        token("api-tms/app_reimbursement_audit/reimbursement_audit", (req, user) -> s.expenseAudit(req));

        token("api-tms/app_dict/list_code", (req, user) -> s.listCode(req));
        token("api-tms/tms_load_unload_time/query_dateTime", (req, user) -> s.loadUnloadTimes());
        token("api-tms/app_dict/list_search_find_good_android", (req, user) -> s.regionTree());
        endpoints.put("api-dict/sys_region_code/list_name", new Endpoint("Authorization", (req, user) -> s.regionSearch(req)));

        token("api-tms/app_user/contract_list", s::contactList);
        token("api-tms/app_user/contract_save_or_update", s::saveContact);
        token("api-tms/app_user/contract_del", s::deleteContact);
        token("api-tms/app_user/user_list", (req, user) -> s.staffList(req));
        token("api-tms/app_user/carrier_list", (req, user) -> s.carrierList(req));
        token("api-tms/app_user/carrier_detail", (req, user) -> s.carrierDetail(req));
        token("api-tms/app_user/customer_list", (req, user) -> s.customerList(req));
        token("api-tms/app_user/customer_detail", (req, user) -> s.customerDetail(req));
        token("api-tms/app_user/car_list", (req, user) -> s.carList(req));
        token("api-tms/app_user/driver_list", (req, user) -> s.driverList(req));

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /**
     * Starts a server on 127.0.0.1:port (0 takes a free port) with a fresh copy of the seed data.
     */
    public static BackendServer start(int port) {
        try {
            BackendServer backend = new BackendServer(port);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:&lt;port&gt;/zykxapp/", the value for the "tms.baseUrl" property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + CONTEXT;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The SMS code last made for this phone (login_send_code), or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.lastCode(phone);
        }
    }

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(backend.baseUrl());
    }

    private void open(String path, Route route) {
        endpoints.put(path, new Endpoint(null, route));
    }

    private void token(String path, Route route) {
        endpoints.put(path, new Endpoint("token", route));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/images/")) {
                serveImage(exchange, path.substring("/images/".length()));
            } else {
                byte[] body = gson.toJson(answer(exchange, path)).getBytes(StandardCharsets.UTF_8);
                send(exchange, 200, "application/json; charset=UTF-8", body);
            }
        } finally {
            exchange.close();
        }
    }

    private JsonObject answer(HttpExchange exchange, String path) throws IOException {
        Endpoint endpoint = path.startsWith(CONTEXT) ? endpoints.get(path.substring(CONTEXT.length())) : null;
        if (endpoint == null) {
            return envelope("404", "接口不存在", null);
        }
        JsonObject req = readRequest(exchange);
        synchronized (store) {
            try {
                String userId = endpoint.tokenHeader == null ? null
                        : store.userOf(exchange.getRequestHeaders().getFirst(endpoint.tokenHeader));
                return envelope("200", "操作成功", endpoint.route.answer(req, userId));
            } catch (BackendStore.Refusal refusal) {
                return envelope(refusal.code, refusal.getMessage(), null);
            } catch (RuntimeException e) {
                System.out.println("[backend] " + path + " failed: " + e);
                return envelope("500", "服务器繁忙，请稍后再试", null);
            }
        }
    }

    private JsonObject envelope(String code, String msg, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        if (data != null) {
            envelope.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        }
        return envelope;
    }

    /**
     * The request as one object: a JSON body (@Body) as it is, form fields (@Field) as strings.
     */
    private static JsonObject readRequest(HttpExchange exchange) throws IOException {
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject req = new JsonObject();
        if (body.trim().isEmpty()) {
            return req;
        }
        if (type != null && type.contains("json")) {
            JsonElement parsed = JsonParser.parseString(body);
            return parsed.isJsonObject() ? parsed.getAsJsonObject() : req;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            req.addProperty(decode(name), decode(value));
        }
        return req;
    }

    private static String decode(String text) throws UnsupportedEncodingException {
        return URLDecoder.decode(text, "UTF-8");
    }

    /** GET /images/&lt;n&gt;.png: the pictures in backend/images/. */
    private static void serveImage(HttpExchange exchange, String name) throws IOException {
        InputStream in = name.matches("[0-9]+\\.png") ? BackendServer.class.getResourceAsStream("/backend/images/" + name) : null;
        if (in == null) {
            send(exchange, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            send(exchange, 200, "image/png", readAll(in));
        } finally {
            in.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
