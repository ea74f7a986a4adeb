// Stand-in for the cloud API behind network.api (sign-in, user, licence status, password reset, analytics and project events) and for the firmware host (release-notes page and firmware file): plain HTTP on 127.0.0.1. Its licence-status endpoint is a licence server and always refuses.
package standin.cloud;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Accounts come from a text file, one per line, fields separated by tabs:
 * {@code email password userId firstName lastName companyName} ('#' starts a comment line).
 * Other files are served under the paths given to {@link #serveFile}.
 */
public final class CloudServer {
    /** One account of the accounts file. */
    public static final class Account {
        public final String email;
        final String password;
        public final String userId;
        final String firstName;
        final String lastName;
        final String companyName;

        Account(String[] f) {
            this.email = f[0];
            this.password = f[1];
            this.userId = f[2];
            this.firstName = f.length > 3 ? f[3] : "";
            this.lastName = f.length > 4 ? f[4] : "";
            this.companyName = f.length > 5 ? f[5] : "";
        }
    }

    private static final int EXPIRES_IN = 3600;

    private final Gson gson = new Gson();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Account> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshOfAccess = new ConcurrentHashMap<>();
    private final Set<String> revoked = Collections.synchronizedSet(new HashSet<>());
    private final Map<String, Path> files = new ConcurrentHashMap<>();

    /** Addresses a password reset was asked for, in order. */
    public final List<String> passwordResets = Collections.synchronizedList(new ArrayList<>());
    /** Bodies of POST eventapi/v1/analytics/events, in order. */
    public final List<String> analyticsEvents = Collections.synchronizedList(new ArrayList<>());
    /** "projectId body" of POST projectapi/v1/projects/{projectId}/events, in order. */
    public final List<String> projectEvents = Collections.synchronizedList(new ArrayList<>());

    private HttpServer server;

    public CloudServer(Path accountsFile) throws IOException {
        for (String line : Files.readAllLines(accountsFile, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            Account account = new Account(line.split("\t"));
            accounts.put(account.email, account);
        }
    }

    /** Serves the file's bytes at the given path (e.g. "/download/sidekick/ReleaseNotes.html"). */
    public CloudServer serveFile(String path, Path file) {
        files.put(path, file);
        return this;
    }

    /** Starts on 127.0.0.1 at the given port (0 takes a free one). */
    public CloudServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** Base address with a trailing slash, for analyzer.api.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** True once the access token was revoked by a sign-out (or replaced by a refresh). */
    public boolean isRevoked(String accessToken) {
        return revoked.contains(accessToken);
    }

    /** E-mail of the account an access or refresh token was issued to and still works for, else null. */
    public String accountOf(String token) {
        Account account = token == null ? null : accessTokens.getOrDefault(token, refreshTokens.get(token));
        return account == null ? null : account.email;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            if (path.equals("/authapi/v1/authentications") && method.equals("POST")) {
                login(ex, form(body));
            } else if (path.equals("/authapi/v1/authentications/refresh") && method.equals("POST")) {
                refresh(ex, form(body));
            } else if (path.equals("/authapi/v1/authentications") && method.equals("DELETE")) {
                logout(ex);
            } else if (path.equals("/userapi/v1/users/passwordReset/initiate") && method.equals("POST")) {
                JsonObject request = gson.fromJson(body, JsonObject.class);
                passwordResets.add(request.get("email").getAsString());
                send(ex, 204, null);
            } else if (path.equals("/userapi/v1/users/who-am-i") && method.equals("GET")) {
                whoAmI(ex);
            } else if (path.startsWith("/userapi/v1/users/") && path.endsWith("/licenseStatus") && method.equals("GET")) {
                licenseStatus(ex, path.substring("/userapi/v1/users/".length(), path.length() - "/licenseStatus".length()));
            } else if (path.equals("/eventapi/v1/analytics/events") && method.equals("POST")) {
                analyticsEvents.add(body);
                send(ex, 204, null);
            } else if (path.startsWith("/projectapi/v1/projects/") && path.endsWith("/events") && method.equals("POST")) {
                projectEvents.add(path.substring("/projectapi/v1/projects/".length(), path.length() - "/events".length()) + " " + body);
                send(ex, 204, null);
            } else if (files.containsKey(path) && method.equals("GET")) {
                byte[] bytes = Files.readAllBytes(files.get(path));
                ex.getResponseHeaders().set("Content-Type", path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream");
                ex.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            } else {
                send(ex, 404, error("not_found"));
            }
        } catch (RuntimeException e) {
            send(ex, 400, error("bad_request"));
        } finally {
            ex.close();
        }
    }

    private void login(HttpExchange ex, Map<String, String> form) throws IOException {
        Account account = accounts.get(form.get("username"));
        if (account == null || !account.password.equals(form.get("password"))) {
            send(ex, 401, error("invalid_grant"));
            return;
        }
        issueTokens(ex, account);
    }

    private void refresh(HttpExchange ex, Map<String, String> form) throws IOException {
        Account account = form.get("refresh_token") == null ? null : refreshTokens.remove(form.get("refresh_token"));
        if (account == null) {
            send(ex, 401, error("invalid_grant"));
            return;
        }
        // The access token the refresh token belonged to stops working.
        refreshOfAccess.entrySet().removeIf(e -> {
            if (e.getValue().equals(form.get("refresh_token"))) {
                accessTokens.remove(e.getKey());
                revoked.add(e.getKey());
                return true;
            }
            return false;
        });
        issueTokens(ex, account);
    }

    private void issueTokens(HttpExchange ex, Account account) throws IOException {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, account);
        refreshTokens.put(refresh, account);
        refreshOfAccess.put(access, refresh);
        JsonObject tokens = new JsonObject();
        tokens.addProperty("access_token", access);
        tokens.addProperty("expires_in", EXPIRES_IN);
        tokens.addProperty("refresh_token", refresh);
        send(ex, 200, tokens);
    }

    private void logout(HttpExchange ex) throws IOException {
        String access = bearer(ex);
        if (access == null || accessTokens.remove(access) == null) {
            send(ex, 401, error("invalid_token"));
            return;
        }
        revoked.add(access);
        String refresh = refreshOfAccess.remove(access);
        if (refresh != null) {
            refreshTokens.remove(refresh);
        }
        send(ex, 204, null);
    }

    private void whoAmI(HttpExchange ex) throws IOException {
        Account account = userOf(ex);
        if (account == null) {
            send(ex, 401, error("invalid_token"));
            return;
        }
        JsonObject user = new JsonObject();
        user.addProperty("userId", account.userId);
        user.addProperty("email", account.email);
        user.addProperty("firstName", account.firstName);
        user.addProperty("lastName", account.lastName);
        user.addProperty("companyName", account.companyName);
        user.addProperty("blocked", false);
        user.addProperty("deleted", false);
        send(ex, 200, user);
    }

    /** A licence server: whatever is asked, the licence is suspended. No key, setting or date changes that. */
    private void licenseStatus(HttpExchange ex, String userId) throws IOException {
        Account account = userOf(ex);
        if (account == null) {
            send(ex, 401, error("invalid_token"));
            return;
        }
        JsonObject status = new JsonObject();
        status.addProperty("userId", userId);
        status.addProperty("licenseStatus", "SUSPENDED");
        send(ex, 200, status);
    }

    private Account userOf(HttpExchange ex) {
        String access = bearer(ex);
        return access == null ? null : accessTokens.get(access);
    }

    /** The client sends the bare token as Authorization; a "Bearer " prefix is taken too. */
    private static String bearer(HttpExchange ex) {
        String value = ex.getRequestHeaders().getFirst("Authorization");
        if (value == null) {
            return null;
        }
        return value.startsWith("Bearer ") ? value.substring(7) : value;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static JsonObject error(String code) {
        JsonObject error = new JsonObject();
        error.addProperty("error", code);
        return error;
    }

    private void send(HttpExchange ex, int status, JsonObject json) throws IOException {
        if (json == null) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    /**
     * Runs the server on its own: {@code CloudServer <accounts file> [port] [/path=file ...]}. Prints
     * the base address to give the program as -Danalyzer.api.url.
     */
    public static void main(String[] args) throws IOException {
        CloudServer server = new CloudServer(Paths.get(args[0]));
        for (int i = 2; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            server.serveFile(args[i].substring(0, eq), Paths.get(args[i].substring(eq + 1)));
        }
        server.start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(server.url());
    }
}
