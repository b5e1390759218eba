/*
 * Holds a conversation's messages sorted by ChatMessageComparator and keyed by their XMPP
 * timestamp string, and answers delivery-state queries over them. Most lookups walk backwards from
 * the end of the sort order with descendingIterator and stop at the first match. The mark methods
 * change delivery states in place: markDeliveredUpTo moves 0 to 1, markReadUpTo moves 0 or 1 to 2,
 * and states of -2 or lower are what getFailedMessages and removeRetryable collect. Every walk
 * runs under the collection's own monitor.
 */
package com.elrefen.chat.util;

import com.annimon.stream.Stream;

import com.annimon.stream.Optional;
import com.elrefen.chat.data.message.ChatAudioMessage;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatMessageComparator;
import com.elrefen.commons.collections.SortedCollection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.DateTimeConverter;

public class ChatMessageCollection extends SortedCollection<String, ChatMessage> implements Cloneable {

    public static ChatMessageCollection create() {
        return new ChatMessageCollection();
    }

    /**
     * The key extractor makes the XMPP timestamp each message's key, which is how removeRetryable
     * later removes entries.
     */
    protected ChatMessageCollection() {
        super(new ChatMessageComparator(), ChatMessage::getXmppTimestamp);
    }

    /**
     * Timestamp of the last non-canceled message from the end, or -1 when the collection is empty
     * or all are canceled.
     */
    public final synchronized Long getLastMessageTime() {
        return Optional.ofNullable(this.getLastPending()).map(ChatMessage::getTimestamp).orElse(-1L);
    }

    /**
     * wIndicator picks the last non-canceled message; otherwise the nearest unread, non-canceled
     * one from the end. An empty string means none qualified.
     */
    public final synchronized String getLastMessageId(boolean wIndicator) {
        ChatMessage message = wIndicator ? getLastPending() : getFirstUnsentMessage();
        return Optional.ofNullable(message).map(ChatMessage::getXmppTimestamp).orElse("");
    }

    /**
     * Returns the XMPP timestamp of the first inTransit message met from the end, or null when no
     * message has it set.
     */
    public final String getLastFlaggedId() {
        String toReturn;
        synchronized (this) {
            Iterator<ChatMessage> iterator = this.descendingIterator();
            ChatMessage message;

            //Move forward to find the last flag
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                message = iterator.next();
            } while (!message.inTransit);

            toReturn = message.getXmppTimestamp();
        }

