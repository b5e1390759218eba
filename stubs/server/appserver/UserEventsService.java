package appserver;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the API replacement (see AppServer): "UserEvents", what each signed-in user did that the app reports
 * (sendUserEvent with its event name, e.g. "explore" when the user leaves the Explore tab), kept in order per user.
 * A call without an event name is refused (-32602).
 */
public final class UserEventsService {
    private final Map<String, List<String>> events = new ConcurrentHashMap<>();

    UserEventsService(AppServer server) {
        server.method("UserEvents", "sendUserEvent", true, call -> {
            String name = call.param("eventName");
            if (name == null || name.isEmpty()) {
                throw new AppServer.RpcError(-32602, "Missing eventName");
            }
            events.computeIfAbsent(call.user, user -> new CopyOnWriteArrayList<>()).add(name);
            return new com.google.gson.JsonObject();
        });
    }

    /** The event names the user's app sent, in order. */
    public List<String> of(String user) {
        return events.getOrDefault(user, List.of());
    }
}
