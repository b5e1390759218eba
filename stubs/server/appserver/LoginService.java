package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the API replacement (see AppServer): the "Login" service, sign-in by phone number and a
 * code sent by SMS. init opens a login session; start sends a new code to the number (kept in
 * {@link #sentSms}, the SMS gateway's outbox, which is the phone's side of the exchange); complete
 * takes the code (autoLogin the carrier network's mark instead, see {@link #networkNumber}) and signs the number's user in with a token pair; the status calls tell where the
 * session stands. A malformed number is error 504. A number gets at most three codes per session (then error 503); a wrong code is
 * error 506, and the third ends the session (503). "User.getUsersData" gives the signed-in user's own profile, "Auth.getSessionToken" gives the signed-in user a session token, "Accountrecovery.getEntryPointUrl" where
 * the account recovery starts. "Auth.getSessionInfo" tells the signed-in app who it is, its chat password,
 * that the API and chat servers are on this host, the customer care's conversation, its default limits (photo size, message length, groups) that its phone can be verified, the balance transfer for a user with a balance (TransferService), and an MVNO dashboard with one entry (the account's page, the Account tab's section).
 */
public final class LoginService {
    /** What the SMS gateway sent, "number: text", oldest first. */
    public final List<String> sentSms = new CopyOnWriteArrayList<>();
    /**
     * The numbers whose users set a password: the code screen offers it (alternative "password"), complete takes it;
     * also the older login's user names (numbers or e-mails) with their passwords.
     */
    public final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** The numbers without an account yet: after the code, their login asks for the sign-up (name, password) first. */
    public final Set<String> unregistered = ConcurrentHashMap.newKeySet();
    /** The names the numbers signed up with. */
    public final Map<String, String> names = new ConcurrentHashMap<>();
    /** The country calling codes the carrier serves, the first one preferred. */
    public final List<Integer> countryCodes = new CopyOnWriteArrayList<>(List.of(54));

    private static final int CODE_LENGTH = 6;
    /** The customer care's number, as the session info names its conversation. */
    private static final String CARE_NUMBER = "900";
    private final AppServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    private static final class Session {
        String msisdn;
        String code;
        int codesSent;
        int wrongCodes;
        String user;
        String[] tokens;
        boolean signingUp;
    }

    LoginService(AppServer server) {
        this.server = server;
        server.method("Login", "init", false, call -> init());
        server.method("Login", "start", false, call -> start(session(call), call.param("msisdn"), call.param("sessionToken")));
        server.method("Login", "startStatus", false, call -> startAnswer(session(call), call.param("sessionToken")));
        server.method("Login", "complete", false, call -> call.param("password") != null
                ? completeWithPassword(session(call), call.param("password"), call.param("sessionToken"))
                : complete(session(call), call.param("code"), call.param("sessionToken")));
        server.method("Login", "completeStatus", false, call -> completeAnswer(session(call), call.param("sessionToken")));
        server.method("Login", "signUp", false, call -> signUp(session(call), call.param("name"), call.param("password"),
                call.param("sessionToken")));
        server.method("Login", "signUpStatus", false, call -> completeAnswer(session(call), call.param("sessionToken")));
        server.method("Login", "autoLogin", false, call -> autoLogin(session(call), call.params.has("data")
                && call.params.get("data").isJsonObject() ? call.params.getAsJsonObject("data") : null, call.param("sessionToken")));
        server.method("Login", "autoLoginStatus", false, call -> completeAnswer(session(call), call.param("sessionToken")));
        server.method("Login", "status", false, call -> status(session(call), call.param("sessionToken")));
        server.method("Login", "loginWithPassword", false, call -> loginWithPassword(call.param("credential"),
                call.param("password")));
        server.method("Auth", "getSessionInfo", true, this::sessionInfo);
        server.method("Auth", "getSessionToken", true, this::sessionToken);
        server.method("User", "getUsersData", true, this::usersData);
        server.method("Accountrecovery", "getEntryPointUrl", false, call -> entryPoint());
    }

    /** The session token last handed to each user (Auth.getSessionToken), by user. */
    public final Map<String, String> sessionTokens = new ConcurrentHashMap<>();
    /** Where the account recovery starts (Accountrecovery.getEntryPointUrl), null while the carrier offers none. */
    public volatile String recoveryUrl;
    /** The help page the number screen links (Login.init's tocUrl): by default the one this host serves. */
    public volatile String helpUrl;
    /** The number field's hint (Login.init's phoneInputHint), null while the carrier gives none. */
    public volatile String phoneInputHint;

    /** A new session token for the signed-in user; refused for any other user. */
    private JsonObject sessionToken(AppServer.Call call) throws AppServer.RpcError {
        if (!call.user.equals(call.param("userId"))) {
            throw new AppServer.RpcError(404, "Unknown user");
        }
        String token = UUID.randomUUID().toString();
        sessionTokens.put(call.user, token);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.addProperty("userId", call.user);
        answer.addProperty("userName", call.user);
        return answer;
    }

    /**
     * The signed-in user's own profile, the one user this account holds: its id, its name (the personal data's first and
     * last name, else its number), its chat address and its number (verified), as the session info names it.
     */
    private JsonObject usersData(AppServer.Call call) {
        JsonObject user = new JsonObject();
        user.addProperty("id", call.user);
        PersonalDataService.PersonalData personal = server.personalData.get(call.user);
        user.addProperty("name", personal != null ? personal.firstName : call.user);
        user.addProperty("surname", personal != null ? personal.lastName : null);
        JsonObject features = new JsonObject();
        features.addProperty("jid", call.user + "@xmpp." + ChatServer.DOMAIN);
        user.add("features", features);
        JsonObject phone = new JsonObject();
        phone.addProperty("p", call.user.replace("+", ""));
        phone.addProperty("t", 1); // a private mobile (the app's PhoneInfo.PhoneType)
        phone.addProperty("v", true);
        JsonArray phones = new JsonArray();
        phones.add(phone);
        user.add("phones", phones);
        JsonArray users = new JsonArray();
        users.add(user);
        JsonObject answer = new JsonObject();
        answer.add("users", users);
        return answer;
    }

    private JsonObject entryPoint() {
        JsonObject answer = new JsonObject();
        answer.addProperty("entryPointUrl", recoveryUrl);
        return answer;
    }

    /** The chat (XMPP) password of each user (the sid the session info last handed to the app). */
    public final Map<String, String> chatPasswords = new ConcurrentHashMap<>();
    /** The chat (XMPP) server on this host, null while none runs. */
    public volatile ChatServer chat;
    /**
     * What else the session info hands over (e.g. "ipComms", "androidSystemStats"), as the app's server would set it.
     * By default the comms hub's settings name the Chats tab's modules, the pinned and the recent conversations, and
     * the IP comms status names the signed-in user as one who has IP comms (the line's; others are disabled).
     */
    public final JsonObject sessionSettings = defaultSessionSettings();

    private static JsonObject defaultSessionSettings() {
        JsonArray modules = new JsonArray();
        modules.add("pinned_conversations");
        modules.add("recent_conversations");
        JsonObject commsHub = new JsonObject();
        commsHub.add("modules", modules);
        JsonObject settings = new JsonObject();
        settings.add("commsHubConfig", commsHub);
        JsonObject ipComms = new JsonObject();
        ipComms.addProperty("valid", true);
        ipComms.addProperty("userStatus", "enabled");
        ipComms.addProperty("otherStatus", "disabled");
        ipComms.addProperty("ipCommsStatus", "has_ipcomms");
        settings.add("ipComms", ipComms);
        return settings;
    }

    /** Who the signed-in user is and where the app's other servers are: all on this host. */
    private JsonObject sessionInfo(AppServer.Call call) {
        JsonObject answer = new JsonObject();
        // The app keeps the sid as its access token (CredentialsHolder): it is one the server takes. It is
        // also the app's chat password (the chat's lifecycle reads it there), and `credential` the user's
        // login name (the app keeps it as the account's user, as its password login names it).
        String sid = server.issueTokens(call.user)[0];
        answer.addProperty("sid", sid);
        answer.addProperty("userId", call.user);
        chatPasswords.put(call.user, sid);
        ChatServer chat = this.chat;
        if (chat != null) {
            chat.register(call.user, sid);
        }
        answer.addProperty("credential", call.user);
        JsonObject servers = new JsonObject();
        servers.addProperty("api", server.apiUrl());
        // Where the users' photos are served (an avatar's hash is a path under it: ShareService).
        servers.addProperty("privatePhotos", server.apiUrl() + "/files");
        // The chat's host: the chat server's domain while one runs (the app signs in there; its addresses are built on it).
        servers.addProperty("host", chat != null ? chat.host : server.host());
        answer.add("servers", servers);
        JsonObject chatPorts = new JsonObject();
        chatPorts.addProperty("port", chat != null ? chat.port : -1);
        chatPorts.addProperty("portSsl", chat != null ? chat.sslPort : -1);
        answer.add("chat", chatPorts);
        JsonObject defaults = new JsonObject();
        JsonArray photoMaxSize = new JsonArray();
        photoMaxSize.add(1280);
        photoMaxSize.add(960);
        defaults.add("photoMaxSize", photoMaxSize);
        defaults.addProperty("maxChatMsgLength", 4000);
        defaults.addProperty("groupTitleMaxLength", 50);
        defaults.addProperty("groupMemberMaxCount", 100);
        defaults.addProperty("sendingMessageRetryTimeoutInSeconds", 60);
        answer.add("defaults", defaults);
        JsonObject verifyPhone = new JsonObject();
        verifyPhone.addProperty("verificationEnabled", true);
        answer.add("verifyPhone", verifyPhone);
        JsonObject mvnoConfig = new JsonObject();
        JsonObject dashboardEntry = new JsonObject();
        dashboardEntry.addProperty("title", "My account");
        dashboardEntry.addProperty("url", "https://app.carrier.example/dashboard");
        JsonArray dashboardEntries = new JsonArray();
        dashboardEntries.add(dashboardEntry);
        mvnoConfig.add("entries", dashboardEntries);
        mvnoConfig.add("excludes", new JsonArray());
        answer.add("mvnoConfig", mvnoConfig);
        JsonObject phone = new JsonObject();
        phone.addProperty("msisdn", call.user);
        phone.addProperty("isPrimary", true);
        phone.addProperty("verified", true);
        JsonArray phones = new JsonArray();
        phones.add(phone);
        answer.add("phones", phones);
        // The carrier's customer-care conversation, which the chat names every received message's draft after: a
        // "7_" id, the kind the app files a care (ccare.) conversation under (ConversationFactory, ConversationId.toJid).
        JsonObject careConversation = new JsonObject();
        careConversation.addProperty("id", "7_" + CARE_NUMBER);
        careConversation.addProperty("phoneNumber", CARE_NUMBER);
        careConversation.addProperty("name", "Customer care");
        JsonObject customerCare = new JsonObject();
        customerCare.add("customerCareConversationData", careConversation);
        answer.add("customerCareChatConfig", customerCare);
        // The balance transfer is on for a user with a balance (the chat bar's balance action); a test's settings win.
        JsonObject balanceTransfer = server.transfer.sessionConfig(call.user);
        if (balanceTransfer != null) {
            JsonObject conversationsConfig = new JsonObject();
            conversationsConfig.add("balanceTransfer", balanceTransfer);
            answer.add("conversationsConfig", conversationsConfig);
        }
        sessionSettings.entrySet().forEach(setting -> answer.add(setting.getKey(), setting.getValue().deepCopy()));
        return answer;
    }

    private Session session(AppServer.Call call) throws AppServer.RpcError {
        Session session = call.param("sessionToken") == null ? null : sessions.get(call.param("sessionToken"));
        if (session == null) {
            throw new AppServer.RpcError(404, "Unknown login session");
        }
        return session;
    }

    private JsonObject init() {
        String sessionToken = UUID.randomUUID().toString();
        sessions.put(sessionToken, new Session());
        JsonObject answer = new JsonObject();
        answer.addProperty("sessionToken", sessionToken);
        JsonArray codes = new JsonArray();
        for (int code : countryCodes) {
            JsonObject country = new JsonObject();
            // The country's name, as the number screen's title and the country list show it.
            country.addProperty("country", new Locale("", PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(code))
                    .getDisplayCountry(Locale.ENGLISH));
            country.addProperty("code", code);
            country.addProperty("preferred", code == countryCodes.get(0));
            codes.add(country);
        }
        answer.add("codes", codes);
        answer.addProperty("tocUrl", helpUrl);
        answer.addProperty("phoneInputHint", phoneInputHint);
        JsonObject autoLogin = new JsonObject();
        autoLogin.addProperty("supported", networkNumber != null);
        autoLogin.addProperty("type", "HTTP_GET_REQUEST");
        autoLogin.addProperty("url", server.apiUrl().replaceFirst("/api$", "/autologin"));
        answer.add("autoLogin", autoLogin);
        return answer;
    }

    private JsonObject start(Session session, String msisdn, String sessionToken) throws AppServer.RpcError {
        if (msisdn == null || !msisdn.matches("\\+?\\d{6,15}")) {
            // The error the app reads as a malformed number (LoginRepository.toStartLoginError: 504).
            throw new AppServer.RpcError(504, "Invalid phone number");
        }
        synchronized (session) {
            if (session.codesSent >= 3) {
                throw new AppServer.RpcError(503, "Too many codes requested");
            }
            session.msisdn = msisdn;
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < CODE_LENGTH; i++) {
                code.append(random.nextInt(10));
            }
            session.code = code.toString();
            session.codesSent++;
            sentSms.add(msisdn + ": " + session.code);
        }
        return startAnswer(session, sessionToken);
    }

    private JsonObject startAnswer(Session session, String sessionToken) {
        JsonObject answer = new JsonObject();
        answer.addProperty("sessionToken", sessionToken);
        answer.addProperty("nextStep", session.code == null ? "error" : "loginCode");
        JsonObject code = new JsonObject();
        code.addProperty("length", CODE_LENGTH);
        code.addProperty("captureRegEx", "(\\d{" + CODE_LENGTH + "})");
        code.addProperty("countDown", 60);
        if (session.msisdn != null && passwords.containsKey(session.msisdn)) {
            code.addProperty("alternative", "password");
        }
        JsonObject config = new JsonObject();
        config.add("code", code);
        answer.add("config", config);
        return answer;
    }

    private JsonObject complete(Session session, String code, String sessionToken) throws AppServer.RpcError {
        synchronized (session) {
            if (session.user == null) {
                if (session.code == null || !session.code.equals(code)) {
                    // The errors the app tells apart (LoginRepository.toLoginError): 506 a wrong code, 503 too many.
                    if (++session.wrongCodes >= 3) {
                        sessions.remove(sessionToken);
                        throw new AppServer.RpcError(503, "Too many wrong codes");
                    }
                    throw new AppServer.RpcError(506, "Wrong code");
                }
                return passed(session, sessionToken);
            }
        }
        return completeAnswer(session, sessionToken);
    }

    /** The session's number is proven: an unregistered one goes on to the sign-up, else its user is signed in. */
    private JsonObject passed(Session session, String sessionToken) {
        if (unregistered.contains(session.msisdn)) {
            session.signingUp = true;
            return signUpAnswer(sessionToken);
        }
        session.user = session.msisdn;
        session.tokens = server.issueTokens(session.user);
        return completeAnswer(session, sessionToken);
    }

    /**
     * The number the carrier's network sees the device on (as its network marks the device's requests), null while the
     * device is off that network (the default). While one is set, init offers the auto login: the app GETs
     * {@code <api host>/autologin}, whose answer carries a one-time token for that number, and hands the answer on
     * (Login autoLogin), which proves the number as the SMS code does.
     */
    public volatile String networkNumber;
    private final Map<String, String> autoLoginTokens = new ConcurrentHashMap<>();

    void autoLoginPage(HttpExchange exchange) throws IOException {
        String number = networkNumber;
        byte[] token = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        if (number != null) {
            autoLoginTokens.put(new String(token, StandardCharsets.UTF_8), number);
        }
        exchange.sendResponseHeaders(number == null ? 404 : 200, number == null ? -1 : token.length);
        if (number != null) {
            exchange.getResponseBody().write(token);
        }
        exchange.close();
    }

    /** The captured answer of the auto login's page: its token's number is proven; an unknown token is error 404. */
    private JsonObject autoLogin(Session session, JsonObject data, String sessionToken) throws AppServer.RpcError {
        String content = data == null || !data.has("content") || data.get("content").isJsonNull() ? "" : data.get("content").getAsString();
        String number = autoLoginTokens.remove(new String(Base64.getMimeDecoder().decode(content), StandardCharsets.UTF_8).trim());
        if (number == null) {
            throw new AppServer.RpcError(404, "Not on the carrier's network");
        }
        synchronized (session) {
            session.msisdn = number;
            return passed(session, sessionToken);
        }
    }

    /** The sign-up's form: a name of two letters or more and a password of six or more. */
    private static JsonObject signUpAnswer(String sessionToken) {
        JsonObject answer = new JsonObject();
        answer.addProperty("sessionToken", sessionToken);
        answer.addProperty("nextStep", "signUp");
        JsonObject config = new JsonObject();
        config.add("name", field("Your name", ".{2,}", "Enter your name"));
        config.add("password", field("Password", ".{6,}", "At least six characters"));
        config.addProperty("tocVisible", true);
        answer.add("config", config);
        return answer;
    }

    private static JsonObject field(String hint, String regEx, String error) {
        JsonObject constraint = new JsonObject();
        constraint.addProperty("regEx", regEx);
        constraint.addProperty("error", error);
        JsonArray constraints = new JsonArray();
        constraints.add(constraint);
        JsonObject field = new JsonObject();
        field.addProperty("hint", hint);
        field.add("constraints", constraints);
        return field;
    }

    /** The new account of a number that passed the code: its name and password kept, its user signed in. */
    private JsonObject signUp(Session session, String name, String password, String sessionToken) throws AppServer.RpcError {
        synchronized (session) {
            if (!session.signingUp || name == null || password == null) {
                throw new AppServer.RpcError(400, "No sign-up in this session");
            }
            unregistered.remove(session.msisdn);
            names.put(session.msisdn, name);
            passwords.put(session.msisdn, password);
            session.signingUp = false;
            session.user = session.msisdn;
            session.tokens = server.issueTokens(session.user);
        }
        return completeAnswer(session, sessionToken);
    }

    /** The number's password instead of the code: a wrong one is error 518. */
    private JsonObject completeWithPassword(Session session, String password, String sessionToken) throws AppServer.RpcError {
        synchronized (session) {
            if (session.user == null) {
                if (session.msisdn == null || !password.equals(passwords.get(session.msisdn))) {
                    throw new AppServer.RpcError(518, "Wrong password");
                }
                session.user = session.msisdn;
                session.tokens = server.issueTokens(session.user);
            }
        }
        return completeAnswer(session, sessionToken);
    }

    /**
     * The older login's user name (a number, itself the user, or an e-mail) and its password in {@link #passwords}
     * traded for the user's id and long-lived (refresh) token; any other pair is refused with error 1 (invalid
     * credentials, as the app reads it). Method name and keys guessed.
     */
    private JsonObject loginWithPassword(String credential, String password) throws AppServer.RpcError {
        if (credential == null || password == null || !password.equals(passwords.get(credential))) {
            throw new AppServer.RpcError(1, "Invalid credentials");
        }
        // A number is itself the user; an e-mail signs in as a user of its own id, as a chat address can't hold the
        // e-mail (the chat server would take its domain for another server's).
        String user = credential.contains("@")
                ? emailUsers.computeIfAbsent(credential, email -> "u-" + UUID.randomUUID().toString().substring(0, 8))
                : credential;
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", user);
        answer.addProperty("accessToken", server.issueTokens(user)[1]);
        return answer;
    }

    /** The ids of the users who sign in with an e-mail, by e-mail. */
    public final Map<String, String> emailUsers = new ConcurrentHashMap<>();

    /** The signed-in user with the long-lived (refresh) token, or "check-status" while none. */
    private JsonObject completeAnswer(Session session, String sessionToken) {
        JsonObject answer = new JsonObject();
        answer.addProperty("sessionToken", sessionToken);
        answer.addProperty("nextStep", session.user == null ? "check-status" : "finished");
        if (session.user != null) {
            answer.addProperty("username", session.user);
            answer.addProperty("longLiveToken", session.tokens[1]);
        }
        return answer;
    }

    /** As completeAnswer, with the access token the sign-in gave. */
    private JsonObject status(Session session, String sessionToken) {
        JsonObject answer = completeAnswer(session, sessionToken);
        if (session.user != null) {
            answer.addProperty("authToken", session.tokens[0]);
        }
        return answer;
    }
}
