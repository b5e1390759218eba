package unnamed;

/** The stored metadata of a chat author, or null when none is stored for it. */
public final class GetAuthorMetadataSync {
    private final ChatMetadataStorage storage;

    public GetAuthorMetadataSync(ChatMetadataStorage storage) {
        this.storage = storage;
    }

    public final AuthorMetadata invoke(String authorId) {
        AuthorMetadataDTO stored = storage.getAuthorsMetadata().authors.get(authorId);
        return stored == null ? null : AuthorMetadataMappingKt.toDomain(AuthorMetadataDataMappingKt.toDataModel(stored));
    }
}
