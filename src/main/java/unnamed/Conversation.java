package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatMessageComparator;
import com.elrefen.chat.data.message.ChatRichGSMCallMessage;
import com.elrefen.chat.data.message.ChatRichVoipCallMessage;
import com.elrefen.chat.util.ChatMessageCollection;
import com.elrefen.commons.log.Logger;
import com.elrefen.xmpp.data.Jid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Data model that represents a Conversation instance. It contains anything
 * related with a conversation that must be kept in memory.
 */
public abstract class Conversation {

    private static long historyCutoff = -1;
    public String albumId;
    public long albumTimestamp;
    public int totalPhotos;
    public long lastHistoryFetched = -1;
    public ChatMessage lastPendingMessage = null;
    public boolean inactive = false;
    public transient ConversationChangeListener changeListener;
    public long conversationTimestamp;
    public String lastEditionTimestamp;

    // 0 means muted forever, -1 means unmuted
    public long muteEndTime;

    public Jid jid;
    public transient int unreadCount;

    protected final ConversationId conversationId;
    protected final ChatMessageCollection messages = ChatMessageCollection.create();
    protected final transient NameResolver nameResolver;
    private final Clock timeProvider;
    protected ChatAvatar avatar;
    protected boolean hasMoreHistory = true;

    public static void setHistoryCutoff(long historyCutoff) {
        Conversation.historyCutoff = historyCutoff;
    }

    /**
     * Constructor for the subclasses of Conversation.
     *
     * @param conversationId The ID of the conversation.
     * @param nameResolver   Entity responsible for resolving the name
     * @param jid            Original JID that was provided for the conversation
     *                       instance
     */
    protected Conversation(final ConversationId conversationId,
            final NameResolver nameResolver,
            final Jid jid,
            Clock timeProvider) {
        this.conversationId = conversationId;
        this.nameResolver = nameResolver;
        this.jid = jid;
        this.timeProvider = timeProvider;
        this.muteEndTime = -1;
    }

    /**
     * Sets the state of the conversation as defined by its parameters.
     *
     * @param albumId             Album ID
     * @param inactive            Inactive flag
     * @param muteEndTime         Mute end time; -1 for unmuted, 0 for muted forever
     * @param albumTimestamp      Album timestamp
     * @param totalPhotos         Number of photos in the album
     * @param lastHistoryFetched  When the history was last fetched
     * @param hasMoreHistory      Indicates if conversation has more history
     *                            that it can fetch
     * @param lastPendingMessage  Pointer to the last message that is pending
     * @param title               Current title for this conversation
     * @param unreadCount         Number of unread messages
     * @param conversationTimeout Conversation timestamp
     * @param lastEditionTimestamp Last time it was edited in timestamp
     * @param restoredMessages    Messages to add to the conversation
     */
    public final void restoreState(final String albumId,
            final boolean inactive,
            final long muteEndTime,
            final long albumTimestamp,
            final int totalPhotos,
            final long lastHistoryFetched,
            final boolean hasMoreHistory,
            final ChatMessage lastPendingMessage,
            final String title,
            final int unreadCount,
            final long conversationTimeout,
            final String lastEditionTimestamp,
            final ChatMessageCollection restoredMessages) {
        this.albumId = albumId;
        this.inactive = inactive;
        this.muteEndTime = muteEndTime;
        this.albumTimestamp = albumTimestamp;
        this.totalPhotos = totalPhotos;
        this.lastHistoryFetched = lastHistoryFetched;
        this.hasMoreHistory = hasMoreHistory;
        this.lastPendingMessage = lastPendingMessage;
        setTitle(title);
        this.unreadCount = unreadCount;
        this.conversationTimestamp = conversationTimeout;
        this.lastEditionTimestamp = lastEditionTimestamp;
        messages.addAll(restoredMessages);
    }

    public final synchronized void addMessage(final ChatMessage chatMessageData) {
        appendMessage(chatMessageData);
        notifyChange();
    }

    /**
     * Adds a message without calling notifyChange.
     * <p/>
     * Only use as substitute for {@link Conversation#addMessage(ChatMessage)} if the UI is updated
     * manually
     *
     * @param chatWhatsappMessage the message
     */
    public final synchronized void addMessageQuietly(final ChatMessage chatWhatsappMessage) {
        appendMessage(chatWhatsappMessage);
    }

