package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the API replacement (see AppServer): "Chat", the conversations each signed-in user muted
 * (muteConversation with the conversation's id and the time period, 0 for ever; unmuteConversation
 * takes it back; a mute is also told to the user's chat, see {@link #notice}). A call without a conversation id is
 * refused (-32602). getHistory answers, for each conversation
 * asked, a page of the messages the server holds for the user in it (see {@link #keep}): the ones before the
 * request's cursor (a time stamp; none: the latest) for OLDER, after it for NEWER, at most {@link #PAGE}.
 * uploadMUCAvatar keeps a new avatar for the group conversation named (its photo travels beside the call, which this
 * replacement does not read) and answers its key, where it is served and an empty render info.
 * getGroups answers the groups the chat server created (ChatServer.groups) that the user owns or is a member of and has
 * not left, only the one of the conversation id or room address (jid) when one is given.
 */
public final class ChatService {
    /** The most messages a history page holds. */
    public static final int PAGE = 20;
    private final Map<String, Map<String, Long>> muted = new ConcurrentHashMap<>();
    private final Map<String, Map<String, List<JsonObject>>> messages = new ConcurrentHashMap<>();

    private final Map<String, String> avatars = new ConcurrentHashMap<>();
    /** The getHistory method as registered (a test may answer through it later). */
    public final AppServer.Method history;

    ChatService(AppServer server) {
        server.method("Chat", "uploadMUCAvatar", true, call -> {
            String id = conversation(call);
            String key = java.util.UUID.randomUUID().toString();
            avatars.put(id, key);
            JsonObject avatar = new JsonObject();
            avatar.addProperty("key", key);
            avatar.addProperty("url", server.apiUrl() + "/avatars/" + key + ".jpg");
            avatar.addProperty("renderInfo", "");
            JsonObject result = new JsonObject();
            result.add("avatar", avatar);
            return result;
        });
        server.method("Chat", "muteConversation", true, call -> {
            String timePeriod = call.param("timePeriod");
            mutedOf(call.user).put(conversation(call), timePeriod == null ? 0L : Long.parseLong(timePeriod));
            // The user's chat is told of the mute (the real-time notice the app handles: XmppRtNotificationManager).
            JsonObject notice = new JsonObject();
            notice.addProperty("ty", "conversation_muted");
            notice.addProperty("muted", true);
            notice.addProperty("isMuted", true);
            notice.addProperty("conversationId", conversation(call));
            notice.addProperty("muteDuration", timePeriod == null ? 0L : Long.parseLong(timePeriod));
            notice(server.login.chat, call.user, notice.toString());
            return new com.google.gson.JsonObject();
        });
        server.method("Chat", "unmuteConversation", true, call -> {
            mutedOf(call.user).remove(conversation(call));
            return new com.google.gson.JsonObject();
        });
        server.method("Chat", "getHistory", true, history = call -> {
            JsonObject pages = new JsonObject();
            forgetDeleted(server.login.chat, call.user);
            JsonElement asked = call.params.get("conversations");
            for (JsonElement each : asked == null || !asked.isJsonArray() ? new JsonArray() : asked.getAsJsonArray()) {
                JsonObject request = each.getAsJsonObject();
                String id = text(request, "conversationId");
                if (id == null || id.isEmpty()) {
                    throw new AppServer.RpcError(-32602, "Missing conversationId");
                }
                pages.add(id, page(messagesOf(call.user, id), text(request, "cursor"), "NEWER".equals(text(request, "direction"))));
            }
            JsonObject result = new JsonObject();
            result.add("conversations", pages);
            return result;
        });
        server.method("Chat", "getGroups", true, call -> {
            JsonArray groups = new JsonArray();
            ChatServer chat = server.login.chat;
            List<String> created;
            try {
                created = chat == null ? List.of() : chat.groups();
            } catch (java.io.IOException e) {
                throw new AppServer.RpcError(500, "The groups could not be read");
            }
            java.util.Set<String> left = new java.util.HashSet<>();
            for (String line : created) {
                JsonObject held = com.google.gson.JsonParser.parseString(line).getAsJsonObject();
                if (held.has("left")) {
                    left.add(text(held, "jid") + " " + text(held, "left"));
                }
            }
            for (String line : created) {
                JsonObject held = com.google.gson.JsonParser.parseString(line).getAsJsonObject();
                if (held.has("left") || left.contains(text(held, "jid") + " " + call.user)) {
                    continue;
                }
                boolean owner = text(held, "owner").startsWith(call.user + "@");
                boolean member = false;
                for (JsonElement each : held.has("members") && held.get("members").isJsonArray()
                        ? held.getAsJsonArray("members") : new JsonArray()) {
                    member |= each.getAsString().equals(call.user);
                }
                String id = call.param("conversationId");
                String jid = call.param("jid");
                if ((owner || member) && (id == null || id.equals(text(held, "conversationId")))
                        && (jid == null || jid.equals(text(held, "jid")))) {
                    JsonObject group = new JsonObject();
                    group.addProperty("conversationId", text(held, "conversationId"));
                    group.addProperty("jid", text(held, "jid"));
                    group.addProperty("name", text(held, "name"));
                    group.addProperty("muted", mutedOf(call.user).containsKey(text(held, "conversationId")));
                    group.addProperty("invitationPending", false);
                    group.addProperty("timestamp", held.get("timestamp").getAsLong());
                    group.addProperty("readOnly", false);
                    group.addProperty("userIsMember", true);
                    group.addProperty("groupType", "channel".equalsIgnoreCase(text(held, "groupType")) ? "CHANNEL" : "VANILLA");
                    groups.add(group);
                }
            }
            JsonObject result = new JsonObject();
            result.add("groups", groups);
            return result;
        });
        metadata(server);
        closing(server);
        photos(server);
    }

    /**
     * Sends the notice to the user's chat, where there is one, off the call's thread. The chat server keeps it for a
     * user with no client signed in (prosody's offline store: a mute from a notification comes before the app's chat
     * connects) and hands it on at their sign-in.
     */
    private static void notice(ChatServer chat, String user, String payload) {
        if (chat == null) {
            return;
        }
        Thread sender = new Thread(() -> {
            try {
                chat.notice(user, payload);
            } catch (java.io.IOException refused) {
                System.err.println("chat notice to " + user + " refused: " + refused.getMessage());
            }
        }, "chat notice");
        sender.setDaemon(true);
        sender.start();
    }

    private static String conversation(AppServer.Call call) throws AppServer.RpcError {
        String id = call.param("conversationId");
        if (id == null || id.isEmpty()) {
            throw new AppServer.RpcError(-32602, "Missing conversationId");
        }
        return id;
    }

    /**
     * Older (or newer) than the cursor, nearest it first in the held order. Only a newer page without a cursor is
     * the first answer (the app replaces what it holds with it); an older page adds to what the app holds.
     */
    private static JsonObject page(List<JsonObject> held, String cursor, boolean newer) {
        boolean first = cursor == null || cursor.isEmpty();
        List<JsonObject> that = new ArrayList<>();
        for (JsonObject message : held) {
            int order = first ? (newer ? 1 : -1) : Long.compare(millis(text(message, "xmppTimestamp")), millis(cursor));
            if (newer ? order > 0 : order < 0) {
                that.add(message);
            }
        }
        List<JsonObject> shown = newer ? that.subList(0, Math.min(PAGE, that.size()))
                : that.subList(Math.max(0, that.size() - PAGE), that.size());
        JsonArray list = new JsonArray();
        shown.forEach(list::add);
        JsonObject page = new JsonObject();
        page.add("messages", list);
        page.addProperty("hasMore", that.size() > shown.size());
        page.addProperty("isFirstReply", first && newer);
        return page;
    }

    /** A time stamp's time: XMPP's (ISO 8601), or epoch milliseconds as the app stamps a live message that came without one. */
    private static long millis(String stamp) {
        return stamp.matches("[0-9]+") ? Long.parseLong(stamp) : Instant.parse(stamp).toEpochMilli();
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /**
     * Drops from the user's history the messages the user deleted for itself at the chat server (ChatServer.deletions):
     * a conversation's address is its id as ChatServer.send keeps it (7_ for the care's, 0_ for a user's).
     */
    private void forgetDeleted(ChatServer chat, String user) {
        try {
            for (String line : chat == null ? List.<String>of() : chat.deletions()) {
                JsonObject deletion = com.google.gson.JsonParser.parseString(line).getAsJsonObject();
                String jid = text(deletion, "jid");
                if (text(deletion, "user").startsWith(user + "@") && jid.contains("@")) {
                    String id = (jid.substring(jid.indexOf('@') + 1).startsWith("ccare.") ? "7_" : "0_") + jid.substring(0, jid.indexOf('@'));
                    List<JsonElement> stamps = new ArrayList<>();
                    deletion.getAsJsonArray("timestamps").forEach(stamps::add);
                    messagesOf(user, id).removeIf(message -> stamps.contains(message.get("xmppTimestamp")));
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<JsonObject> messagesOf(String user, String conversationId) {
        return messages.computeIfAbsent(user, u -> new ConcurrentHashMap<>())
                .computeIfAbsent(conversationId, c -> new CopyOnWriteArrayList<>());
    }

    /**
     * Holds a message of the user's conversation, as the chat server keeps what passed through it: its author (id
     * and kind, e.g. "user"), text, id and XMPP time stamp (messages are kept in time stamp order), read by the user.
     */
    public void keep(String user, String conversationId, String authorId, String authorType, String body,
            String messageId, String xmppTimestamp) {
        keep(user, conversationId, authorId, authorType, body, messageId, xmppTimestamp, null);
    }

    /** As {@link #keep}, a message with rich media: its chunks, each typed by "t" (e.g. a bot's question_single_choice). */
    public void keep(String user, String conversationId, String authorId, String authorType, String body,
            String messageId, String xmppTimestamp, JsonArray richMediaChunks) {
        JsonObject message = new JsonObject();
        message.add("richMediaChunks", richMediaChunks);
        message.addProperty("authorId", authorId);
        message.addProperty("authorType", authorType);
        message.addProperty("body", body);
        message.addProperty("messageId", messageId);
        message.addProperty("xmppTimestamp", xmppTimestamp);
        message.addProperty("receiptState", "read");
        List<JsonObject> held = messagesOf(user, conversationId);
        synchronized (held) {
            held.add(message);
            held.sort((a, b) -> text(a, "xmppTimestamp").compareTo(text(b, "xmppTimestamp")));
        }
    }

    /** The key of the avatar last uploaded for a group conversation, null if none. */
    public String avatarOf(String conversationId) {
        return avatars.get(conversationId);
    }

    private Map<String, Long> mutedOf(String user) {
        return muted.computeIfAbsent(user, u -> new ConcurrentHashMap<>());
    }

    /** The user's muted conversations: each id with its time period. */
    public Map<String, Long> mutedBy(String user) {
        return muted.getOrDefault(user, Map.of());
    }

    /** The names of the chat's authors that are not phone users (e.g. bots), by author id, as getMetadata gives them. */
    public final Map<String, String> authorNames = new ConcurrentHashMap<>();

    /** getMetadata answers, for the author ids asked (authorIds), the name of each author the server knows. */
    private void metadata(AppServer server) {
        server.method("Chat", "getMetadata", true, call -> {
            JsonObject authors = new JsonObject();
            JsonElement asked = call.params.get("authorIds");
            for (JsonElement each : asked == null || !asked.isJsonArray() ? new JsonArray() : asked.getAsJsonArray()) {
                String name = authorNames.get(each.getAsString());
                if (name != null) {
                    JsonObject author = new JsonObject();
                    author.addProperty("name", name);
                    authors.add(each.getAsString(), author);
                }
            }
            JsonObject result = new JsonObject();
            result.add("authors", authors);
            return result;
        });
    }

    /** The conversations each user closed (closeConversation), by user. */
    public final Map<String, Set<String>> closed = new ConcurrentHashMap<>();

    /** closeConversation marks the user's conversation (conversationId) closed. */
    private void closing(AppServer server) {
        server.method("Chat", "closeConversation", true, call -> {
            closed.computeIfAbsent(call.user, user -> ConcurrentHashMap.newKeySet()).add(conversation(call));
            return new JsonObject();
        });
    }

    /**
     * uploadPhoto keeps a chat photo (the "photo" file part) for the conversation named among the files the server
     * hands out, under a new key, and answers that key (privatePhotoKey) and the photo's URL as its full, plain and
     * thumbnail one; the message that points to it goes over the chat.
     */
    private void photos(AppServer server) {
        server.method("Chat", "uploadPhoto", true, call -> {
            AppServer.Part photo = call.files.get("photo");
            conversation(call);
            if (photo == null || photo.content.length == 0) {
                throw new AppServer.RpcError(400, "A chat photo needs its image");
            }
            String key = java.util.UUID.randomUUID().toString();
            server.files.put("/api/files/photos/" + key + ".jpg", photo.content);
            String url = server.apiUrl() + "/files/photos/" + key + ".jpg";
            JsonObject answer = new JsonObject();
            answer.addProperty("privatePhotoKey", key);
            answer.addProperty("full", url);
            answer.addProperty("plain", url);
            answer.addProperty("thumb", url);
            return answer;
        });
    }
}
