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
 * Part of the API replacement (see AppServer): "Explore", the offers of the explore tab. An offer's
 * card carries the params of its resolve-URL action; resolveUrl takes an offer that was published
 * ({@link #offer}) for the signed-in user, once, and answers error -404 for params it does not know;
 * getDetail answers the detail published ({@link #detail}) for a card's type and id, -404 for others.
 * getContent answers the page's modules as published ({@link #module}), each carousel without the cards whose
 * resolve-URL offer the user has already resolved (a carousel left with no card is left out); with no page published
 * yet it answers {@link #defaultModule}, and after {@link #withdraw} -410 (the app clears its copy).
 */
public final class ExploreService {
    private final Set<String> offers = ConcurrentHashMap.newKeySet();
    private final Map<String, JsonObject> details = new ConcurrentHashMap<>();
    private final List<JsonObject> modules = new CopyOnWriteArrayList<>();
    private volatile boolean withdrawn;
    private final AppServer server;
    /** The params resolved so far, in order, as "user:params". */
    public final List<String> resolved = new CopyOnWriteArrayList<>();

    ExploreService(AppServer server) {
        this.server = server;
        server.method("Explore", "resolveUrl", true, this::resolveUrl);
        server.method("Explore", "getDetail", true, this::getDetail);
        server.method("Explore", "getContent", true, this::getContent);
    }

    /** Adds a module (its JSON as the service sends it: "type", and for a carousel "cardsType", "title", "items") to the page. */
    public void module(JsonObject module) {
        withdrawn = false;
        modules.add(module);
    }

    /** Takes the page down: the app is told to clear the copy it keeps. */
    public void withdraw() {
        modules.clear();
        withdrawn = true;
    }

    private JsonObject getContent(AppServer.Call call) throws AppServer.RpcError {
        if (withdrawn) {
            throw new AppServer.RpcError(-410, "Content withdrawn");
        }
        JsonArray page = new JsonArray();
        for (JsonObject module : modules.isEmpty() ? List.of(defaultModule()) : modules) {
            if (!module.has("items")) {
                page.add(module);
                continue;
            }
            JsonArray items = new JsonArray();
            for (JsonElement item : module.getAsJsonArray("items")) {
                JsonObject action = item.getAsJsonObject().getAsJsonObject("action");
                boolean taken = action != null && "resolveurl".equals(action.get("type").getAsString())
                        && resolved.contains(call.user + ":" + action.get("url").getAsString());
                if (!taken) {
                    items.add(item);
                }
            }
            if (items.size() > 0) {
                JsonObject shown = module.deepCopy();
                shown.add("items", items);
                page.add(shown);
            }
        }
        JsonObject content = new JsonObject();
        content.add("modules", page);
        JsonObject answer = new JsonObject();
        answer.add("content", content);
        return answer;
    }

    /**
     * The page's module while none is published: the carousel "What's new" with one feature card about the app, its
     * image a file of this server (none is kept there, so the app shows its placeholder).
     */
    private JsonObject defaultModule() {
        JsonObject image = new JsonObject();
        image.addProperty("url", server.apiUrl() + "/files/explore-welcome.png");
        JsonObject card = new JsonObject();
        card.addProperty("id", "welcome");
        card.addProperty("title", "Chats, calls and care in one app");
        card.addProperty("body", "Write and call your contacts, and reach support from here.");
        card.add("image", image);
        JsonArray items = new JsonArray();
        items.add(card);
        JsonObject module = new JsonObject();
        module.addProperty("type", "carousel");
        module.addProperty("cardsType", "feature");
        module.addProperty("name", "welcome");
        module.addProperty("title", "What's new");
        module.add("items", items);
        module.add("links", new JsonArray());
        return module;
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
