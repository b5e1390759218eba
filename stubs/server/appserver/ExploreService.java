package appserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the API replacement (see AppServer): "Explore", the offers of the explore tab. An offer's
 * card carries the params of its resolve-URL action; resolveUrl takes an offer that was published
 * ({@link #offer}) for the signed-in user, once, and answers error -404 for params it does not know;
 * getDetail answers the detail published ({@link #detail}) for a card's type and id, -404 for others.
 */
public final class ExploreService {
    private final Set<String> offers = ConcurrentHashMap.newKeySet();
    private final Map<String, JsonObject> details = new ConcurrentHashMap<>();
    /** The params resolved so far, in order, as "user:params". */
    public final List<String> resolved = new CopyOnWriteArrayList<>();

    ExploreService(AppServer server) {
        server.method("Explore", "resolveUrl", true, this::resolveUrl);
        server.method("Explore", "getDetail", true, this::getDetail);
    }

    /** Publishes the detail of the card of this type ("tv") and id: its content's fields as the service sends them. */
    public void detail(String type, String id, JsonObject content) {
        details.put(type + ":" + id, content);
    }

    private JsonObject getDetail(AppServer.Call call) throws AppServer.RpcError {
        String type = call.param("type");
        JsonObject content = details.get(type + ":" + call.param("id"));
        if (content == null) {
            throw new AppServer.RpcError(-404, "Unknown detail");
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("type", type);
        detail.add("content", content);
        return detail;
    }

    /** Publishes an offer whose action resolves with these params. */
    public void offer(String params) {
        offers.add(params);
    }

    private JsonObject resolveUrl(AppServer.Call call) throws AppServer.RpcError {
        String params = call.param("params");
        if (params == null || !offers.remove(params)) {
            throw new AppServer.RpcError(-404, "Unknown offer");
        }
        resolved.add(call.user + ":" + params);
        return new JsonObject();
    }
}
