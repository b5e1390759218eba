package unnamed;

import com.elrefen.json.Json;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** What the conversation mappers share: the app's Json, to read a stored rich body, and StanzaUtils. */
public final class MapperUtils {
    public final Json gson;
    public final StanzaUtils stanzaUtils;

    public MapperUtils(Json gson, StanzaUtils stanzaUtils) {
        this.gson = gson;
        this.stanzaUtils = stanzaUtils;
    }

    /** The type of a stored rich body: a list of rich media chunks. */
    public static final class RichBodyListToken extends TypeToken<List<RichMediaChunk>> {
    }
}
