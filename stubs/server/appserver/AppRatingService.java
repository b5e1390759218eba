package appserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the API replacement (see AppServer): "AppRating", the user's answers to the app's rating dialog
 * (updateStatus with its status: 6 the user went to rate the app, 0 not now), kept in order per user. It answers the
 * key the answer is filed under ("rating-<user>-<n>", its place among the user's answers), which the app labels its
 * analytics event with. A call without a status is refused (-32602).
 */
public final class AppRatingService {
    private final Map<String, List<Integer>> answers = new ConcurrentHashMap<>();

    AppRatingService(AppServer server) {
        server.method("AppRating", "updateStatus", true, call -> {
            if (call.params.get("status") == null || call.params.get("status").isJsonNull()) {
                throw new AppServer.RpcError(-32602, "Missing status");
            }
            List<Integer> userAnswers = answers.computeIfAbsent(call.user, user -> new CopyOnWriteArrayList<>());
            userAnswers.add(call.params.get("status").getAsInt());
            JsonObject answer = new JsonObject();
            answer.addProperty("eventKey", "rating-" + call.user + "-" + userAnswers.size());
            return answer;
        });
    }

    /** The statuses the user's app stored, in order. */
    public List<Integer> of(String user) {
        return answers.getOrDefault(user, List.of());
    }
}
