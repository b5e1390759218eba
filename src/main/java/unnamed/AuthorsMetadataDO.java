package unnamed;

import java.util.Map;

/** The chat's stored author metadata (ChatMetadataStorage): each author's as the server gave it, by author id. */
public final class AuthorsMetadataDO {
    public final Map<String, AuthorMetadataDTO> authors;

    public AuthorsMetadataDO(Map<String, AuthorMetadataDTO> authors) {
        this.authors = authors;
    }
}
