package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the API replacement (see AppServer): "PendingTasks", the tasks the server asks a user's app to run at its
 * next main screen (by the app's task names: WALKTHROUGH, PIM_SYNC, PHONE_VERIFICATION, OPEN_SUPPORT_CONVERSATION,
 * PIN_NFE, IPCOMMS_LINE_SELECTOR). getPendingTasks answers the signed-in user's tasks and the minutes after which the
 * app asks again ({@link #refreshMinutes}, a guess); a user has none until a test gives them some.
 */
public final class PendingTasksService {
    /** Each user's pending task names, in order. */
    public final Map<String, List<String>> tasks = new ConcurrentHashMap<>();
    public volatile int refreshMinutes = 15;

    PendingTasksService(AppServer server) {
        server.method("PendingTasks", "getPendingTasks", true, call -> {
            JsonArray pending = new JsonArray();
            tasks.getOrDefault(call.user, List.of()).forEach(pending::add);
            JsonObject answer = new JsonObject();
            answer.addProperty("refreshIntervalInMinutes", refreshMinutes);
            answer.add("pendingTasks", pending);
            return answer;
        });
    }

    /** Gives the user a pending task. */
    public void add(String user, String task) {
        tasks.computeIfAbsent(user, key -> new CopyOnWriteArrayList<>()).add(task);
    }
}
