package appserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the API replacement (see AppServer): the push subscriptions. A device subscribes its push token
 * to a list of event types, for its build's profile: a signed-in user's (AppEventsAuthAgent, one per
 * user, the last one kept) or a device's without an account (AppEventsUnauthAgent, one per token). The user's app
 * confirms an operator's message (comm) by its token, once shown (Push confirmCommReceived) and once opened
 * (confirmCommRead).
 */
public final class PushService {
    /** A subscription as the server keeps it: the token, its event types and profile (the request's params). */
    public final Map<String, JsonObject> byUser = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> byToken = new ConcurrentHashMap<>();

    /** The comm tokens each user's app confirmed as received, and as read, oldest first. */
    public final Map<String, List<String>> commsReceived = new ConcurrentHashMap<>();
    public final Map<String, List<String>> commsRead = new ConcurrentHashMap<>();

    PushService(AppServer server) {
        server.method("Push", "confirmCommReceived", true, call -> confirm(commsReceived, call));
        server.method("Push", "confirmCommRead", true, call -> confirm(commsRead, call));
        server.method("AppEventsAuthAgent", "subscribe", true, call -> {
            byUser.put(call.user, subscription(call));
            return new JsonObject();
        });
        server.method("AppEventsUnauthAgent", "subscribe", false, call -> {
            byToken.put(call.param("authToken"), subscription(call));
            return new JsonObject();
        });
    }

    private static JsonObject confirm(Map<String, List<String>> confirmed, AppServer.Call call) throws AppServer.RpcError {
        if (call.param("token") == null || call.param("token").isEmpty()) {
            throw new AppServer.RpcError(400, "A confirmation needs the comm's token");
        }
        confirmed.computeIfAbsent(call.user, user -> new CopyOnWriteArrayList<>()).add(call.param("token"));
        return new JsonObject();
    }

    private static JsonObject subscription(AppServer.Call call) throws AppServer.RpcError {
        if (call.param("authToken") == null || call.param("authToken").isEmpty() || !call.params.has("eventTypes")) {
            throw new AppServer.RpcError(400, "A subscription needs the push token and its event types");
        }
        return call.params;
    }
}