    private void appendMessage(final ChatMessage chatMessageData) {
        if (isNewerThanConversation(chatMessageData) && chatMessageData.needsReadReceipt()) {
            setUnreadCount(unreadCount + 1);
        }
        Long lastTimestamp = 0L;
        if (chatMessageData.getTimestamp() == null || chatMessageData.getTimestamp() == 0) {
            try {
                lastTimestamp = messages.getLast().getTimestamp();
            } catch (NoSuchElementException e) {
                Logger.e("Conversation", e.getMessage(), e);
            }
            chatMessageData.setTimestamp(Math.max(lastTimestamp + 1, System.currentTimeMillis()));
        }
        messages.add(chatMessageData);
        if (chatMessageData.getTimestamp() > this.conversationTimestamp) {
            this.conversationTimestamp = chatMessageData.getTimestamp();
        }
    }

    private boolean isNewerThanConversation(ChatMessage chatMessageData) {
        long millies = chatMessageData.getXmppTimestamp() != null ? DateTimeConverter.toMillis(chatMessageData.getXmppTimestamp()) : 0;
        return millies - conversationTimestamp > 0;
    }

    /**
     * Clears all messages in this conversation, and resets any pending or history states.
     * <p>
     * Does not notify listeners of any changes.
     */
    public final void clearMessages() {
        messages.clear();
        lastPendingMessage = null;
        lastHistoryFetched = -1;
        hasMoreHistory = true;
        hasMoreHistory = false;
    }

    /**
     * The ID for this Conversation instance.
     *
     * @return An identifier of the conversation.
     */
    public ConversationId getConversationId() {
        return conversationId;
    }

    /**
     * Get a sorting value for sorting if by a better metric than just last message timestamp
     *
     * @return a Long to sort by
     */
    public final Long getSortTimestamp() {
        if (messages.isEmpty()) {
            return System.currentTimeMillis();
        }

        return getLastMessageTime() + 10L;
    }

    /**
     * Timestamp of the last time a conversation action took place.
     *
     * @return the timestamp of the first unsent message if the last message is
     * newer than the conversation timestamp, otherwise the conversation timestamp.
     */
    public final long getLastTimestamp() {
        if (isEmptyOrFullySent()) {
            return conversationTimestamp;
        }

        if (getLastMessageTime() > conversationTimestamp) {
            return messages.getFirstUnsentMessage().getTimestamp();
        }

        return conversationTimestamp;
    }

    public final String getLastEditionTimestamp() {
        return this.lastEditionTimestamp;
    }

    /**
     * @return the XMPP timestamp of the first message, or an empty string if
     * the conversation is empty or fully sent.
     */
    public final String getFirstXmppTimestamp() {
        return isEmptyOrFullySent() ? "" : messages.first().getXmppTimestamp();
    }

    /**
     * Returns the last message in this conversation
     */
    public final ChatMessage getLastMessage() {
        final ChatMessage chatMessage = getMessage(messages.getLastMessageId(false));
        final ChatMessage lastPending = this.lastPendingMessage;
        if (isEmptyOrFullySent() || lastPending != null && chatMessage != null
                && chatMessage.getTimestamp() != null && lastPending.getTimestamp() != null
                && chatMessage.getTimestamp() < lastPending.getTimestamp()) {
            return lastPending;
        }
        return chatMessage;
    }

    /**
     * @return the last message author name
     */
    final Optional<String> getLastAuthorName() {
        Optional<String> noName = Optional.empty();
        return getLastMessage() == null || getLastMessage().getAuthor() == null ? noName :
                getLastMessage().getAuthor().getOptionalName();
    }

    private boolean isEmptyOrFullySent() {
        return messages.isEmpty() || messages.isFullySent();
    }

    /**
     * @return the last message UNIX timestamp
     */
    public final long getLastMessageTime() {
        return messages.getLastMessageTime();
    }

    /**
     * @return the last message id inside this conversation
     */
    public final String getLastMessageId() {
        return messages.getLastMessageId(true);
    }

    /**
     * @return the last flagged message id inside this conversation
     */
    public final String getLastFlaggedId() {
        return messages.getLastFlaggedId();
    }

    /**
     * @return a collection object containing all the messages for the
     * Conversation.
     */
    public final ChatMessageCollection getMessages() {
        return messages;
    }