        return toReturn;
    }

    /**
     * True only for a ChatAudioMessage whose isVoicemail() is true; any other type gives false.
     */
    public static boolean isAudioListened(ChatMessage chatMessage) {
        return chatMessage instanceof ChatAudioMessage
                && ((ChatAudioMessage) chatMessage).isVoicemail();
    }

    /**
     * Empty or an unread last() gives false. The walk then needs every message read except the
     * oldest, which returns true unchecked. Example, oldest first: unread, read, read gives true;
     * read, unread, read gives false.
     */
    public final synchronized boolean isFullySent() {
        if (!this.isEmpty()) {
            if (!this.last().isRead()) {
                return false;
            } else {
                Iterator<ChatMessage> iterator = this.descendingIterator();

                ChatMessage message;
                do {
                    if (!iterator.hasNext()) {
                        return true;
                    }

                    message = iterator.next();
                    // The oldest message is not checked
                    if (!iterator.hasNext()) {
                        return true;
                    }
                } while (message.isRead());

                return false;
            }
        } else {
            return false;
        }
    }

    public final synchronized ChatMessage getFirstUnsentMessage() {
        return Stream.of(this.descendingIterator())
                .filter(ChatMessageCollection::isUnhandled)
                .findFirst()
                .orElse(null);
    }

    private static boolean isUnhandled(ChatMessage message) {
        return !message.isRead() && !message.isCanceled();
    }

    /**
     * Result is the last non-canceled message from the end, or null if none exists.
     */
    private synchronized ChatMessage getLastPending() {
        return Stream.of(descendingIterator())
                .filterNot(ChatMessage::isCanceled)
                .findFirst()
                .orElse(null);
    }

    /**
     * Scans in forward sort order for unread outgoing messages still pending; returns a new list,
     * empty when nothing matches.
     */
    public final List<ChatMessage> getReadyMessages() {
        List<ChatMessage> changedItems = new ArrayList<>();
        if (!this.isEmpty()) {
            synchronized (this) {
                    Iterator<ChatMessage> iterator = this.iterator();

                while (iterator.hasNext()) {
                    ChatMessage message = iterator.next();
                    if (!message.isRead() && message.isFromMe() && message.isPending()) {
                        changedItems.add(message);
                    }
                }
            }
        }

        return changedItems;
    }

    /**
     * Any sender counts; only unread messages with state -2 or lower are collected.
     */
    public final List<ChatMessage> getFailedMessages() {
        List<ChatMessage> changedItems = new ArrayList<>();
        if (!this.isEmpty()) {
            synchronized (this) {
                Iterator<ChatMessage> iterator = this.iterator();

                while (iterator.hasNext()) {
                    ChatMessage message = iterator.next();
                    if (!message.isRead() && message.getDeliveryState() <= -2) {
                        changedItems.add(message);
                    }
                }
            }
        }
        return changedItems;
    }

    /**
     * Same state test as getFailedMessages but only for outgoing messages, which are returned and
     * also removed.
     */
    public final List<ChatMessage> removeRetryable() {
        List<ChatMessage> changedItems = new ArrayList<>();
        if (!this.isEmpty()) {
            synchronized (this) {
                Iterator<ChatMessage> iterator = this.iterator();
                Iterator<ChatMessage> iteratorDelete;

                while (iterator.hasNext()) {
                    ChatMessage message = iterator.next();
                    if (!message.isRead() && message.getDeliveryState() < -1 && message.isFromMe()) {
                        changedItems.add(message);
                    }
                }

                // Removal runs as a second pass so the collection isn't changed while its own
                // iterator is walking it.
                iteratorDelete = changedItems.iterator();
                while (iteratorDelete.hasNext()) {
                    ChatMessage message = iteratorDelete.next();
                    this.removeElement(message.getXmppTimestamp());
                }
            }
        }

        return changedItems;
    }

    /**
     * Considers only unread outgoing messages strictly older than timestamp. States 0 and 1 become
     * 2; a message already at 2 stops the walk; other states are skipped. Example, from the end:
     * 1, 0, 2, 0 becomes 2, 2, then stops, leaving the last 0.
     */
    public final void markReadUpTo(String timestamp) {

        if (!this.isEmpty()) {
            long messageMillis = DateTimeConverter.toMillis(timestamp);
            synchronized (this) {
                Iterator<ChatMessage> iterator = this.descendingIterator();
                ChatMessage message;

                while (true) {
                    while (true) {
                        while (true) {
                            do {
                                if (!iterator.hasNext()) {
                                    return;
                                }

                                message = iterator.next();
                            } while (message.isRead() || !message.isFromMe() || message.getTimestamp() >= messageMillis);

                            if (message.getDeliveryState() < 0 || message.getDeliveryState() >= 2) {
                                break;
                            }

                            message.setDeliveryState((byte) 2);
                        }

                        if (message.getDeliveryState() == 2) {
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks from the end over unread incoming messages, setting each state below 2 to 2. Returns
     * the XMPP timestamp of the first one changed, nearest the end, else an empty string.
     */
    public final String markPendingAsFailed() {
        String failTimestamp = "";
        if (!this.isEmpty()) {
            synchronized (this) {
                Iterator<ChatMessage> iterator = this.descendingIterator();

                while (true) {
                    ChatMessage message;
                    do {
                        do {
                            if (!iterator.hasNext()) {
                                return failTimestamp;
                            }

                            message = iterator.next();
                        } while (message.isRead());
                    } while (message.isFromMe());

                    if (message.getDeliveryState() < 2) {
                        if ("".equals(failTimestamp)) {
                            failTimestamp = message.getXmppTimestamp();
                        }

                        message.setDeliveryState((byte) 2);
                    }
                }
            }
        }
        return failTimestamp;
    }

    /**
     * Inclusive of timestamp, unlike markReadUpTo. For unread outgoing messages, 0 becomes 1; the
     * first at 1 or 2 ends the walk; negatives are passed over. Example: 0, 0, 1, 0 becomes 1, 1,
     * then stops.
     */
    public final void markDeliveredUpTo(String timestamp) {

        if (!this.isEmpty()) {
            long millis = DateTimeConverter.toMillis(timestamp);
            synchronized (this) {
                Iterator<ChatMessage> iterator = this.descendingIterator();

                while (true) {
                    while (iterator.hasNext()) {
                        ChatMessage message = iterator.next();
                        if (!message.isRead() && message.isFromMe() && message.getTimestamp() <= millis) {
                            if (message.getDeliveryState() >= 0 && message.getDeliveryState() <= 0) {
                                message.setDeliveryState((byte) 1);
                            } else if (message.getDeliveryState() != 2) {
                                if (message.getDeliveryState() == 1) {
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }

                    return;
                }
            }
        }
    }

    public final synchronized Optional<ChatMessage> findLastPending() {
        // Same query as getLastPending, but wrapped in an Optional.
        return Stream.of(descendingIterator())
                .filterNot(ChatMessage::isCanceled)
                .findFirst();
    }

    /**
     * Adds each message's copyMessage() result to a new collection, which sorts and keys them with
     * the same comparator and timestamp key.
     */
    public final synchronized ChatMessageCollection copy() {
        ChatMessageCollection newCollection = new ChatMessageCollection();
        for (ChatMessage message : this) {
            newCollection.add(message.copyMessage());
        }
        return newCollection;
    }

    @Override
    public Object clone() {
        return copy();
    }
}
