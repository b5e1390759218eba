package appserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Replacement of the app's HTTP API on this machine (the servers can't be had): a JDK HttpServer on
 * the loopback address, at a port the system picks. It answers the JSON-RPC calls that the app POSTs
 * to {@code <api>/<Service>/v<version>} (bodies gzipped), and the OAuth 2 token endpoint at
 * {@code <api>/oauth2/token}. A call that carries a file comes as a multipart form: the call in part
 * "request", each file in a part of its own, handed to the method as {@link Call#files}. Everything it answers is worked out from the request and the state it
 * keeps in memory: users, their tokens, and what the services hold. A method that acts on an account
 * needs a valid access token ("Authorization: Bearer ...") and answers 401 without one. The app is
 * pointed here through its "Endpoint URL" setting: {@link #apiUrl()} is the value to give it.
 */
public final class AppServer implements AutoCloseable {

    /** One call of the API: its params and the signed-in user, if any (with the access token it came with). */
    public static final class Call {
        public final JsonObject params;
        public final String user;
        final String accessToken;
        /** The files that came beside the call (a multipart form's file parts), by part name. */
        public final Map<String, Part> files = new HashMap<>();

        Call(JsonObject params, String user, String accessToken) {
            this.params = params;
            this.user = user;
            this.accessToken = accessToken;
        }

        public String param(String name) {
            JsonElement value = params.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    /** A file part of a multipart call: its file name, content type and bytes. */
    public static final class Part {
        public final String fileName;
        public final String contentType;
        public final byte[] content;

        Part(String fileName, String contentType, byte[] content) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.content = content;
        }
    }

    /** A JSON-RPC error answer: its code, message and optional data. */
    public static final class RpcError extends Exception {
        final int code;
        final JsonElement data;

        public RpcError(int code, String message) {
            this(code, message, null);
        }

        public RpcError(int code, String message, JsonElement data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    public interface Method {
        JsonElement call(Call call) throws RpcError;
    }

    private static final class Registered {
        final Method method;
        final boolean needsUser;

        Registered(Method method, boolean needsUser) {
            this.method = method;
            this.needsUser = needsUser;
        }
    }

    private final HttpServer http;
    private final Map<String, Registered> methods = new ConcurrentHashMap<>();
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    public final LoginService login = new LoginService(this);
    public final CareService care = new CareService(this);
    public final ContactsService contacts = new ContactsService(this);
    public final LinesService lines = new LinesService(this);
    public final RegistrationService registration = new RegistrationService(this, login);
    public final SettingsService settings = new SettingsService(this);
    public final PersonalDataService personalData = new PersonalDataService(this);
    public final NotificationsService notifications = new NotificationsService(this);
    public final ExploreService explore = new ExploreService(this);
    public final UserEventsService userEvents = new UserEventsService(this);
    public final PushService push = new PushService(this);
    public final ChatService chat = new ChatService(this);
    public final SessionsService sessions = new SessionsService(this);
    public final LoginConfigService loginConfig = new LoginConfigService(this);
    public final WalkthroughService walkthrough = new WalkthroughService(this);
    public final DiagnosticsService diagnostics = new DiagnosticsService(this);
    public final VoipConfigService voipConfig = new VoipConfigService(this);
    public final TransferService transfer = new TransferService(this);
    public final PushToTalkService pushToTalk = new PushToTalkService(this);
    public final PendingTasksService pendingTasks = new PendingTasksService(this);
    public final AlbumsService albums = new AlbumsService(this);
    public final SupportChatService supportChat = new SupportChatService(this);
    public final AppConfigService appConfig = new AppConfigService(this);
    public final ContentService content = new ContentService(this);
    public final EngagementService engagement = new EngagementService(this);
    public final AppRatingService appRating = new AppRatingService(this);
    public final ShareService share = new ShareService(this);
    /** The files (media a message links to) that a GET of their path answers, by path under the host (e.g. "/api/files/a.pdf"). */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private AppServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/api/", this::handle);
        http.createContext("/openid/authorize", loginConfig::authorize);
        http.createContext("/autologin", login::autoLoginPage);
        // The number screen's help page (the login's help link).
        http.createContext("/help", exchange -> {
            byte[] page = "<html><body><h1>Help</h1><p>Sign in with your phone number and the code that we text to it.</p></body></html>"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        http.start();
        login.helpUrl = apiUrl().replaceFirst("/api$", "/help");
    }

    public static AppServer start() throws IOException {
        return new AppServer();
    }

    /** The app's API base URL (its "Endpoint URL" setting); the XMPP and other hosts are this host. */
    public String apiUrl() {
        return "http://" + host() + ":" + http.getAddress().getPort() + "/api";
    }

    public String host() {
        return http.getAddress().getAddress().getHostAddress();
    }

    /** Registers "Service.method"; one that needs a user answers 401 without a valid access token. */
    public void method(String service, String name, boolean needsUser, Method method) {
        methods.put(service + "." + name, new Registered(method, needsUser));
    }

    /** Signs the user in: a new access token and refresh token pair, as {access, refresh}. */
    public String[] issueTokens(String user) {
        String[] tokens = {UUID.randomUUID().toString(), UUID.randomUUID().toString()};
        accessTokens.put(tokens[0], user);
        refreshTokens.put(tokens[1], user);
        return tokens;
    }

    /** Takes a token the user holds from elsewhere (a sign-in provider's, for the account made with it) as a refresh token. */
    void acceptRefreshToken(String token, String user) {
        refreshTokens.put(token, user);
    }

    /** The method registered as "Service.method", null if none. */
    public Method method(String service, String name) {
        Registered registered = methods.get(service + "." + name);
        return registered == null ? null : registered.method;
    }

    /** Ends these access tokens (a closed session's). */
    void endAccessTokens(java.util.Collection<String> tokens) {
        accessTokens.keySet().removeAll(tokens);
    }

    /** Ends every access token of the user, as an expiry does; its refresh tokens still work. */
    public void expireAccessTokens(String user) {
        accessTokens.values().removeIf(user::equals);
    }

    /** Ends the user's account: its tokens stop working and refreshes are refused. */
    public void deactivate(String user) {
        accessTokens.values().removeIf(user::equals);
        refreshTokens.values().removeIf(user::equals);
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod()) && files.containsKey(path)) {
                byte[] file = files.get(path);
                exchange.getResponseHeaders().set("Content-Type", java.util.Objects.requireNonNullElse(
                        java.net.URLConnection.guessContentTypeFromName(path), "application/octet-stream"));
                exchange.sendResponseHeaders(200, file.length);
                exchange.getResponseBody().write(file);
            } else if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, new JsonObject());
            } else if (path.equals("/api/oauth2/token")) {
                token(exchange);
            } else {
                rpc(exchange, path.substring("/api/".length()).split("/")[0]);
            }
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("error", String.valueOf(e));
            send(exchange, 500, error);
        } finally {
            exchange.close();
        }
    }

    private void rpc(HttpExchange exchange, String service) throws IOException {
        JsonObject request;
        byte[] body = body(exchange);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, Part> parts = contentType != null && contentType.startsWith("multipart/form-data")
                ? parts(body, contentType) : new HashMap<>();
        try {
            Part call = parts.remove("request");
            request = JsonParser.parseString(new String(call != null ? call.content : body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            send(exchange, 200, answer(JsonNull.INSTANCE, null, new RpcError(-32700, "Parse error")));
            return;
        }
        JsonElement id = request.has("id") ? request.get("id") : JsonNull.INSTANCE;
        String methodName = request.has("method") ? request.get("method").getAsString() : "";
        Registered registered = methods.get(service + "." + methodName);
        if (registered == null) {
            send(exchange, 200, answer(id, null, new RpcError(-32601, "Method not found: " + service + "." + methodName)));
            return;
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String user = userOf(authorization);
        if (registered.needsUser && user == null) {
            send(exchange, 401, new JsonObject());
            return;
        }
        JsonObject params = request.has("params") && request.get("params").isJsonObject()
                ? request.getAsJsonObject("params") : new JsonObject();
        Call call = new Call(params, user, user == null ? null : authorization.substring("Bearer ".length()));
        call.files.putAll(parts);
        try {
            send(exchange, 200, answer(id, registered.method.call(call), null));
        } catch (RpcError error) {
            send(exchange, 200, answer(id, null, error));
        }
    }

    private String userOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        return accessTokens.get(authorization.substring("Bearer ".length()));
    }

    private static JsonObject answer(JsonElement id, JsonElement result, RpcError error) {
        JsonObject answer = new JsonObject();
        answer.addProperty("jsonrpc", "2.0");
        answer.add("id", id);
        if (error != null) {
            JsonObject body = new JsonObject();
            body.addProperty("code", error.code);
            body.addProperty("message", error.getMessage());
            if (error.data != null) {
                body.add("data", error.data);
            }
            answer.add("error", body);
        } else {
            answer.add("result", result == null ? new JsonObject() : result);
        }
        return answer;
    }

    /** The OAuth 2 token endpoint: a refresh token is traded for a new pair, once. */
    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body(exchange), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        JsonObject answer = new JsonObject();
        if (!"refresh_token".equals(form.get("grant_type"))) {
            answer.addProperty("error", "unsupported_grant_type");
            send(exchange, 400, answer);
            return;
        }
        String user = form.get("refresh_token") == null ? null : refreshTokens.remove(form.get("refresh_token"));
        if (user == null) {
            answer.addProperty("error", "invalid_grant");
            send(exchange, 400, answer);
            return;
        }
        String[] tokens = issueTokens(user);
        answer.addProperty("access_token", tokens[0]);
        answer.addProperty("refresh_token", tokens[1]);
        answer.addProperty("token_type", "bearer");
        answer.addProperty("expires_in", 3600);
        send(exchange, 200, answer);
    }

    /** The parts of a multipart form body by name (a part's headers are read as text). */
    private static Map<String, Part> parts(byte[] body, String contentType) {
        Map<String, Part> parts = new HashMap<>();
        byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length())
                .replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, boundary, 0);
        while (at >= 0 && at + boundary.length + 2 <= body.length && body[at + boundary.length] != '-') {
            int headersStart = at + boundary.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, boundary, headersEnd);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(headers);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            Matcher type = Pattern.compile("(?i)content-type: *([^\r\n]*)").matcher(headers);
            if (name.find()) {
                // The part's content ends before the CRLF that precedes the next boundary.
                parts.put(name.group(1), new Part(fileName.find() ? fileName.group(1) : null, type.find() ? type.group(1) : null,
                        Arrays.copyOfRange(body, headersEnd + 4, next - 2)));
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] bytes, byte[] sought, int from) {
        for (int i = Math.max(from, 0); i <= bytes.length - sought.length; i++) {
            int j = 0;
            while (j < sought.length && bytes[i + j] == sought[j]) {
                j++;
            }
            if (j == sought.length) {
                return i;
            }
        }
        return -1;
    }

    private static byte[] body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        return in.readAllBytes();
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        String acceptEncoding = exchange.getRequestHeaders().getFirst("Accept-Encoding");
        if (acceptEncoding != null && acceptEncoding.contains("gzip")) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (OutputStream gzip = new GZIPOutputStream(zipped)) {
                gzip.write(bytes);
            }
            bytes = zipped.toByteArray();
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
