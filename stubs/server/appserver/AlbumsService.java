package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the API replacement (see AppServer): "Albums", the photos shared in a conversation. A conversation (by the
 * app's conversation id) has an album once a photo is added to it. getCoverAlbumThumbsForConversation answers the
 * album's id, title and photo count (an error for a conversation with none); getAlbumPhotos answers a page of its
 * photos (page and pageSize as the app sends them), whether more follow, and the total.
 */
public final class AlbumsService {
    /** Each album's photos in order (the moments as getAlbumPhotos answers them), by album id. */
    private final Map<String, List<JsonObject>> albums = new ConcurrentHashMap<>();

    AlbumsService(AppServer server) {
        server.method("Albums", "getCoverAlbumThumbsForConversation", true, call -> {
            String conversation = call.param("conversationId");
            List<JsonObject> photos = albums.get(albumId(conversation));
            if (photos == null) {
                throw new AppServer.RpcError(-404, "No album for this conversation");
            }
            JsonObject thumb = new JsonObject();
            thumb.addProperty("albumId", albumId(conversation));
            thumb.addProperty("albumTitle", conversation);
            thumb.addProperty("count", photos.size());
            return thumb;
        });
        server.method("Albums", "getAlbumPhotos", true, call -> {
            List<JsonObject> photos = albums.getOrDefault(call.param("albumId"), List.of());
            int size = call.params.get("pageSize").getAsInt();
            int from = Math.min(photos.size(), call.params.get("page").getAsInt() * size);
            int to = Math.min(photos.size(), from + size);
            JsonArray items = new JsonArray();
            photos.subList(from, to).forEach(items::add);
            JsonObject page = new JsonObject();
            page.add("items", items);
            page.addProperty("hasMore", to < photos.size());
            page.addProperty("total", photos.size());
            return page;
        });
    }

    private static String albumId(String conversationId) {
        return "album-" + conversationId;
    }

    /** Adds a photo (its URL, at every size) by the author to the conversation's album; its moment id is its place. */
    public void addPhoto(String conversationId, String authorId, String url) {
        List<JsonObject> photos = albums.computeIfAbsent(albumId(conversationId), key -> new CopyOnWriteArrayList<>());
        JsonObject photo = new JsonObject();
        for (String size : new String[] {"fullUrl", "feedUrl", "mediumUrl", "thumbUrl"}) {
            photo.addProperty(size, url);
        }
        photo.addProperty("authorId", authorId);
        JsonObject moment = new JsonObject();
        moment.addProperty("momentId", albumId(conversationId) + "-" + photos.size());
        moment.addProperty("authorId", authorId);
        moment.add("photo", photo);
        photos.add(moment);
    }
}
