package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Replacement of the assistant's bot channel (a Direct Line service) on this machine, on okhttp's
 * MockWebServer for its WebSocket upgrade: conversations are started, activities posted to them, and
 * every activity, with the bot's answer built from it, is streamed to the conversation's sockets as
 * an activity set with a watermark (a socket opened with a watermark gets what came after it). The
 * bot is a plain stand-in: it greets a joining user by name and answers a message by quoting it (or with
 * the error that {@link #errorCode} names, or with the cards of {@link #cards}), and a request for its help topics
 * with {@link #helpTopics}.
 * The app reaches it through its configured Direct Line base URL, {@link #baseUrl()}.
 */
public final class DirectLineServer implements AutoCloseable {
    private static final String CONVERSATIONS = "/v3/directline/conversations";
    private final MockWebServer http = new MockWebServer();
    private final Map<String, List<JsonObject>> activities = new ConcurrentHashMap<>();
    private final Map<String, List<WebSocket>> sockets = new ConcurrentHashMap<>();
    /** When set, the bot answers each message with this error code in its reply's channel data (its "Error"). */
    public volatile String errorCode;
    /** The help topics (elements) the bot answers a discoverability request ("getAlfred") with, as a JSON attachment. */
    public volatile JsonArray helpTopics = new JsonArray();
    /** The attachments (cards) the bot adds to its answer of each message, with its reply's channel data; none: no cards. */
    public volatile JsonArray cards = new JsonArray();
    /** The custom data of the reply's channel data that comes with the cards (its graphs); none: empty. */
    public volatile JsonObject customData;
    /** The intent the bot recognised, added to its answer of each message as the reply's intentResult (name, entities); none: no intent. */
    public volatile JsonObject intentResult;

    private DirectLineServer() throws IOException {
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        http.start(InetAddress.getLoopbackAddress(), 0);
    }

    public static DirectLineServer start() throws IOException {
        return new DirectLineServer();
    }

    public String baseUrl() {
        return "http://" + http.getHostName() + ":" + http.getPort() + "/";
    }

    @Override
    public void close() throws IOException {
        http.shutdown();
    }

    private MockResponse handle(RecordedRequest request) {
        String authorization = request.getHeader("Authorization");
        // The socket is opened from the stream URL alone, as the client does, without the Bearer header.
        if ((authorization == null || authorization.trim().equals("Bearer")) && !request.getPath().contains("/stream?")) {
            return new MockResponse().setResponseCode(403);
        }
        String[] path = request.getPath().split("\\?", 2);
        String query = path.length > 1 ? path[1] : "";
        String rest = path[0].startsWith(CONVERSATIONS) ? path[0].substring(CONVERSATIONS.length()) : null;
        if (rest == null) {
            return new MockResponse().setResponseCode(404);
        }
        if (rest.isEmpty() && "POST".equals(request.getMethod())) {
            String id = UUID.randomUUID().toString();
            activities.put(id, new CopyOnWriteArrayList<>());
            sockets.put(id, new CopyOnWriteArrayList<>());
            return json(conversation(id, "-1"));
        }
        String[] parts = rest.substring(1).split("/");
        String id = parts[0];
        if (!activities.containsKey(id)) {
            return new MockResponse().setResponseCode(404);
        }
        if (parts.length == 1 && "GET".equals(request.getMethod())) {
            return json(conversation(id, query.startsWith("watermark=") ? query.substring("watermark=".length()) : "-1"));
        }
        if (parts.length == 2 && parts[1].equals("stream")) {
            int after = Integer.parseInt(query.substring(query.indexOf('=') + 1));
            return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override
                public void onOpen(WebSocket socket, Response response) {
                    sockets.get(id).add(socket);
                    List<JsonObject> all = activities.get(id);
                    if (all.size() > after + 1) {
                        socket.send(activitySet(all.subList(after + 1, all.size()), all.size() - 1).toString());
                    }
                }

                @Override
                public void onClosing(WebSocket socket, int code, String reason) {
                    sockets.get(id).remove(socket);
                    socket.close(1000, null);
                }
            });
        }
        if (parts.length == 2 && parts[1].equals("activities") && "POST".equals(request.getMethod())) {
            JsonObject activity = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            return json(post(id, activity));
        }
        return new MockResponse().setResponseCode(405);
    }

    private synchronized JsonObject post(String id, JsonObject activity) {
        List<JsonObject> all = activities.get(id);
        stamp(id, activity, all.size());
        JsonObject from = activity.has("from") ? activity.getAsJsonObject("from") : new JsonObject();
        String name = from.has("name") ? from.get("name").getAsString() : "there";
        JsonObject reply = new JsonObject();
        reply.addProperty("type", "message");
        JsonObject bot = new JsonObject();
        bot.addProperty("id", "bot");
        bot.addProperty("name", "Assistant");
        reply.add("from", bot);
        reply.add("recipient", from);
        reply.addProperty("replyToId", activity.get("id").getAsString());
        reply.addProperty("text", "conversationUpdate".equals(activity.get("type").getAsString()) ? "Hello " + name + "!"
                : "You said: " + (activity.has("text") ? activity.get("text").getAsString() : ""));
        if (activity.toString().contains("\"getAlfred\"")) {
            JsonObject alfred = new JsonObject();
            alfred.add("elements", helpTopics);
            JsonObject content = new JsonObject();
            content.add("alfred", alfred);
            JsonObject attachment = new JsonObject();
            attachment.addProperty("contentType", "application/json");
            attachment.add("content", content);
            JsonArray attachments = new JsonArray();
            attachments.add(attachment);
            reply.add("attachments", attachments);
            reply.remove("text");
        } else if (errorCode != null && !"conversationUpdate".equals(activity.get("type").getAsString())) {
            JsonObject error = new JsonObject();
            error.addProperty("code", errorCode);
            JsonObject channelData = new JsonObject();
            channelData.add("Error", error);
            reply.add("channelData", channelData);
        } else if (intentResult != null && !"conversationUpdate".equals(activity.get("type").getAsString())) {
            JsonObject channelData = new JsonObject();
            channelData.add("intentResult", intentResult.deepCopy());
            reply.add("channelData", channelData);
        } else if (cards.size() > 0 && !"conversationUpdate".equals(activity.get("type").getAsString())) {
            reply.add("attachments", cards.deepCopy());
            JsonObject channelData = new JsonObject();
            if (customData != null) {
                channelData.add("customData", customData.deepCopy());
            }
            reply.add("channelData", channelData);
        }
        stamp(id, reply, all.size() + 1);
        all.add(activity);
        all.add(reply);
        String set = activitySet(List.of(activity, reply), all.size() - 1).toString();
        sockets.get(id).forEach(socket -> socket.send(set));
        JsonObject answer = new JsonObject();
        answer.addProperty("id", activity.get("id").getAsString());
        return answer;
    }

    private static void stamp(String id, JsonObject activity, int index) {
        activity.addProperty("id", id + "|" + String.format("%07d", index));
        activity.addProperty("timestamp", Instant.now().toString());
        JsonObject conversation = new JsonObject();
        conversation.addProperty("id", id);
        activity.add("conversation", conversation);
        if (!activity.has("type")) {
            activity.addProperty("type", "message");
        }
    }

    private JsonObject conversation(String id, String watermark) {
        JsonObject conversation = new JsonObject();
        conversation.addProperty("conversationId", id);
        conversation.addProperty("token", UUID.randomUUID().toString());
        conversation.addProperty("expires_in", 1800);
        conversation.addProperty("streamUrl", "ws://" + http.getHostName() + ":" + http.getPort() + CONVERSATIONS + "/" + id
                + "/stream?watermark=" + watermark);
        return conversation;
    }

    private static JsonObject activitySet(List<JsonObject> list, int watermark) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        JsonObject set = new JsonObject();
        set.add("activities", array);
        set.addProperty("watermark", String.valueOf(watermark));
        return set;
    }

    private static MockResponse json(JsonObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}