    /**
     * Replace ALL messages in the conversation with the messages provided as
     * argument.
     *
     * @param chatMessageCollection The messages to replace the current ones
     */
    public final void replaceMessages(ChatMessageCollection chatMessageCollection) {
        messages.clear();
        messages.addAll(chatMessageCollection);
    }

    public final ChatMessage getMessage(String messageId) {
        return messages.get(messageId);
    }

    public final synchronized ChatMessage findMessage(String messageId) {
        if (messageId == null) {
            return null;
        }
        ChatMessage message = null;
        for (ChatMessage chatMessage : messages) {
            if (messageId.equals(chatMessage.getMessageId())) {
                message = chatMessage;
                break;
            }
        }
        return message;
    }

    /**
     * Returns all messages that are ready to be shown.
     *
     * @return a readonly collection of message instances ready to be shown.
     */
    public final Collection<ChatMessage> getReadyMessages() {
        return Collections.unmodifiableCollection(messages.getReadyMessages());
    }

    /**
     * @return the unreadCount state of the conversation
     */
    public final int getUnreadCount() {
        return unreadCount;
    }

    /**
     * Returns all messages in the chat that are marked as unread.
     * Looks only into messages from the tail to find unread messages,
     * stopping at the first message that does not need a read receipt.
     *
     * @return the collection of unread messages
     */
    public final List<ChatMessage> getUnreadMessages() {
        List<ChatMessage> unreadMessages = new ArrayList<>();
        int index = Math.max(messages.size() - 1, 0);
        boolean read = true;
        synchronized (messages) {
            if (!messages.isEmpty()) {
                while (read && index >= 0 && index < messages.size()) {
                    read = messages.get(index).needsReadReceipt();
                    if (read) {
                        unreadMessages.add(messages.get(index));
                        --index;
                    }
                }
            }
        }
        Collections.sort(unreadMessages, new ChatMessageComparator());
        return unreadMessages;
    }

    public final boolean containsMessage(String messageId) {
        return messages.containsKey(messageId);
    }

    public final boolean hasMoreHistory() {
        return hasMoreHistory;
    }

    private synchronized void mergeMessage(final ChatMessage mergedMessage) {
        final ChatMessage existingMessage = messages.get(mergedMessage.getXmppTimestamp());
        if (existingMessage != null) {
            // If the message is already in conversation but not being deleted
            // replace the message. If the message is being deleted don't do
            // anything.
            if (existingMessage.getDeliveryState() != -5) {
                Logger.i("Conversation", "Injected message is already in conversation " + mergedMessage.getXmppTimestamp());

                MessageAuthor existingAuthor = existingMessage.getAuthor();
                MessageAuthor mergedAuthor = mergedMessage.getAuthor();
                if (!mergedAuthor.getOptionalName().isPresent()
                        && existingAuthor.getOptionalName().isPresent()) {
                    mergedMessage.setAuthor(new MessageAuthor(mergedAuthor.authorId, mergedAuthor.authorType, existingAuthor.getOptionalName()));
                }

                messages.replace(mergedMessage);
            }
        } else {
            appendMessage(mergedMessage);
        }

        if (mergedMessage.isSent() && mergedMessage.isFromMe()) {
            messages.markReadUpTo(mergedMessage.getXmppTimestamp());
        }
    }

    public final synchronized void injectMessages(List<ChatMessage> messageToRequest) {
        for (ChatMessage message : messageToRequest) {
            mergeMessage(message);

            final ChatMessage lastPending = lastPendingMessage;
            if (lastPending != null && lastPending.getXmppTimestamp() != null
                    && DateTimeConverter.compareTimestamps(lastPending.getXmppTimestamp(), message.getXmppTimestamp()) == 0) {
                lastPendingMessage = message;
            }
        }
        notifyChange();
    }

    public final boolean isEmpty() {
        return messages.isEmpty();
    }

    public final String markPendingAsFailed() {
        String lastSentMessageId = messages.markPendingAsFailed();
        notifyChange();
        return lastSentMessageId;
    }

    public final void markReadUpTo(String messageId) {
        messages.markReadUpTo(messageId);
        notifyChange();
    }

    public final boolean isStale() {
        return isHistoryNeverFetched() || lastHistoryFetched < historyCutoff;
    }

    private boolean isHistoryNeverFetched() {
        return lastHistoryFetched < 0;
    }

    public final List<ChatMessage> removeRetryableMessages() {
        List<ChatMessage> result = messages.removeRetryable();
        notifyChange();
        return result;
    }

