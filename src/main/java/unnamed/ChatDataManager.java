/*
 * Sits between chat callers and the conversation store: lookups go to ConversationsRepository, and
 * new conversations come from ConversationFactory or a group builder and are then registered,
 * which makes this manager their change listener and puts them into the store. A conversation
 * returned by the find methods also gets this manager as its listener. Its later changes come back
 * through onConversationChanged and addConversation into the store. A synchronized set of
 * conversation ids is kept separately, next to the pending photo and audio upload maps of
 * PendingMessagesRepository. applyUpdate must run before getLocalUsername, which reads the session
 * that applyUpdate sets.
 */
package unnamed;

import javax.inject.Provider;
import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.CouldNotCreateConversationException;
import com.elrefen.chat.data.domain.GroupData;
import com.elrefen.chat.data.message.ChatAudioUploadMessage;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatPhotoUploadMessage;
import com.elrefen.chat.participants.ParticipantId;
import com.elrefen.commons.log.Logger;
import com.elrefen.xmpp.data.ChatContact;
import com.elrefen.xmpp.data.Jid;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ChatDataManager implements ConversationChangeListener, ContactRoster, ChatConversationRepository {
    private XmppSettingsSource session;
    private Jid userJid;
    /**
     * Ids are added by takeMessagesPlaceholder, checked by hasConversation and removed by
     * isArchived. The synchronized wrapper makes single calls atomic, but iterating still needs a
     * lock on the set itself, as getConversationIds takes.
     */
    private final Set<ConversationId> pendingConversationIds = Collections.synchronizedSet(new HashSet());
    private final ConversationBuilderProvider conversationRepository;
    private final ConversationsRepository conversationStore;
    private final ConversationFactory conversationFactory;
    private ContactLookup contactProvider;
    /**
     * Kept as a Provider so the wrapper factory is fetched on each createWrapper call rather than
     * once at construction.
     */
    private Provider<ConversationWrapperFactory> representationFactory;
    private final PendingMessagesRepository uploadCache;
    private final Clock timeProvider;

    public ChatDataManager(ConversationFactory builder, ConversationBuilderProvider repository, ContactLookup contactProvider, ConversationsRepository conversationStore, Provider<ConversationWrapperFactory> representationFactory, PendingMessagesRepository uploadCache, Clock timeProvider) {
        this.conversationRepository = repository;
        this.conversationStore = conversationStore;
        this.conversationFactory = builder;
        this.contactProvider = contactProvider;
        this.representationFactory = representationFactory;
        this.uploadCache = uploadCache;
        this.timeProvider = timeProvider;
    }

    @Override
    public final Collection<Conversation> getConversations() {
        // Reads straight from storage, bypassing the cache, and does not attach this manager as
        // change listener to the returned conversations.
        return this.conversationStore.storage.findAll();
    }

    @Override
    public final boolean isMember(ConversationId id) {
        return this.conversationStore.contains(id);
    }

    @Override
    public final boolean hasParticipant(Jid jid) {
        ConversationsRepository conversationsRepository = this.conversationStore;
        ConversationsCache conversationsCache = conversationsRepository.cache;
        String sanitizedJid = jid.getTypeKey();
        // A cached entry under the jid's type key answers true at once, without touching the
        // database.
        if (!(conversationsCache.conversationsByJidCache.get(sanitizedJid) != null)) {
            // Not cached: look for a stored room whose id starts with the sanitized jid
            ConversationsOrmLiteStorage conversationsOrmLiteStorage = conversationsRepository.storage;
            String sanitizedJid2 = jid.getTypeKey();
            try {
                // Counts rows whose roomId starts with the key: for a key k the LIKE pattern is
                // k%, and any count above zero means true.
                return conversationsOrmLiteStorage.newQueryBuilder().selectColumns("roomId").where().like("roomId", sanitizedJid2 + "%").countOf() > 0;
            } catch (SQLException e) {
                // A database failure surfaces as an unchecked IllegalStateException instead of a
                // false result.
                throw new IllegalStateException(e);
            }
        }
        return true;
    }

    @Override
    @Deprecated
    public final Conversation getByJid(Jid jid) {
        com.annimon.stream.Optional<Conversation> findByJid = findByJid(jid);
        // Unwraps to null when absent, for callers that do not use Optional.
        return findByJid.isPresent() ? findByJid.get() : null;
    }

    @Override
    public final com.annimon.stream.Optional<Conversation> findByJid(Jid jid) {
        com.annimon.stream.Optional<Conversation> findConversationByJid = this.conversationStore.findConversationByJid(jid);
        if (findConversationByJid.isPresent()) {
            // Attaching this manager as listener routes later changes of the returned conversation
            // back into the store through onConversationChanged.
            findConversationByJid.get().changeListener = this;
        }
        return findConversationByJid;
    }

    @Override
    @Deprecated
    public final Conversation getConversation(ConversationId id) {
        com.annimon.stream.Optional<Conversation> findConversation = findConversation(id);
        return findConversation.isPresent() ? findConversation.get() : null;
    }

    @Override
    public final com.annimon.stream.Optional<Conversation> findConversation(ConversationId id) {
        com.annimon.stream.Optional<Conversation> findConversationById = this.conversationStore.findConversationById(id);
        if (findConversationById.isPresent()) {
            findConversationById.get().changeListener = this;
        }
        return findConversationById;
    }

    @Override
    public final com.annimon.stream.Optional<Conversation> findParticipantConversation(ConversationId conversationId, Jid jid) {
        // An unknown conversation id yields empty without building anything. Otherwise a new
        // conversation for jid is created and registered through fromMessage.
        return findConversation(conversationId).flatMap(conversation -> createConversationFor(jid, conversation));
    }

    private Optional<Conversation> createConversationFor(Jid jid, Conversation conversation) {
        try {
            return Optional.of(fromMessage(new ConversationDraft(jid)));
        } catch (Exception e) {
            // The factory throws CouldNotCreateConversationException without declaring it.
            if (!(e instanceof CouldNotCreateConversationException)) {
                throw e;
            }
            Logger.e("ChatDataManager", "could not create conversation for " + String.valueOf(jid));
            return Optional.empty();
        }
    }

    @Override
    public final boolean isKnownJid(Jid jid) {
        ConversationsRepository conversationsRepository = this.conversationStore;
        ConversationsOrmLiteStorage conversationsOrmLiteStorage = conversationsRepository.storage;
        String sanitizedJid = jid.getTypeKey();
        // Deletes stored conversations matching the jid's type key and returns whether any were
        // removed. Only when something was deleted is the cache purged and the refreshed preview
        // list published to changesSubject subscribers.
        boolean deleteBySanitizedJid = conversationsOrmLiteStorage.deleteBySanitizedJid(sanitizedJid);
        if (deleteBySanitizedJid) {
            ConversationsCache conversationsCache = conversationsRepository.cache;
            String sanitizedJid2 = jid.getTypeKey();
            conversationsCache.removeBySanitizedJid(sanitizedJid2);
            conversationsRepository.changesSubject.onNext(conversationsRepository.cache.getAllConversationPreviews());
        }
        return deleteBySanitizedJid;
    }

    @Override
    public final boolean isGroupConversation(ConversationId conversationId) {
        return this.conversationStore.isGroupConversation(conversationId);
    }

    @Override
    public final List<Conversation> getConversationList() {
        Iterable<Conversation> findAll = this.conversationStore.storage.findAll();
        Collection arrayList = new ArrayList();
        Iterator<Conversation> it = findAll.iterator();
        while (it.hasNext()) {
            Conversation next = it.next();
            // Keeps only type 2, the type that createWrapper casts to GroupConversation, and drops
            // all other types.
            if (next.getType() == 2) {
                arrayList.add(next);
            }
        }
        return (List) arrayList;
    }

    @Override
    public final com.annimon.stream.Optional<ConversationWrapper> findGroupData(ConversationId conversationId) {
        return findConversation(conversationId).flatMap(conversation -> createWrapper(conversation));
    }

    private Optional<ConversationWrapper> createWrapper(Conversation conversation) {
        ConversationWrapperFactory conversationWrapperFactory = this.representationFactory.get();
        ConversationWrapper orCreateConversation;
        // Checked before the switch, since calling getType on null would fail with a less
        // descriptive error.
        if (conversation == null) {
            throw new IllegalArgumentException("Attempting to create a representation with a null conversation!");
        }
        // Maps the type to a wrapper. Type 2 builds a GroupConversationWrapper and type 6 a
        // NonIndividualConversation. Types 1 and 4 look up an id through the wrapper factory,
        // while 5 and 8 pass an empty one. Type 3, or any unlisted value such as 7, throws
        // IllegalArgumentException.
        switch (conversation.getType()) {
            case 1:
            case 4:
                orCreateConversation = conversationWrapperFactory.getOrCreateConversation(conversation, conversationWrapperFactory.findConversationId(conversation.getConversationId()));
                break;
            case 2:
                GroupConversation groupConversation = (GroupConversation) conversation;
                orCreateConversation = new GroupConversationWrapper(groupConversation, conversationWrapperFactory.eventBus, conversationWrapperFactory.repository);
                break;
            case 3:
            default:
                throw new IllegalArgumentException("Provided an unknown type of conversation!: " + conversation.getType());
            case 5:
            case 8:
                orCreateConversation = conversationWrapperFactory.getOrCreateConversation(conversation, com.annimon.stream.Optional.empty());
                break;
            case 6:
                CustomerCareConversation careConversation = (CustomerCareConversation) conversation;
                orCreateConversation = new NonIndividualConversation(careConversation, conversationWrapperFactory.eventBus, conversationWrapperFactory.repository);
                break;
        }
        return com.annimon.stream.Optional.ofNullable(orCreateConversation);
    }

    @Override
    public final String getLocalUsername() {
        // Requires applyUpdate to have run first, because session starts out null.
        return this.session.getUserName();
    }

    @Override
    public final void applyUpdate(XmppSettingsSource session) {
        this.session = session;
    }

    @Override
    public final Jid getLocalJid() {
        return this.userJid;
    }

    @Override
    public final void removeContact(Jid jid) {
        // Stores the given jid as the value that getLocalJid returns; nothing is removed.
        this.userJid = jid;
    }

    @Override
    public final Conversation getParticipantConversation(ConversationId conversationId, Jid jid) {
        // Always builds and registers a new conversation for this id and jid, without first
        // looking for an existing one.
        return registerConversation(this.conversationFactory.create(conversationId, jid));
    }

    @Override
    public final GroupConversation createGroupConversation(GroupData groupData) {
        // Gets the builder that the provider returns for the group's id. Copies the group type,
        // subject, avatar, read-only and membership flags, id and jid, sets the mute end time to
        // the current wall-clock millis, and registers the result.
        return (GroupConversation) registerConversation((GroupConversation) ((GroupConversationBuilder) this.conversationRepository.get(groupData.conversationId)).withGroupType(GroupTypeDTOMapper.toDomain(groupData.groupType)).withSubject(groupData.name).withAvatar(groupData.avatar).withReadOnly(groupData.isReadOnly).withUserIsMember(groupData.userIsMember).withConversationId(groupData.conversationId).withJid(groupData.jid).withMuteEndTime(Long.valueOf(System.currentTimeMillis())).build());
    }

    @Override
    public final Conversation createConversationWithParticipants(Jid... participants) {
        // Only a call with exactly one participant builds a draft, taken from participants[0];
        // registerConversation then stores it.
        return registerConversation((participants == null || participants.length != 1) ? null : this.conversationFactory.create(new ConversationDraft(participants[0])));
    }

    private Conversation registerConversation(Conversation conversation) {
        // Every created conversation passes through here, so each one gets this manager as
        // listener before it is put into the store.
        conversation.changeListener = this;
        Logger.i("ChatDataManager", "ConversationChangedListener added to conversation " + conversation.getConversationId().toString());
        this.conversationStore.put(conversation);
        return conversation;
    }

    @Override
    public final void addConversation(Conversation conversation) {
        // Only ids that the store already contains are written back; this is the path taken by
        // onConversationChanged.
        if (this.conversationStore.contains(conversation.getConversationId())) {
            this.conversationStore.put(conversation);
        } else {
            this.conversationStore.isGroupConversation(conversation.getConversationId());
        }
    }

    @Override
    public final void takeMessagesPlaceholder(ConversationId conversationId) {
        this.pendingConversationIds.add(conversationId);
    }

    @Override
    public final boolean hasConversation(ConversationId conversationId) {
        return this.pendingConversationIds.contains(conversationId);
    }

    @Override
    public final boolean isArchived(ConversationId conversationId) {
        // Removes the id and returns whether it was present, so a second call for the same id
        // returns false.
        return this.pendingConversationIds.remove(conversationId);
    }

    @Override
    public final Iterable<ConversationId> getConversationIds() {
        HashSet hashSet;
        // The copy is made under the set's own lock so concurrent adds or removes cannot break
        // iteration. Callers get a snapshot that later changes do not affect.
        synchronized (this.pendingConversationIds) {
            hashSet = new HashSet(this.pendingConversationIds);
        }
        return hashSet;
    }

    @Override
    public final int getConversationCount() {
        return this.pendingConversationIds.size();
    }

    @Override
    public final com.annimon.stream.Optional<ChatContact> findContact(String username) {
        // With no contact lookup configured, every search returns empty rather than failing.
        if (this.contactProvider == null) {
            return com.annimon.stream.Optional.empty();
        }
        return this.contactProvider.findContact(username);
    }

    public final ConversationInfo getParticipant(ParticipantId id) {
        if (this.contactProvider != null) {
            // Returns null both when no lookup is set and when the participant is unknown.
            return (ConversationInfo) this.contactProvider.findParticipant(id).orElse(null);
        }
        return null;
    }

    @Override
    public final void clearAll() {
        Logger.i("ChatDataManager", "cleanUp");
        // Empties the pending id set and then resets the store, leaving no conversation known to
        // this manager.
        this.pendingConversationIds.clear();
        this.conversationStore.reset();
    }

    @Override
    public final void removeConversation(ConversationId conversationId) {
        this.conversationStore.removeConversation(conversationId);
    }

    public final Collection<ChatMessage> takeMessages(ConversationId conversationId) {
        PendingMessagesRepository pendingMessagesRepository = this.uploadCache;
        // Pending photo and audio uploads are keyed by the conversation id string. Their inner
        // maps are emptied, not removed, and a missing map is skipped.
        ConcurrentHashMap<String, ChatPhotoUploadMessage> concurrentHashMap = pendingMessagesRepository.pendingPhotoUploads.get(conversationId.toString());
        if (concurrentHashMap != null) {
            concurrentHashMap.clear();
        }
        ConcurrentHashMap<String, ChatAudioUploadMessage> concurrentHashMap2 = pendingMessagesRepository.pendingAudioClipUploads.get(conversationId.toString());
        if (concurrentHashMap2 != null) {
            concurrentHashMap2.clear();
        }
        // An unknown conversation yields an empty list; a known one returns a copy of its
        // messages, each marked read.
        return (Collection) this.conversationStore.findConversationById(conversationId).map(conversation -> readAllMessages(conversation)).orElse(Collections.emptyList());
    }

    private static List<ChatMessage> readAllMessages(Conversation conversation) {
        // The copy lets the caller keep the list without it following later changes to the
        // conversation's own message collection.
        List<ChatMessage> readAll = new ArrayList<>(conversation.getMessages());
        for (ChatMessage chatMessage : readAll) {
            // Reading has a side effect: every returned message is marked read (state 3).
            chatMessage.setDeliveryState((byte) 3);
        }
        return readAll;
    }

    @Override
    public final int getGroupCount() {
        // Marks every pending upload that is not already in state -2 and not failed, and counts them
        Collection<ChatPhotoUploadMessage> photoUploads = new ArrayList<>();
        // Photo uploads are flattened out of the per-conversation maps first. Audio uploads
        // already come flattened from getAudioClipUploads.
        for (Map.Entry<String, ConcurrentHashMap<String, ChatPhotoUploadMessage>> entry : this.uploadCache.pendingPhotoUploads.entrySet()) {
            photoUploads.addAll(entry.getValue().values());
        }
        int i = 0;
        for (ChatPhotoUploadMessage chatPhotoUploadMessage : photoUploads) {
            if (chatPhotoUploadMessage.getDeliveryState() != -2 && !chatPhotoUploadMessage.isFailed()) {
                chatPhotoUploadMessage.setDeliveryState((byte) -2);
                // Only photo uploads also lose their retryable flag; audio uploads keep theirs.
                chatPhotoUploadMessage.retryable = false;
                i++;
            }
        }
        for (ChatAudioUploadMessage chatAudioUploadMessage : this.uploadCache.getAudioClipUploads()) {
            if (chatAudioUploadMessage.getDeliveryState() != -2 && !chatAudioUploadMessage.isFailed()) {
                chatAudioUploadMessage.setDeliveryState((byte) -2);
                i++;
            }
        }
        // Example: three pending photos, one already at -2 and one failed, plus two audio uploads
        // in other states, give 1 + 2 = 3.
        return i;
    }

    @Override
    public final void onConversationChanged(Conversation conversation) {
        Logger.d("ChatDataManager", "onConversationChanged - conversation " + conversation.getConversationId().toString() + " changed");
        Logger.d("ChatDataManager", "onConversationChanged - called from " + Logger.getCallerLocation());
        // Changes reported by a conversation flow into addConversation, which writes them back
        // only if the store still holds that id.
        addConversation(conversation);
    }

    @Override
    public final Conversation fromMessage(ConversationDraft conversationDraft) {
        // Shared with createConversationFor: a draft becomes a new conversation that is registered
        // with this manager and stored.
        return registerConversation(this.conversationFactory.create(conversationDraft));
    }
}
