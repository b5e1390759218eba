package appserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the API replacement (see AppServer): "Share" setUserAvatar keeps the signed-in user's new avatar (the "photo"
 * file part) among the files the server hands out, at /api/files/avatars/&lt;key&gt;.jpg, and answers its key as the
 * avatar's hash and cover hash (the app builds the avatar's URL from them and the server config's base URL).
 */
public final class ShareService {
    /** Each user's avatar key, the last one set. */
    public final Map<String, String> avatars = new ConcurrentHashMap<>();

    ShareService(AppServer server) {
        server.method("Share", "setUserAvatar", true, call -> {
            AppServer.Part photo = call.files.get("photo");
            if (photo == null || photo.content.length == 0) {
                throw new AppServer.RpcError(400, "An avatar needs its image");
            }
            String key = java.util.UUID.randomUUID().toString();
            server.files.put("/api/files/avatars/" + key + ".jpg", photo.content);
            avatars.put(call.user, key);
            JsonObject avatar = new JsonObject();
            avatar.addProperty("hash", "avatars/" + key + ".jpg");
            avatar.addProperty("coverHash", "avatars/" + key + ".jpg");
            JsonObject answer = new JsonObject();
            answer.add("avatar", avatar);
            return answer;
        });
    }
}
