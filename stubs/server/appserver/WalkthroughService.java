package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the API replacement (see AppServer): "Walkthrough", the first-run slides (the NFE screen). getPendingSlides
 * answers the slides that the signed-in user hasn't seen yet, with their buttons' texts; markSlidesAsSeen takes the
 * ids of the slides the user went through, which then are no longer pending for that user.
 */
public final class WalkthroughService {
    /** The slides every user gets until seen: id, title, subtitle, tracking key (the server's content). */
    public final List<JsonObject> slides = new CopyOnWriteArrayList<>();
    /** The ids each user marked as seen. */
    public final Map<String, Set<Integer>> seen = new ConcurrentHashMap<>();

    WalkthroughService(AppServer server) {
        server.method("Walkthrough", "getPendingSlides", true, call -> {
            Set<Integer> done = seen.getOrDefault(call.user, Set.of());
            JsonArray pending = new JsonArray();
            slides.stream().filter(slide -> !done.contains(slide.get("id").getAsInt())).forEach(pending::add);
            JsonObject answer = new JsonObject();
            answer.addProperty("canClose", true);
            answer.addProperty("defaultButtonText", "Next");
            answer.addProperty("finishButtonText", "Start");
            answer.add("slides", pending);
            return answer;
        });
        server.method("Walkthrough", "markSlidesAsSeen", true, call -> {
            if (!call.params.has("ids")) {
                throw new AppServer.RpcError(400, "No slide ids");
            }
            Set<Integer> done = seen.computeIfAbsent(call.user, user -> ConcurrentHashMap.newKeySet());
            for (JsonElement id : call.params.getAsJsonArray("ids")) {
                done.add(id.getAsInt());
            }
            return new JsonObject();
        });
    }

    /** A slide as the server keeps it. */
    public static JsonObject slide(int id, String title, String subtitle) {
        JsonObject slide = new JsonObject();
        slide.addProperty("id", id);
        slide.addProperty("title", title);
        slide.addProperty("subtitle", subtitle);
        slide.addProperty("trackingKey", "slide_" + id);
        return slide;
    }
}
