package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the API replacement (see AppServer): the account's sessions, one per installation of the app. A session is
 * the server's answer to "Auth.getSessionInfo": the installation (installationId, deviceName) that asked, when, the
 * access token it asked with and the one (sid) it was given. "Auth.getSessions" lists the signed-in user's sessions, the asking installation's
 * own marked active; "Auth.closeSession" ends another installation's session: it leaves the list and its tokens stop
 * working. "Appphoneinfo.sendPhoneInfo" keeps what the user's phone tells of itself (imei, imsi, icc, model,
 * manufacturer: the request's params), the last one kept; it is refused for another user than the signed-in one.
 */
public final class SessionsService {

    /** One installation's session. */
    public static final class Session {
        public final String installationId;
        public volatile String deviceName;
        public volatile long lastUse;
        final List<String> accessTokens = new java.util.concurrent.CopyOnWriteArrayList<>();

        Session(String installationId) {
            this.installationId = installationId;
        }
    }

    /** The sessions of each user, by installation. */
    public final Map<String, Map<String, Session>> byUser = new ConcurrentHashMap<>();
    /** What each user's phone last told of itself (Appphoneinfo.sendPhoneInfo's params). */
    public final Map<String, JsonObject> phoneInfo = new ConcurrentHashMap<>();
    private final AppServer server;

    SessionsService(AppServer server) {
        this.server = server;
        AppServer.Method sessionInfo = server.method("Auth", "getSessionInfo");
        server.method("Auth", "getSessionInfo", true, call -> opened(call, sessionInfo.call(call)));
        server.method("Auth", "getSessions", true, this::sessions);
        server.method("Auth", "closeSession", true, this::close);
        server.method("Appphoneinfo", "sendPhoneInfo", true, call -> {
            if (!call.user.equals(call.param("userId"))) {
                throw new AppServer.RpcError(404, "Unknown user");
            }
            phoneInfo.put(call.user, call.params);
            return new JsonObject();
        });
    }

    /** The session info handed out: the installation that asked has a session with the sid it got. */
    private JsonElement opened(AppServer.Call call, JsonElement answer) {
        String installationId = call.param("installationId");
        if (installationId != null && answer.isJsonObject() && answer.getAsJsonObject().has("sid")) {
            Session session = byUser.computeIfAbsent(call.user, user -> new ConcurrentHashMap<>())
                    .computeIfAbsent(installationId, Session::new);
            session.deviceName = call.param("deviceName");
            session.lastUse = System.currentTimeMillis();
            session.accessTokens.add(call.accessToken);
            session.accessTokens.add(answer.getAsJsonObject().get("sid").getAsString());
        }
        return answer;
    }

    private JsonElement sessions(AppServer.Call call) {
        JsonArray answer = new JsonArray();
        for (Session session : new ArrayList<>(byUser.getOrDefault(call.user, Map.of()).values())) {
            JsonObject item = new JsonObject();
            item.addProperty("id", session.installationId);
            item.addProperty("name", session.deviceName);
            item.addProperty("timestamp", String.valueOf(session.lastUse));
            item.addProperty("deviceType", "smartphone");
            item.addProperty("active", session.accessTokens.contains(call.accessToken));
            answer.add(item);
        }
        return answer;
    }

    private JsonElement close(AppServer.Call call) throws AppServer.RpcError {
        Map<String, Session> sessions = byUser.getOrDefault(call.user, Map.of());
        String installationId = call.param("installationId");
        Session session = installationId == null ? null : sessions.remove(installationId);
        if (session == null) {
            throw new AppServer.RpcError(404, "Unknown session");
        }
        server.endAccessTokens(session.accessTokens);
        return new JsonObject();
    }
}
