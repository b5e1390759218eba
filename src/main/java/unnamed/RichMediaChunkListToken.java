/*
 * Captures the generic type List<RichMediaChunk> for GsonFactory's list deserializer registration.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class RichMediaChunkListToken extends TypeToken<List<RichMediaChunk>> {
    final GsonModule module;

    RichMediaChunkListToken(GsonModule module) {
        this.module = module;
    }
}