    public final boolean removeMessage(ChatMessage chatMessage) {
        boolean messageRemoved = messages.remove(chatMessage);
        conversationTimestamp = (messages.size() > 0)
                ? messages.getLast().getTimestamp()
                : 0;
        updateLastPendingMessage();
        notifyChange();
        return messageRemoved;
    }

    public final void markMessagesDeleted(List<ChatMessage> messagesToRemove) {
        for (ChatMessage chatMessage : messagesToRemove) {
            chatMessage.setDeliveryState((byte) -5);
        }
        updateLastPendingMessage();
        notifyChange();
    }

    /**
     * The message of this timestamp (its id) was deleted for the user: it is marked so (state -5), which the chat
     * shows none of and the database keeps, so it stays gone when the conversation is read again.
     */
    public final void setDeletionTimestamp(String timestamp) {
        ChatMessage message = getMessage(timestamp);
        if (message != null) {
            markMessagesDeleted(Collections.singletonList(message));
        }
    }

    public final boolean removeMessageById(String messageId) {
        boolean messageRemoved = messages.removeElement(messageId);
        notifyChange();
        return messageRemoved;
    }

    public final void setConversationTimestamp(long conversationTimestamp) {
        this.conversationTimestamp = conversationTimestamp;
        notifyChange();
    }

    public final void setLastEditionTimestamp(String lastEditionTimestamp) {
        this.lastEditionTimestamp = lastEditionTimestamp;
    }

    /**
     * Indicates that conversation instance has more elements in history that
     * can be fetched.
     *
     * @param hasMoreHistory <code>Boolean</code> flag
     */
    public final void setHasMoreHistory(boolean hasMoreHistory) {
        this.hasMoreHistory = hasMoreHistory;
    }

    public final void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
        notifyChange();
    }

    public final void setUnreadCountSilently(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * Creates a new ChatMessageCollection with a copy of the messages of this Conversation.
     *
     * @return the copy as detailed in the description
     */
    final ChatMessageCollection copyMessages() {
        synchronized (messages) {
            ChatMessageCollection newMessages = ChatMessageCollection.create();
            newMessages.addAll(messages);
            return newMessages;
        }
    }

    private void updateLastPendingMessage() {
        lastPendingMessage = messages.findLastPending().orElse(null);
    }

    /**
     * Sets conversation inactive flag
     *
     * @param inactive new flag value
     */
    public final void setInactive(boolean inactive) {
        if (this.inactive != inactive) {
            this.inactive = inactive;
        }
    }

    public abstract int getType();

    public abstract String getTitle();

    public boolean isMuted() {
        return muteEndTime == 0;
    }

    public void setMuteEndTime(long muteEndTime) {
        this.muteEndTime = muteEndTime;
    }

    public void setTitle(String title) {
        // no-op unless conversation instance allows it
    }

    public ChatAvatar getAvatar() {
        return avatar;
    }

    public final int getTotalPhotos() {
        return this.totalPhotos;
    }

    public void removeCallMessages() {
        synchronized (messages) {
            Iterator<ChatMessage> iterator = messages.descendingIterator();
            while (iterator.hasNext()) {
                ChatMessage message = iterator.next();
                // walks from the newest message and stops at the first boundary message
                if (message.boundary) {
                    break;
                }
                if (message instanceof ChatRichVoipCallMessage || message instanceof ChatRichGSMCallMessage
                        || ChatMessageCollection.isAudioListened(message)) {
                    iterator.remove();
                }
            }
        }
    }

    public final void notifyChange() {
        Logger.d("Conversation", "notify change in conversation " + getConversationId().toString() + " due change in " + Logger.getCallerLocation());
        if (changeListener != null) {
            changeListener.onConversationChanged(this);
        }
    }

    public final Jid getRemoteJid() {
        return jid;
    }

    /** The members that the cache viewer counts: the remote party alone; a group gives its participants. */
    public Collection<?> getMembers() {
        return Collections.singleton(jid);
    }

    public abstract boolean isMultiParty();

    public boolean isHidden() {
        return false;
    }

    @Override
    public int hashCode() {
        if (conversationId != null) {
            return conversationId.hashCode();
        }
        return super.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Conversation that = (Conversation) o;

        return conversationId.equals(that.conversationId) &&
                messages.equals(that.messages);
    }
}
