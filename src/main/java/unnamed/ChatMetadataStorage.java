package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u0011\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0016J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u0006H\u0002J\u001c\u0010\n\u001a\u00020\b2\u0006\u0010\u000b\u001a\u00020\f2\n\u0010\r\u001a\u00060\u000ej\u0002`\u000fH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lcom/elrefen/chat/metadata/data/storage/ChatMetadataStorage;",
        "", "keyValueStorage", "Lcom/elrefen/commons/util/persistence/KeyValueStorage;",
        "(Lcom/elrefen/commons/util/persistence/KeyValueStorage;)V", "getAuthorsMetadata",
        "Lcom/elrefen/chat/metadata/data/storage/AuthorsMetadataDO;", "storeAuthorsMetadata", "", "authors",
        "updateAuthorsMetadata", "authorId", "", "authorMetadata",
        "Lcom/elrefen/chat/metadata/data/network/AuthorMetadataDTO;",
        "Lcom/elrefen/chat/metadata/data/storage/AuthorMetadataDO;", "chat_movistarARRelease"})
public final class ChatMetadataStorage {
    public final KeyValueStorage keyValueStorage;

    public ChatMetadataStorage(KeyValueStorage keyValueStorage) {
        Intrinsics.checkParameterIsNotNull(keyValueStorage, "keyValueStorage");
        this.keyValueStorage = keyValueStorage;
    }

    public final AuthorsMetadataDO getAuthorsMetadata() {
        AuthorsMetadataDO objectSync = this.keyValueStorage.getObjectSync((SharedPreferenceKey) PreferenceKeys.chatMetadataAuthors, AuthorsMetadataDO.class);
        return objectSync == null ? new AuthorsMetadataDO(kotlin.collections.MapsKt.emptyMap()) : objectSync;
    }

    /** Keeps an author's metadata as the server gave it, beside the other authors' stored ones. */
    public final void updateAuthorsMetadata(String authorId, AuthorMetadataDTO authorMetadata) {
        java.util.Map<String, AuthorMetadataDTO> authors = new java.util.HashMap<>(getAuthorsMetadata().authors);
        authors.put(authorId, authorMetadata);
        this.keyValueStorage.putObject((SharedPreferenceKey) PreferenceKeys.chatMetadataAuthors, new AuthorsMetadataDO(authors));
    }
}
