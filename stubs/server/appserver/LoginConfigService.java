package appserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Part of the API replacement (see AppServer): the 4P login, "Login.config" and "Login.request", with a stand-in of
 * the OpenID sign-in service on this host. config hands the app the sign-in page (the authorize endpoint here, with
 * this server's client id, its return URL and a new state), the pattern of the return URL that the app's web view
 * stops at, and the carrier's sign-up and terms pages (none until set). The authorize endpoint (GET
 * /openid/authorize) stands in for the sign-in service's page: it signs in {@link #signedInUser} (who the person at
 * the browser signs in as) and redirects to the return URL with a one-time code, kept with the app's PKCE challenge;
 * with nobody signed in it redirects with error=access_denied. request takes the return URL the app stopped at and
 * its code verifier: a code given for this state whose challenge the verifier answers (SHA-256, in base64 as the app
 * encodes it) signs the user in with a token pair ("finished", with the user name and the long-lived token the app
 * logs in with); anything else is "error".
 */
public final class LoginConfigService {
    /** Who signs in on the sign-in service's page, as the person at the browser would; null: nobody does. */
    public volatile String signedInUser;
    /** The carrier's sign-up and terms pages the start screen links to, null while it offers none. */
    public volatile String signUpUrl;
    public volatile String termsUrl;

    private static final String CLIENT_ID = "messenger";
    private final AppServer server;
    /** The after-login URL each state's login was asked with, by state. */
    private final Map<String, String> states = new ConcurrentHashMap<>();
    private final Map<String, Grant> codes = new ConcurrentHashMap<>();

    private static final class Grant {
        final String user;
        final String state;
        final String challenge;

        Grant(String user, String state, String challenge) {
            this.user = user;
            this.state = state;
            this.challenge = challenge;
        }
    }

    LoginConfigService(AppServer server) {
        this.server = server;
        server.method("Login", "config", false, call -> config(call.param("afterLoginUrl")));
        server.method("Login", "request", false, call -> request(call.param("returnUrl"), call.param("codeVerifier")));
    }

    private String base() {
        return server.apiUrl().substring(0, server.apiUrl().length() - "/api".length()) + "/openid";
    }

    private String returnUrl() {
        return base() + "/return";
    }

    private JsonObject config(String afterLoginUrl) {
        String state = UUID.randomUUID().toString();
        states.put(state, afterLoginUrl == null ? "" : afterLoginUrl);
        JsonObject openId = new JsonObject();
        openId.addProperty("url", base() + "/authorize?response_type=code&scope=openid&client_id=" + CLIENT_ID
                + "&redirect_uri=" + encode(returnUrl()) + "&state=" + state);
        openId.addProperty("returnUrlRegEx", "^" + Pattern.quote(returnUrl()) + "\\?");
        openId.addProperty("showExitConfirmation", true);
        JsonObject answer = new JsonObject();
        answer.add("openId", openId);
        answer.addProperty("signUpUrl", signUpUrl);
        answer.addProperty("termsAndConditionsUrl", termsUrl);
        return answer;
    }

    /** The sign-in page: a redirect to the return URL, with a code or an error (a 400 for another client or return URL). */
    void authorize(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (!"GET".equals(exchange.getRequestMethod()) || !CLIENT_ID.equals(query.get("client_id"))
                    || !returnUrl().equals(query.get("redirect_uri"))) {
                exchange.sendResponseHeaders(400, -1);
                return;
            }
            String user = signedInUser;
            String state = query.get("state");
            String redirect;
            if (user == null || state == null || !states.containsKey(state)) {
                redirect = returnUrl() + "?error=access_denied" + (state == null ? "" : "&state=" + encode(state));
            } else if (!"code".equals(query.get("response_type")) || !"S256".equals(query.get("code_challenge_method"))
                    || query.get("code_challenge") == null) {
                redirect = returnUrl() + "?error=invalid_request&state=" + encode(state);
            } else {
                String code = UUID.randomUUID().toString();
                codes.put(code, new Grant(user, state, query.get("code_challenge")));
                redirect = returnUrl() + "?code=" + code + "&state=" + encode(state);
            }
            exchange.getResponseHeaders().set("Location", redirect);
            exchange.sendResponseHeaders(302, -1);
        } finally {
            exchange.close();
        }
    }

    /** The code the return URL brings, traded (once) for the user's sign-in when the verifier answers its challenge. */
    private JsonObject request(String returnUrl, String codeVerifier) {
        JsonObject answer = new JsonObject();
        Map<String, String> query = returnUrl == null || !returnUrl.startsWith(returnUrl() + "?")
                ? Map.of() : query(URI.create(returnUrl).getRawQuery());
        Grant grant = query.get("code") == null ? null : codes.remove(query.get("code"));
        if (grant == null || !grant.state.equals(query.get("state")) || codeVerifier == null
                || !grant.challenge.equals(challenge(codeVerifier))) {
            answer.addProperty("nextStep", "error");
            return answer;
        }
        String afterLoginUrl = states.remove(grant.state);
        String[] tokens = server.issueTokens(grant.user);
        answer.addProperty("nextStep", "finished");
        answer.addProperty("username", grant.user);
        answer.addProperty("authToken", tokens[1]);
        if (afterLoginUrl != null && !afterLoginUrl.isEmpty()) {
            answer.addProperty("afterLoginUrl", afterLoginUrl);
        }
        return answer;
    }

    private static String challenge(String codeVerifier) {
        try {
            return Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
