/*
 * Small helpers for chunk lists: findChunk returns the first element that is an instance of the
 * class, subclasses included, and gives null for a null list or no match, skipping null elements;
 * toJsonArray serializes one chunk as a one-element JSON array.
 */
package unnamed;

import com.elrefen.json.JsonUtils;

import java.util.Collections;
import java.util.List;

public final class RichMediaChunkUtils {

    public static <T extends RichMediaChunk> T findChunk(List<RichMediaChunk> list, Class<T> cls) {
        if (list != null) {
            for (RichMediaChunk next : list) {
                if (cls.isInstance(next)) {
                    return cls.cast(next);
                }
            }
        }
        return null;
    }

    public static String toJsonArray(RichMediaChunk richMediaChunk) {
        return JsonUtils.getInstance().toJson(Collections.singletonList(richMediaChunk));
    }
}
