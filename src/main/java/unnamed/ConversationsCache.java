/*
 * Keeps chat conversations in memory in three Android LruCache maps of up to 100 entries each:
 * full conversations by conversation id, the same conversations by the remote JID's type key, and
 * previews by conversation id built through the preview mapper. putConversation and remove keep
 * the three maps in step, while updateConversationWithMessages touches only the id map. Each cache
 * evicts by its own access order, so a conversation can drop out of one map and still be found in
 * another.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.util.LruCache;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.util.ChatMessageCollection;
import com.elrefen.xmpp.data.Jid;

import java.util.List;

public final class ConversationsCache {
    @Deprecated
    public static final Companion Companion = new Companion((byte) 0);
    private final ConversationToConversationPreviewMapper conversationToConversationPreviewMapper;
    public LruCache<String, ConversationPreview> conversationPreviewsCache = new LruCache<>(100);
    public LruCache<String, Conversation> conversationsByIdCache = new LruCache<>(100);
    LruCache<String, Conversation> conversationsByJidCache = new LruCache<>(100);

    /**
     * snapshot copies the entries from least to most recently used without changing that order, so
     * the returned list does not change if the cache changes later.
     */
    public final List<ConversationPreview> getAllConversationPreviews() {
        return CollectionsKt.toList(conversationPreviewsCache.snapshot().values());
    }

    public final List<Conversation> getAllConversations() {
        return CollectionsKt.toList(conversationsByIdCache.snapshot().values());
    }

    public ConversationsCache(ConversationToConversationPreviewMapper conversationToConversationPreviewMapper) {
        this.conversationToConversationPreviewMapper = conversationToConversationPreviewMapper;
    }

    /**
     * The id and preview maps are always written; the JID map only when the remote JID and its
     * bare part are both non-null, keyed by getTypeKey. LruCache.put throws on a null key or
     * value, so toPreview must not return null.
     */
    public final void putConversation(Conversation conversation) {
        conversationsByIdCache.put(conversation.getConversationId().toString(), conversation);
        if (conversation.getRemoteJid() != null) {
            Jid jid = conversation.getRemoteJid();
            if (jid.getBare() != null) {
                conversationsByJidCache.put(conversation.getRemoteJid().getTypeKey(), conversation);
            }
        }
        LruCache<String, ConversationPreview> lruCache = conversationPreviewsCache;
        String id = conversation.getConversationId().toString();
        ConversationToConversationPreviewMapper conversationToConversationPreviewMapper = this.conversationToConversationPreviewMapper;
        lruCache.put(id, conversationToConversationPreviewMapper.toPreview(conversation));
    }

    /**
     * Replaces the messages with a new collection holding the given list, then re-puts the
     * conversation under its id; the preview map keeps the preview built at the last
     * putConversation.
     */
    public final void updateConversationWithMessages(Conversation conversation, List<? extends ChatMessage> conversationMessages) {
        ChatMessageCollection newInstance = ChatMessageCollection.create();
        newInstance.addAll(conversationMessages);
        conversation.replaceMessages(newInstance);
        conversationsByIdCache.put(conversation.getConversationId().toString(), conversation);
    }

    /**
     * A null id counts as absent instead of failing on toString.
     */
    public final boolean existsConversation(ConversationId conversationId) {
        if (conversationId == null) {
            return false;
        }
        return conversationsByIdCache.get(conversationId.toString()) != null;
    }

    public final Conversation findConversationById(String conversationId) {
        return conversationsByIdCache.get(conversationId);
    }

    public final Conversation findConversationBySanitizedJid(String sanitizedJid) {
        return conversationsByJidCache.get(sanitizedJid);
    }

    /**
     * Uses the same null checks as putConversation, so the JID key removed is the one that was
     * stored.
     */
    public final void remove(Conversation conversation) {
        conversationsByIdCache.remove(conversation.getConversationId().toString());
        Jid jid = conversation.getRemoteJid();
        if (jid != null && jid.getBare() != null) {
            conversationsByJidCache.remove(jid.getTypeKey());
        }
        conversationPreviewsCache.remove(conversation.getConversationId().toString());
    }

    /**
     * Does nothing when no conversation is stored under that key; otherwise removes it from all
     * three maps by its own id and JID.
     */
    public final void removeBySanitizedJid(String bareJid) {
        Conversation findConversationBySanitizedJid = findConversationBySanitizedJid(bareJid);
        if (findConversationBySanitizedJid != null) {
            remove(findConversationBySanitizedJid);
        }
    }

    public final void reset() {
        conversationPreviewsCache.evictAll();
        conversationsByIdCache.evictAll();
        conversationsByJidCache.evictAll();
    }

    static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
