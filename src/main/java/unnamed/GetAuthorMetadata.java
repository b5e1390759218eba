package unnamed;

import com.elrefen.deferred.Promise;

/**
 * A chat author's metadata as a promise (GetBotParticipantByUserId's form of GetAuthorMetadataSync): resolved with
 * the stored metadata, rejected when none is stored for the author.
 */
public final class GetAuthorMetadata {
    private final GetAuthorMetadataSync sync;
    private final DeferredFactory deferredFactory;

    public GetAuthorMetadata(GetAuthorMetadataSync sync, DeferredFactory deferredFactory) {
        this.sync = sync;
        this.deferredFactory = deferredFactory;
    }

    public final Promise<AuthorMetadata, Exception, Void> invoke(String authorId) {
        DeferredObject<AuthorMetadata, Exception, Void> deferred = deferredFactory.build();
        AuthorMetadata metadata = sync.invoke(authorId);
        if (metadata == null) {
            deferred.reject(new IllegalStateException("No metadata stored for " + authorId));
        } else {
            deferred.resolve(metadata);
        }
        return deferred;
    }
}
