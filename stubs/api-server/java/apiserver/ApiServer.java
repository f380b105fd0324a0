/*
 * Keeps all tokens and received events in memory only. Login checks the request's api_key against
 * settings.json, matches an account in accounts.json (username ignoring case, password exactly)
 * and issues a random access token, which expires after settings' access_token_seconds, plus a
 * refresh token. A refresh token works once, and refresh also drops the access token sent with it.
 * The servers and protocols routes need an unexpired Bearer access token and reread their file on
 * each request. ensureStarted must run before receivedEvents, which reads the running instance.
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the VPN provider's HTTP API, which this project cannot reach. It runs on this
 * machine (127.0.0.1) and answers the requests the app sends: login and token refresh, the server
 * and protocol lists behind a Bearer token, and the IP location. Accounts, lists and the location
 * come from the JSON files in its data folder (stubs/api-server/data). Errors are answered as
 * {"code": n, "reason": "..."} with the HTTP status n.
 */
public final class ApiServer {
    public static final int PORT = 8787;

    private static ApiServer running;

    private final Path data;
    private final JSONObject settings;
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> refreshTokens = new ConcurrentHashMap<>();
    private final List<JSONObject> events = new ArrayList<>();
    private HttpServer server;

    private static final class Session {
        final JSONObject account;
        final long expiresAt;

        Session(JSONObject account, long expiresAt) {
            this.account = account;
            this.expiresAt = expiresAt;
        }
    }

    private static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String reason) {
            super(reason);
            this.code = code;
        }
    }

    public ApiServer(Path data) throws IOException, JSONException {
        this.data = data;
        this.settings = new JSONObject(read("settings.json"));
    }

    /** Starts the stand-in on 127.0.0.1:PORT once per JVM, with the data folder of the checkout. */
    public static synchronized void ensureStarted() throws Exception {
        if (running == null) {
            ApiServer apiServer = new ApiServer(Paths.get("stubs/api-server/data").toAbsolutePath());
            apiServer.start(PORT);
            running = apiServer;
        }
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/login", exchange -> answer(exchange, () -> login(body(exchange))));
        server.createContext("/api/refresh", exchange -> answer(exchange, () -> refresh(body(exchange))));
        server.createContext("/api/servers", exchange -> answer(exchange, () -> authorized(exchange, "servers.json")));
        server.createContext("/api/protocols", exchange -> answer(exchange, () -> authorized(exchange, "protocols.json")));
        server.createContext("/ipgeo", exchange -> answer(exchange, () -> new JSONObject(read("ipgeo.json"))));
        server.createContext("/stream", exchange -> answer(exchange, () -> ingest(exchange)));
        server.start();
    }

    /** The analytics events received so far, oldest first. */
    public static synchronized List<JSONObject> receivedEvents() {
        return new ArrayList<>(running.events);
    }

    /**
     * Analytics ingest: /stream/bulk takes a JSON array of events, /stream one event. Each event
     * must carry its name, install id and session id, as the tracker sets them.
     */
    private JSONObject ingest(HttpExchange exchange) throws Exception {
        if (!"POST".equals(exchange.getRequestMethod())) {
            throw new ApiError(405, "Method not allowed");
        }
        String text;
        try (InputStream in = exchange.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        // A path ending in /bulk is parsed as an array, and any other path as one object in a
        // one-element array. If any event lacks one of the fields, the whole batch gets 422 and
        // none of it is stored.
        JSONArray batch = exchange.getRequestURI().getPath().endsWith("/bulk") ? new JSONArray(text) : new JSONArray().put(new JSONObject(text));
        List<JSONObject> accepted = new ArrayList<>();
        for (int i = 0; i < batch.length(); i++) {
            JSONObject event = batch.getJSONObject(i);
            if (!event.has("event_name") || !event.has("install_id") || !event.has("session_id")) {
                throw new ApiError(422, "Event without name, install id or session id");
            }
            accepted.add(event);
        }
        synchronized (ApiServer.class) {
            events.addAll(accepted);
        }
        return new JSONObject().put("accepted", accepted.size());
    }

    public void stop() {
        server.stop(0);
    }

    private interface Handler {
        JSONObject handle() throws Exception;
    }

    private void answer(HttpExchange exchange, Handler handler) throws IOException {
        int status = 200;
        JSONObject reply;
        try {
            reply = handler.handle();
        } catch (ApiError error) {
            status = error.code;
            reply = errorBody(error.code, error.getMessage());
        } catch (JSONException error) {
            status = 400;
            reply = errorBody(400, "Malformed request body");
        } catch (Exception error) {
            status = 500;
            reply = errorBody(500, String.valueOf(error.getMessage()));
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject errorBody(int code, String reason) {
        try {
            return new JSONObject().put("code", code).put("reason", reason);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private String read(String file) throws IOException {
        return new String(Files.readAllBytes(data.resolve(file)), StandardCharsets.UTF_8);
    }

    private static JSONObject body(HttpExchange exchange) throws IOException, JSONException, ApiError {
        if (!"POST".equals(exchange.getRequestMethod())) {
            throw new ApiError(405, "Method not allowed");
        }
        try (InputStream in = exchange.getRequestBody()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private void checkClient(JSONObject request) throws ApiError {
        if (!settings.optString("api_key").equals(request.optString("api_key"))) {
            throw new ApiError(403, "Unknown api key");
        }
    }

    private JSONObject login(JSONObject request) throws Exception {
        checkClient(request);
        String username = request.optString("username");
        String password = request.optString("password");
        if (username.isEmpty() || password.isEmpty()) {
            throw new ApiError(400, "Username and password are required");
        }
        JSONArray accounts = new JSONArray(read("accounts.json"));
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject account = accounts.getJSONObject(i);
            if (account.getString("username").equalsIgnoreCase(username) && account.getString("password").equals(password)) {
                return issueTokens(account);
            }
        }
        throw new ApiError(401, "Invalid username or password");
    }

    private JSONObject refresh(JSONObject request) throws Exception {
        checkClient(request);
        JSONObject account = refreshTokens.remove(request.optString("refresh_token"));
        if (account == null) {
            throw new ApiError(401, "Invalid refresh token");
        }
        accessTokens.remove(request.optString("access_token"));
        return issueTokens(account);
    }

    private JSONObject issueTokens(JSONObject account) throws JSONException {
        String accessToken = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        long expiresAt = System.currentTimeMillis() / 1000 + settings.getLong("access_token_seconds");
        accessTokens.put(accessToken, new Session(account, expiresAt));
        refreshTokens.put(refreshToken, account);
        JSONObject vpn = new JSONObject()
                .put("username", account.getString("vpn_username"))
                .put("password", account.getString("vpn_password"));
        return new JSONObject()
                .put("access_token", accessToken)
                .put("refresh_token", refreshToken)
                .put("access_expire_epoch", expiresAt)
                .put("sub_end_epoch", account.getLong("subscription_end_epoch"))
                .put("email", account.getString("email"))
                .put("account_status", account.getInt("account_status"))
                .put("account_type", account.getInt("account_type"))
                .put("auth", vpn);
    }

    private JSONObject authorized(HttpExchange exchange, String file) throws Exception {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        // substring(7) drops the "Bearer " prefix; a missing header or another scheme leaves
        // session null, which ends in 401.
        Session session = header == null || !header.startsWith("Bearer ") ? null : accessTokens.get(header.substring(7));
        if (session == null || session.expiresAt <= System.currentTimeMillis() / 1000) {
            throw new ApiError(401, "Invalid or expired access token");
        }
        return new JSONObject(read(file));
    }
}
