package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Part of the API replacement (see AppServer): the support features' status and each user's support conversation.
 * "SupportChat" getStatus answers {@link #status} (the app's values: "ON", "MAINTENANCE", with {@link #reason} "OOH"
 * or "UNAVAILABLE" in maintenance) and getConversationState the user's state ("not_started", "requested_state",
 * "waiting_in_queue", "in_progress", "finished"), "not_started" until a test sets another. "LegacyTicketing"
 * getFeatureStatus answers {@link #legacyTicketing} ("ON" when tickets can be opened). All are on by default.
 * SupportChat getCategories answers {@link #chatCategories} and LegacyTicketing getCategories {@link #ticketCategories}
 * (a made-up default set each). startConversation takes a known category's key (or none, as the assistant's handover may) and the user's description (refused as
 * refuseStart says): the
 * user's conversation is then requested ("requested_state") and the request kept in {@link #requests}; with a chat
 * server (the one LoginService registers users on), the care side then opens the user's support conversation there,
 * writing the request (category text and description: a guess) from its user at ccare.<chat host>. createTicket
 * takes a known category's value and a description, keeps the ticket in {@link #tickets} and answers its id. An unknown
 * category or an empty description is refused (-32602). The categories and their texts are guesses.
 */
public final class SupportChatService {
    public volatile String status = "ON";
    public volatile String reason;
    public volatile String legacyTicketing = "ON";
    /** Each user's support conversation state. */
    public final Map<String, String> conversationStates = new ConcurrentHashMap<>();
    /** The care conversation's number (the session info's, see LoginService), whose user at ccare.<chat host> is the care side. */
    static final String CARE = "900";
    /** The topics a support chat can be started about: key, text, imageUrl. */
    public final List<JsonObject> chatCategories = new CopyOnWriteArrayList<>(List.of(
            category("billing", "Billing", null), category("lines", "My lines", null), category("other", "Something else", null)));
    /** The topics a legacy ticket can be opened about: key, text and value, the number createTicket takes. */
    public final List<JsonObject> ticketCategories = new CopyOnWriteArrayList<>(List.of(
            category("billing", "Billing", 1), category("coverage", "Coverage", 2), category("other", "Something else", 3)));
    /** Each user's support conversation request: categoryKey and description. */
    public final Map<String, JsonObject> requests = new ConcurrentHashMap<>();
    /** The legacy tickets each user opened, oldest first: id, category, description, device. */
    public final Map<String, List<JsonObject>> tickets = new ConcurrentHashMap<>();
    private final AtomicInteger lastTicket = new AtomicInteger();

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
        server.method("SupportChat", "getCategories", true, call -> categories(chatCategories));
        server.method("SupportChat", "startConversation", true, call -> {
            refuseStart(call.user);
            // The assistant's handover may name no topic.
            JsonObject category = call.param("categoryKey") == null ? category(null, null, null)
                    : known(chatCategories, "key", call.param("categoryKey"), call.param("description"));
            requests.put(call.user, call.params.deepCopy());
            conversationStates.put(call.user, "requested_state");
            ChatServer chat = server.login.chat;
            if (chat != null) {
                String care = CARE + "@ccare." + chat.host;
                chat.register(care, "care-password");
                try {
                    chat.send(care, "care-password", call.user + "@" + chat.host,
                            (category.has("text") ? category.get("text").getAsString() + ": " : "") + call.param("description"));
                } catch (IOException e) {
                    throw new AppServer.RpcError(-32603, "The care side could not write: " + e.getMessage());
                }
            }
            return new JsonObject();
        });
        server.method("LegacyTicketing", "getCategories", true, call -> categories(ticketCategories));
        server.method("LegacyTicketing", "createTicket", true, call -> {
            known(ticketCategories, "value", call.param("category"), call.param("description"));
            JsonObject ticket = call.params.deepCopy();
            ticket.addProperty("id", String.valueOf(lastTicket.incrementAndGet()));
            tickets.computeIfAbsent(call.user, user -> new CopyOnWriteArrayList<>()).add(ticket);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", ticket.get("id").getAsString());
            return answer;
        });
    }

    /**
     * A start is refused, with the reason as the error's message, while the support chat is in maintenance
     * ("out_of_hours" for reason OOH, else "not_available"), or while the user's conversation is requested or in
     * progress ("already_started_conversation") or waits in the queue ("waiting_for_conversation").
     */
    private void refuseStart(String user) throws AppServer.RpcError {
        String state = conversationStates.getOrDefault(user, "not_started");
        String refused = "MAINTENANCE".equals(status) ? ("OOH".equals(reason) ? "out_of_hours" : "not_available")
                : "requested_state".equals(state) || "in_progress".equals(state) ? "already_started_conversation"
                : "waiting_in_queue".equals(state) ? "waiting_for_conversation" : null;
        if (refused != null) {
            throw new AppServer.RpcError(-32000, refused);
        }
    }

    private static JsonObject category(String key, String text, Integer value) {
        JsonObject category = new JsonObject();
        if (key == null) {
            return category;
        }
        category.addProperty("key", key);
        category.addProperty("text", text);
        if (value != null) {
            category.addProperty("value", value);
        }
        return category;
    }

    private static JsonObject categories(List<JsonObject> categories) {
        JsonArray list = new JsonArray();
        categories.forEach(list::add);
        JsonObject answer = new JsonObject();
        answer.add("categories", list);
        return answer;
    }

    /** The category whose id has the value; refuses one that is not among the categories, and an empty description. */
    private static JsonObject known(List<JsonObject> categories, String id, String value, String description) throws AppServer.RpcError {
        JsonObject category = categories.stream().filter(each -> each.get(id).getAsString().equals(value)).findFirst()
                .orElseThrow(() -> new AppServer.RpcError(-32602, "Unknown category " + value));
        if (description == null || description.trim().isEmpty()) {
            throw new AppServer.RpcError(-32602, "The description is empty");
        }
        return category;
    }
}
