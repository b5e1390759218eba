package appserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the API replacement (see AppServer): "Chat", the conversations each signed-in user muted
 * (muteConversation with the conversation's id and the time period, 0 for ever; unmuteConversation
 * takes it back). A call without a conversation id is refused (-32602).
 */
public final class ChatService {
    private final Map<String, Map<String, Long>> muted = new ConcurrentHashMap<>();

    ChatService(AppServer server) {
        server.method("Chat", "muteConversation", true, call -> {
            String timePeriod = call.param("timePeriod");
            mutedOf(call.user).put(conversation(call), timePeriod == null ? 0L : Long.parseLong(timePeriod));
            return new com.google.gson.JsonObject();
        });
        server.method("Chat", "unmuteConversation", true, call -> {
            mutedOf(call.user).remove(conversation(call));
            return new com.google.gson.JsonObject();
        });
    }

    private static String conversation(AppServer.Call call) throws AppServer.RpcError {
        String id = call.param("conversationId");
        if (id == null || id.isEmpty()) {
            throw new AppServer.RpcError(-32602, "Missing conversationId");
        }
        return id;
    }

    private Map<String, Long> mutedOf(String user) {
        return muted.computeIfAbsent(user, u -> new ConcurrentHashMap<>());
    }

    /** The user's muted conversations: each id with its time period. */
    public Map<String, Long> mutedBy(String user) {
        return muted.getOrDefault(user, Map.of());
    }
}
