package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.xmpp.data.Jid;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The conversations: stored in the database, kept in memory once read or written, and published
 * as the conversations list's previews whenever they change.
 */
public final class ConversationsRepository {

    public final ConversationsOrmLiteStorage storage;
    public final ConversationsCache cache;
    public final BehaviorSubject<List<ConversationPreview>> changesSubject = BehaviorSubject.create();

    public ConversationsRepository(ConversationsOrmLiteStorage storage, ConversationsCache cache) {
        this.storage = storage;
        this.cache = cache;
    }

    public boolean contains(ConversationId conversationId) {
        return findConversationById(conversationId).isPresent();
    }

    public Optional<Conversation> findConversationById(ConversationId conversationId) {
        Conversation cached = cache.findConversationById(conversationId.toString());
        if (cached != null) {
            return Optional.of(cached);
        }
        Optional<Conversation> stored = storage.findOne(conversationId);
        if (stored.isPresent()) {
            cache.putConversation(stored.get());
        }
        return stored;
    }

    public Optional<Conversation> findConversationByJid(Jid jid) {
        Conversation cached = cache.findConversationBySanitizedJid(jid.getTypeKey());
        if (cached != null) {
            return Optional.of(cached);
        }
        Optional<Conversation> stored = storage.findOneByBareJid(jid.getBare());
        if (stored.isPresent()) {
            cache.putConversation(stored.get());
        }
        return stored;
    }

    public boolean isGroupConversation(ConversationId conversationId) {
        Optional<Conversation> conversation = findConversationById(conversationId);
        return conversation.isPresent() && conversation.get().isMultiParty();
    }

    /** Stores the conversation and publishes the changed list. */
    public void put(Conversation conversation) {
        update(conversation);
        refresh();
    }

    /** Stores the conversation without publishing; refresh publishes. */
    public void update(Conversation conversation) {
        storage.insert(conversation);
        cache.putConversation(conversation);
    }

    /** Drops the conversation and its messages from memory and the database, and publishes the changed list. */
    public void removeConversation(ConversationId conversationId) {
        findConversationById(conversationId).ifPresent(cache::remove);
        storage.deleteById(conversationId.toString());
        refresh();
    }

    public void refresh() {
        changesSubject.onNext(storage.getConversationPreviews());
    }

    public void reset() {
        storage.reset();
        cache.reset();
        refresh();
    }

    /** The previews, now and after each change. */
    public Observable<List<ConversationPreview>> findAllPreviews() {
        if (!changesSubject.hasValue()) {
            refresh();
        }
        return changesSubject;
    }

    /** Publishes the list again once a conversation's messages have changed. */
    public Completable emitConversationUpdates(ConversationId conversationId) {
        return Completable.fromAction(this::refresh);
    }
}
