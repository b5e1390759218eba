package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the API replacement (see AppServer): "Content", the content channels a user can join (each a group chat:
 * id, name, avatarUrl, userIds, the app's keys). getFeaturedChannels answers the brand they come under, the featured
 * channels and the others, as published here; none is published until a test does.
 */
public final class ContentService {
    /** The brand the channels come under, null while none is named. */
    public volatile String brand;
    /** The published channels: the featured ones and the others, in order. */
    public final List<JsonObject> featured = new CopyOnWriteArrayList<>();
    public final List<JsonObject> channels = new CopyOnWriteArrayList<>();

    ContentService(AppServer server) {
        server.method("Content", "getFeaturedChannels", true, call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("brand", brand);
            JsonArray featuredChannels = new JsonArray();
            featured.forEach(featuredChannels::add);
            answer.add("featured", featuredChannels);
            JsonArray otherChannels = new JsonArray();
            channels.forEach(otherChannels::add);
            answer.add("channels", otherChannels);
            return answer;
        });
    }

    /** Publishes a channel (featured or not) with its id, name and the users invited to its group. */
    public void publish(boolean isFeatured, String id, String name, String... userIds) {
        JsonObject channel = new JsonObject();
        channel.addProperty("id", id);
        channel.addProperty("name", name);
        JsonArray users = new JsonArray();
        for (String user : userIds) {
            users.add(user);
        }
        channel.add("userIds", users);
        (isFeatured ? featured : channels).add(channel);
    }
}
