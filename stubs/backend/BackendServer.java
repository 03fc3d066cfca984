// Stand-in for the app's own server, written for this project: a small loopback HTTP server serving the app's API.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Serves the ad configs, ad types, app settings, user, red packets, ad records and the agreement and
 * privacy pages from backend.json. Every API reply is {"code":..,"msg":..,"data":..} with HTTP 200.
 */
public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static BackendServer running;

    private final HttpServer server;
    private final String baseUrl;
    private final String basePath;
    private final Random random = new Random();
    private final List<String> adRecords = new ArrayList<>();
    private final Map<String, Object[]> failures = new HashMap<>();
    private JsonObject data;
    private int coins;
    private int pending;

    private BackendServer(String baseUrl) throws IOException {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        URI uri = URI.create(this.baseUrl);
        basePath = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        int port = uri.getPort() == -1 ? 80 : uri.getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(null);
        reset();
    }

    /** Starts the server on the base URL's port; if it is already running, resets its state and returns it. */
    public static synchronized BackendServer start(String baseUrl) {
        if (running != null) {
            running.reset();
            return running;
        }
        try {
            BackendServer backend = new BackendServer(baseUrl);
            backend.server.start();
            running = backend;
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("backend cannot start on " + baseUrl, e);
        }
    }

    public void stop() {
        server.stop(0);
        synchronized (BackendServer.class) {
            if (running == this) running = null;
        }
    }

    public synchronized List<String> adRecords() {
        return new ArrayList<>(adRecords);
    }

    public synchronized int coins() {
        return coins;
    }

    /** The app settings that api/app/setting answers with; a test may change them. */
    public synchronized JsonObject setting() {
        return data.getAsJsonObject("setting");
    }

    /** The next request to this path (e.g. "api/app/setting") answers this code and message. */
    public synchronized void failNext(String path, int code, String msg) {
        failures.put(strip(path), new Object[]{code, msg});
    }

    private synchronized void reset() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/backend.json")) {
            if (in == null) throw new IllegalStateException("missing resource /backend/backend.json");
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            data = GSON.fromJson(reader, JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        coins = data.getAsJsonObject("user").get("withdrawable_coins").getAsInt();
        pending = 0;
        adRecords.clear();
        failures.clear();
    }

    private static String strip(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        path = path.startsWith(basePath) ? path.substring(basePath.length()) : strip(path);
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (path.equals("agreement") || path.equals("privacy")) {
            JsonObject page = data.getAsJsonObject("pages").getAsJsonObject(path);
            String title = escape(page.get("title").getAsString());
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                    + "<body><h1>" + title + "</h1><p>" + escape(page.get("text").getAsString()) + "</p></body></html>";
            send(exchange, "text/html; charset=utf-8", html);
            return;
        }
        Object[] failure = failures.remove(path);
        if (failure != null) {
            reply(exchange, (Integer) failure[0], (String) failure[1], JsonNull.INSTANCE);
            return;
        }
        switch (path) {
            case "api/ad/configs":
                reply(exchange, 200, "ok", data.get("ad_configs"));
                break;
            case "api/ad/types":
                reply(exchange, 200, "ok", data.get("ad_types"));
                break;
            case "api/app/setting": {
                JsonObject setting = data.getAsJsonObject("setting").deepCopy();
                setting.addProperty("agreement", baseUrl + "agreement");
                setting.addProperty("privicy", baseUrl + "privacy");
                reply(exchange, 200, "ok", setting);
                break;
            }
            case "api/user/login": {
                JsonObject login = new JsonObject();
                login.add("user", user());
                reply(exchange, 200, "ok", login);
                break;
            }
            case "api/user/info":
                reply(exchange, 200, "ok", user());
                break;
            case "api/ad/rewards":
                pending = 1 + random.nextInt(data.getAsJsonObject("setting").get("max_redpack_amount").getAsInt());
                reply(exchange, 200, "ok", coinsReply(pending));
                break;
            case "api/ad/rewards/receive":
                if (pending == 0) {
                    reply(exchange, 400, "no red packet pending", JsonNull.INSTANCE);
                } else {
                    int credited = pending;
                    coins += credited;
                    pending = 0;
                    reply(exchange, 200, "ok", coinsReply(credited));
                }
                break;
            case "api/ad/record":
                adRecords.add(new String(body, StandardCharsets.UTF_8));
                reply(exchange, 200, "ok", JsonNull.INSTANCE);
                break;
            default:
                reply(exchange, 404, "not found: " + path, JsonNull.INSTANCE);
        }
    }

    private JsonObject user() {
        JsonObject user = new JsonObject();
        user.add("is_show_ad", data.getAsJsonObject("user").get("is_show_ad"));
        user.addProperty("withdrawable_coins", coins);
        return user;
    }

    private static JsonObject coinsReply(int amount) {
        JsonObject reply = new JsonObject();
        reply.addProperty("coins", amount);
        return reply;
    }

    private static void reply(HttpExchange exchange, int code, String msg, JsonElement payload) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", payload);
        send(exchange, "application/json; charset=utf-8", GSON.toJson(reply));
    }

    private static void send(HttpExchange exchange, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
