package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The list of chunks a rich media message carries.
 */
public final class RichMediaChunkList {
    private RichMediaChunkList() {}

    public static List<RichMediaChunk> of(RichMediaChunk... chunks) {
        return Arrays.asList(chunks);
    }
}
