package unnamed;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.neo.core.Neo;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The chat's author metadata from the server (Chat.getMetadata): an author asked for is fetched once at a time,
 * kept in the storage (the deferred factory its builders hand in is not needed by the fetch), and the chat bus is told (ChatEvent.AuthorMetadataUpdated) so the shown messages load again.
 */
public final class MetadataService {
    private final BusQueue chatBus;
    private final Neo neo;
    private final ChatMetadataStorage storage;
    private final Set<String> asked = ConcurrentHashMap.newKeySet();

    public MetadataService(BusQueue chatBus, Neo neo, ChatMetadataStorage storage, DeferredFactory deferredFactory) {
        this.chatBus = chatBus;
        this.neo = neo;
        this.storage = storage;
    }

    /** Asks the server for the author's metadata, unless it is being asked already. */
    public final void fetchAuthorMetadata(String authorId) {
        if (!asked.add(authorId)) {
            return;
        }
        neo.request(new GetMetadataRequest(Collections.singletonList(authorId), (byte) 0)).done(response -> {
            asked.remove(authorId);
            if (response.authors != null && !response.authors.isEmpty()) {
                for (Map.Entry<String, AuthorMetadataDTO> author : response.authors.entrySet()) {
                    storage.updateAuthorsMetadata(author.getKey(), author.getValue());
                }
                chatBus.onItemUpdated(new ChatEvent.AuthorMetadataUpdated());
            }
        }).fail(error -> asked.remove(authorId));
    }
}
