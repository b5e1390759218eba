package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Part of the API replacement (see AppServer): the assistant's notifications of each customer. The
 * carrier's side files them ({@link #notify}); the app reads the unseen ones, reads one by id, and
 * marks one as seen. Another customer's notification is not found (404).
 */
public final class NotificationsService {
    private final AtomicInteger lastId = new AtomicInteger();
    private final Map<String, List<JsonObject>> notifications = new ConcurrentHashMap<>();
    private final Map<Integer, Boolean> seen = new ConcurrentHashMap<>();

    NotificationsService(AppServer server) {
        server.method("Assistant", "getUnreadNotifications", true, call -> {
            JsonArray unread = new JsonArray();
            for (JsonObject notification : of(call.user)) {
                if (!seen.containsKey(notification.get("customerNotificationId").getAsInt())) {
                    unread.add(notification);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("notifications", unread);
            return answer;
        });
        server.method("Assistant", "getNotification", true, call -> {
            JsonObject answer = new JsonObject();
            answer.add("notification", find(call));
            return answer;
        });
        // The assistant's conversation config: a token for the bot channel (DirectLineServer takes any) and the
        // customer's aura id.
        server.method("Assistant", "requestConversationConfig", true, call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("first", java.util.UUID.randomUUID().toString());
            answer.addProperty("second", call.user);
            return answer;
        });
        server.method("Assistant", "markNotificationAsSeen", true, call -> {
            seen.put(find(call).get("customerNotificationId").getAsInt(), true);
            return new JsonObject();
        });
    }

    /** Files a notification for the customer; answers its id. */
    public int notify(String user, String eventType, String pushText, String action) {
        int id = lastId.incrementAndGet();
        JsonObject event = new JsonObject();
        event.addProperty("notificationId", String.valueOf(id));
        event.addProperty("eventType", eventType);
        event.addProperty("eventTime", Instant.now().toString());
        event.addProperty("userId", user);
        event.addProperty("pushText", pushText);
        event.addProperty("action", action);
        JsonObject notification = new JsonObject();
        notification.addProperty("customerNotificationId", id);
        notification.add("event", event);
        notification.addProperty("category", eventType);
        // In seconds, as the app reads it.
        notification.addProperty("timestamp", System.currentTimeMillis() / 1000);
        of(user).add(notification);
        return id;
    }

    private List<JsonObject> of(String user) {
        return notifications.computeIfAbsent(user, owner -> new CopyOnWriteArrayList<>());
    }

    private JsonObject find(AppServer.Call call) throws AppServer.RpcError {
        String id = call.param("customerNotificationId");
        for (JsonObject notification : of(call.user)) {
            if (notification.get("customerNotificationId").getAsString().equals(id)) {
                return notification;
            }
        }
        throw new AppServer.RpcError(404, "Notification not found");
    }
}
