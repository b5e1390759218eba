package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the API replacement (see AppServer): "Pushtotalk", the chat's published sound stickers and voice filters.
 * getSoundStickers answers the stickers published here (key, name, imageUrl, soundUrl, duration, isNew: the app's
 * keys); getFilters answers the published voice filters (id, name, type, value, position, ...) of the types the call
 * names (the app asks for "pitch"). No sticker is published until a test does; two pitch filters are published from the
 * start (made-up names and values: the app's filter panel takes a list with at least one). uploadPushToTalk keeps a
 * voice message's audio (the "pushToTalk" file part) among the files the server hands out, under a new key, and answers
 * that key, the duration the call names and the audio's URL; the message that points to it goes over the chat.
 * "Audiomessage" markAsListened keeps each voice message that the app says was listened to.
 */
public final class PushToTalkService {
    /** The published sound stickers, in order. */
    public final List<JsonObject> soundStickers = new CopyOnWriteArrayList<>();
    /** The published voice filters, in order. */
    public final List<JsonObject> filters = new CopyOnWriteArrayList<>(List.of(
            filter("high", "High", 1.5, 0), filter("low", "Low", 0.7, 1)));
    /** The voice messages marked as listened, in order: "conversationId feature messageKey". */
    public final List<String> listened = new CopyOnWriteArrayList<>();

    PushToTalkService(AppServer server) {
        server.method("Pushtotalk", "uploadPushToTalk", true, call -> {
            AppServer.Part audio = call.files.get("pushToTalk");
            if (audio == null || audio.content.length == 0 || call.param("conversationId") == null) {
                throw new AppServer.RpcError(400, "A voice message needs its audio and its conversation");
            }
            String key = UUID.randomUUID().toString();
            server.files.put("/api/files/ptt/" + key + ".mp4", audio.content);
            JsonObject answer = new JsonObject();
            answer.addProperty("audioKey", key);
            answer.addProperty("size", call.params.has("duration") ? call.params.get("duration").getAsInt() : 0);
            answer.addProperty("audioUrl", server.apiUrl() + "/files/ptt/" + key + ".mp4");
            return answer;
        });
        server.method("Audiomessage", "markAsListened", true, call -> {
            if (call.param("conversationId") == null || call.param("messageKey") == null) {
                throw new AppServer.RpcError(400, "A listened mark needs its conversation and its message");
            }
            listened.add(call.param("conversationId") + " " + call.param("feature") + " " + call.param("messageKey"));
            return new JsonObject();
        });
        server.method("Pushtotalk", "getSoundStickers", true, call -> {
            JsonArray sounds = new JsonArray();
            soundStickers.forEach(sounds::add);
            JsonObject answer = new JsonObject();
            answer.add("prerecordedSounds", sounds);
            return answer;
        });
        server.method("Pushtotalk", "getFilters", true, call -> {
            JsonArray named = new JsonArray();
            JsonArray types = call.params.has("filters") && call.params.get("filters").isJsonArray()
                    ? call.params.getAsJsonArray("filters") : new JsonArray();
            filters.stream().filter(filter -> types.contains(filter.get("type"))).forEach(named::add);
            JsonObject answer = new JsonObject();
            answer.add("filters", named);
            return answer;
        });
    }

    private static JsonObject filter(String id, String name, double pitch, int position) {
        JsonObject filter = new JsonObject();
        filter.addProperty("id", id);
        filter.addProperty("name", name);
        filter.addProperty("type", "pitch");
        filter.addProperty("value", pitch);
        filter.addProperty("position", position);
        return filter;
    }
}
