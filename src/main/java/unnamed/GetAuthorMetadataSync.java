package unnamed;

/**
 * The stored metadata of a chat author, or null when none is stored for it yet: the server is then asked for it
 * (MetadataService), and the messages load again once it is stored.
 */
public final class GetAuthorMetadataSync {
    private final ChatMetadataStorage storage;
    private final MetadataService metadataService;

    public GetAuthorMetadataSync(ChatMetadataStorage storage, MetadataService metadataService) {
        this.storage = storage;
        this.metadataService = metadataService;
    }

    public final AuthorMetadata invoke(String authorId) {
        AuthorMetadataDTO stored = storage.getAuthorsMetadata().authors.get(authorId);
        if (stored == null) {
            metadataService.fetchAuthorMetadata(authorId);
            return null;
        }
        return AuthorMetadataMappingKt.toDomain(AuthorMetadataDataMappingKt.toDataModel(stored));
    }
}
