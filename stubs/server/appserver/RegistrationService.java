package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the API replacement (see AppServer): "Globalregistration", the check that a new account
 * owns its phone number. initRegistration opens a registration session; challengePhoneNumber sends a
 * code to the number (by SMS, then by a call that reads it out; both land in the gateway's outbox,
 * {@link LoginService#sentSms}) and answers a challenge with its seed and time; verifyPhoneNumber takes
 * md5(challenge + code) in lowercase hex, never the code. Its errors are those the app tells apart:
 * -204 malformed number, 53 number already verified (unless forced), -201 too many codes, -301 wrong
 * code, -401 too many wrong codes. The e-mail sign-up in a session: validateEmailForRegistration, then
 * createAccountWithEmail and, while the account is being created, checkAccountCreationStatus; with a sign-in
 * provider's token, validateOauthForRegistration and createAccountWithOauth. A signed-in user verifies a number
 * through "Registration" (getAvailableCountryCodes, challengePhoneNumber, verifyPhoneNumber) with no session token: the
 * same check, in one challenge session per user.
 */
public final class RegistrationService {
    private final AppServer server;
    private final LoginService login;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Challenge> sessions = new ConcurrentHashMap<>();
    private final Map<String, Challenge> userSessions = new ConcurrentHashMap<>();
    /** The numbers whose owners proved them with a code. */
    public final Set<String> verified = ConcurrentHashMap.newKeySet();
    /** The addresses a password reset link was mailed to, oldest first. */
    public final List<String> recoveryEmails = new CopyOnWriteArrayList<>();

    private static final class Challenge {
        String msisdn;
        String challenge;
        String code;
        String seed;
        long timestamp;
        int sent;
        int wrong;
        String[] account;
        long readyAt;
    }

    RegistrationService(AppServer server, LoginService login) {
        this.server = server;
        this.login = login;
        server.method("Globalregistration", "initRegistration", false, call -> {
            String token = UUID.randomUUID().toString();
            sessions.put(token, new Challenge());
            JsonObject answer = countryCodes();
            answer.addProperty("registrationSessionToken", token);
            return answer;
        });
        server.method("Globalregistration", "challengePhoneNumber", false, call -> challenge(session(call), call));
        server.method("Globalregistration", "verifyPhoneNumber", false, call -> verify(session(call), call));
        server.method("Registration", "getAvailableCountryCodes", true, call -> {
            JsonObject answer = new JsonObject();
            answer.add("codes", countryCodes().get("codes"));
            answer.addProperty("helpUrl", login.helpUrl);
            return answer;
        });
        server.method("Registration", "challengePhoneNumber", true,
                call -> challenge(userSessions.computeIfAbsent(call.user, user -> new Challenge()), call));
        server.method("Registration", "verifyPhoneNumber", true,
                call -> verify(userSessions.computeIfAbsent(call.user, user -> new Challenge()), call));
        server.method("Registration", "sendRecoverPasswordEmail", false, call -> {
            if (call.param("email") == null || !call.param("email").contains("@")) {
                throw new AppServer.RpcError(400, "Malformed email");
            }
            recoveryEmails.add(call.param("email"));
            return new JsonObject();
        });
        server.method("Globalregistration", "createAccountWithEmail", false, this::createAccountWithEmail);
        server.method("Globalregistration", "validateEmailForRegistration", false, this::validateEmail);
        server.method("Globalregistration", "checkAccountCreationStatus", false, this::creationStatus);
        server.method("Globalregistration", "validateOauthForRegistration", false, this::validateOauth);
        server.method("Globalregistration", "createAccountWithOauth", false, this::createAccountWithOauth);
    }

    /** The country codes the carrier serves, the first one suggested. */
    private JsonObject countryCodes() {
        JsonObject answer = new JsonObject();
        JsonArray codes = new JsonArray();
        for (int code : login.countryCodes) {
            JsonObject country = new JsonObject();
            country.addProperty("country", new Locale("", PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(code))
                    .getDisplayCountry(Locale.ENGLISH));
            country.addProperty("code", code);
            // The first is the country the server takes the device to be in: the phone step starts with it.
            country.addProperty("suggested", code == login.countryCodes.get(0));
            codes.add(country);
        }
        answer.add("codes", codes);
        return answer;
    }

    private Challenge session(AppServer.Call call) throws AppServer.RpcError {
        String token = call.param("registrationSessionToken");
        Challenge session = token == null ? null : sessions.get(token);
        if (session == null) {
            throw new AppServer.RpcError(404, "Unknown registration session");
        }
        return session;
    }

    private JsonObject challenge(Challenge session, AppServer.Call call) throws AppServer.RpcError {
        String msisdn = call.param("msisdn");
        if (msisdn == null || !msisdn.matches("\\+?\\d{6,15}")) {
            throw new AppServer.RpcError(-204, "Malformed phone number");
        }
        boolean force = call.params.has("force") && call.params.get("force").getAsBoolean();
        if (verified.contains(msisdn) && !force) {
            throw new AppServer.RpcError(53, "Phone number already verified");
        }
        synchronized (session) {
            if (session.sent >= 3) {
                throw new AppServer.RpcError(-201, "Too many codes today");
            }
            session.msisdn = msisdn;
            session.challenge = new BigInteger(64, random).toString(16);
            session.seed = new BigInteger(64, random).toString(16);
            session.timestamp = System.currentTimeMillis();
            session.code = String.format("%04d", random.nextInt(10000));
            session.wrong = 0;
            String delivery = session.sent == 0 ? "sms" : "call";
            session.sent++;
            login.sentSms.add(msisdn + ": " + session.code);
            JsonObject answer = new JsonObject();
            answer.addProperty("challenge", session.challenge);
            answer.addProperty("seed", session.seed);
            answer.addProperty("timestamp", session.timestamp);
            answer.addProperty("currentDelivery", delivery);
            if (session.sent < 3) {
                answer.addProperty("nextDelivery", "call");
            }
            return answer;
        }
    }

    private JsonObject verify(Challenge session, AppServer.Call call) throws AppServer.RpcError {
        synchronized (session) {
            boolean sameChallenge = session.code != null && call.param("msisdn") != null && call.param("msisdn").equals(session.msisdn)
                    && session.seed.equals(call.param("seed")) && call.params.has("timestamp")
                    && call.params.get("timestamp").getAsLong() == session.timestamp;
            if (!sameChallenge || !md5(session.challenge + session.code).equals(call.param("handshake"))) {
                if (++session.wrong >= 3) {
                    session.code = null;
                    throw new AppServer.RpcError(-401, "Too many wrong codes");
                }
                throw new AppServer.RpcError(-301, "Wrong code");
            }
            verified.add(session.msisdn);
            session.code = null;
            return new JsonObject();
        }
    }

    /** The nicknames taken, by the accounts created here or by a test. */
    public final Set<String> nicknames = ConcurrentHashMap.newKeySet();

    /**
     * An e-mail sign-up in an open registration session: the account is ready at once (no "checkLater"), its e-mail
     * and password then log in ({@link LoginService#passwords}). A taken nickname is error 52 with a free one as its
     * message (the app shows it as the suggestion); a taken or malformed e-mail, or no password, error 400.
     */
    private JsonObject createAccountWithEmail(AppServer.Call call) throws AppServer.RpcError {
        Challenge session = session(call);
        String email = call.param("email");
        String password = call.param("password");
        String nickname = call.param("nickname");
        if (email == null || !email.contains("@") || login.passwords.containsKey(email)) {
            throw new AppServer.RpcError(400, "E-mail not available");
        }
        if (password == null || password.isEmpty() || nickname == null || nickname.isEmpty()) {
            throw new AppServer.RpcError(400, "Missing password or nickname");
        }
        takeNickname(nickname);
        String name = call.param("firstName") + " " + call.param("lastName");
        if (creationSeconds == 0) {
            login.names.put(email, name);
            login.passwords.put(email, password);
            return new JsonObject();
        }
        synchronized (session) {
            session.account = new String[] {email, password, name};
            session.readyAt = System.currentTimeMillis() + creationSeconds * 1000L;
        }
        return creationStatus(call);
    }

    /** A taken nickname is error 52 with a free one as its message. */
    private void takeNickname(String nickname) throws AppServer.RpcError {
        if (!nicknames.add(nickname)) {
            int n = 2;
            while (nicknames.contains(nickname + n)) {
                n++;
            }
            throw new AppServer.RpcError(52, nickname + n);
        }
    }

    /**
     * The accounts signed up with a sign-in provider, by the provider's token (as the app sends it) to their nickname.
     * The provider itself is not asked (its sign-in is a stand-in): a token is valid for a new account until one is
     * created with it.
     */
    public final Map<String, String> oauthAccounts = new ConcurrentHashMap<>();

    private JsonObject validateOauth(AppServer.Call call) throws AppServer.RpcError {
        session(call);
        String token = call.param("oauthToken");
        JsonObject answer = new JsonObject();
        answer.addProperty("isValid", token != null && !token.isEmpty() && !oauthAccounts.containsKey(token));
        return answer;
    }

    /**
     * An account for a provider's token in an open session, ready at once (the nickname is its user); a used or
     * missing token is error 400. The app then logs in with the provider's token as its refresh token.
     */
    private JsonObject createAccountWithOauth(AppServer.Call call) throws AppServer.RpcError {
        session(call);
        String token = call.param("oauthToken");
        String nickname = call.param("nickname");
        if (token == null || token.isEmpty() || oauthAccounts.containsKey(token) || nickname == null || nickname.isEmpty()) {
            throw new AppServer.RpcError(400, "Token not available or no nickname");
        }
        takeNickname(nickname);
        oauthAccounts.put(token, nickname);
        server.acceptRefreshToken(token, nickname);
        return new JsonObject();
    }

    /** How long an account takes to be created, in seconds: 0 (the default) is at once, else the app polls. */
    public volatile int creationSeconds;

    /** The session's account: "checkLater" (seconds) until it is created, then an empty answer. */
    private JsonObject creationStatus(AppServer.Call call) throws AppServer.RpcError {
        Challenge session = session(call);
        synchronized (session) {
            if (session.account == null) {
                throw new AppServer.RpcError(404, "No account being created");
            }
            JsonObject answer = new JsonObject();
            long left = session.readyAt - System.currentTimeMillis();
            if (left > 0) {
                answer.addProperty("checkLater", (int) Math.max(1, (left + 999) / 1000));
            } else if (!login.passwords.containsKey(session.account[0])) {
                login.names.put(session.account[0], session.account[2]);
                login.passwords.put(session.account[0], session.account[1]);
            }
            return answer;
        }
    }

    /**
     * The e-mail step's check before the name form: a malformed or taken e-mail is not valid; a password under 8
     * characters is refused with its field named.
     */
    private JsonObject validateEmail(AppServer.Call call) throws AppServer.RpcError {
        session(call);
        String email = call.param("email");
        String password = call.param("password");
        if (password == null || password.length() < 8) {
            JsonObject detail = new JsonObject();
            detail.addProperty("field", "password");
            detail.addProperty("message", "The password needs at least 8 characters");
            JsonArray errors = new JsonArray();
            errors.add(detail);
            JsonObject data = new JsonObject();
            data.add("errors", errors);
            throw new AppServer.RpcError(422, "Invalid password", data);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("isValid", email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
                && !login.passwords.containsKey(email));
        return answer;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
