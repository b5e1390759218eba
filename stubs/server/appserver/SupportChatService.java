package appserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the API replacement (see AppServer): the support features' status and each user's support conversation.
 * "SupportChat" getStatus answers {@link #status} (the app's values: "ON", "MAINTENANCE", with {@link #reason} "OOH"
 * or "UNAVAILABLE" in maintenance) and getConversationState the user's state ("not_started", "requested_state",
 * "waiting_in_queue", "in_progress", "finished"), "not_started" until a test sets another. "LegacyTicketing"
 * getFeatureStatus answers {@link #legacyTicketing} ("ON" when tickets can be opened). All are on by default.
 */
public final class SupportChatService {
    public volatile String status = "ON";
    public volatile String reason;
    public volatile String legacyTicketing = "ON";
    /** Each user's support conversation state. */
    public final Map<String, String> conversationStates = new ConcurrentHashMap<>();

    SupportChatService(AppServer server) {
        server.method("SupportChat", "getStatus", true, call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("status", status);
            answer.addProperty("reason", reason);
            return answer;
        });
        server.method("SupportChat", "getConversationState", true, call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("state", conversationStates.getOrDefault(call.user, "not_started"));
            return answer;
        });
        server.method("LegacyTicketing", "getFeatureStatus", true, call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("status", legacyTicketing);
            return answer;
        });
    }
}
