package unnamed;

import java.util.Map;

/** The chat server's answer to getMetadata: each asked author's metadata by author id (the key is a guess). */
public final class GetMetadataResponse {
    public Map<String, AuthorMetadataDTO> authors;
}
