package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the API replacement (see AppServer): "Pushtotalk", the chat's published sound stickers and voice filters.
 * getSoundStickers answers the stickers published here (key, name, imageUrl, soundUrl, duration, isNew: the app's
 * keys); getFilters answers those of the published filters (id, name, type, value, ...) whose ids the call names, in
 * the call's order. Nothing is published until a test does.
 */
public final class PushToTalkService {
    /** The published sound stickers, in order. */
    public final List<JsonObject> soundStickers = new CopyOnWriteArrayList<>();
    /** The published voice filters, by id. */
    public final Map<String, JsonObject> filters = new ConcurrentHashMap<>();

    PushToTalkService(AppServer server) {
        server.method("Pushtotalk", "getSoundStickers", true, call -> {
            JsonArray sounds = new JsonArray();
            soundStickers.forEach(sounds::add);
            JsonObject answer = new JsonObject();
            answer.add("prerecordedSounds", sounds);
            return answer;
        });
        server.method("Pushtotalk", "getFilters", true, call -> {
            JsonArray named = new JsonArray();
            if (call.params.has("filters") && call.params.get("filters").isJsonArray()) {
                for (JsonElement id : call.params.getAsJsonArray("filters")) {
                    JsonObject filter = filters.get(id.getAsString());
                    if (filter != null) {
                        named.add(filter);
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("filters", named);
            return answer;
        });
    }
}
