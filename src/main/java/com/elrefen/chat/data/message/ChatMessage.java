/*
 * Base chat message holding the author, body, direction, message id and a timestamp kept both as
 * an XMPP string and as epoch milliseconds. A byte deliveryState drives the status checks: -5
 * canceled, -4 or -3 failed, -2 or -1 pending, 2 sent, 3 read, and 0 to 3 in transit. The setters
 * keep the two timestamp forms in sync. Equality and hashing use only the millisecond timestamp.
 * Subclasses override the type, chat-event, sendable and copy hooks.
 */
package com.elrefen.chat.data.message;

import com.elrefen.chat.conversation.AuthorType;

import java.io.Serializable;

import unnamed.DateTimeConverter;
import unnamed.MessageAuthor;

public class ChatMessage implements Serializable, Cloneable {

    public Long sentTime;
    public boolean inTransit;
    public boolean boundary;
    /**
     * Starts at -2, which isPending treats as pending.
     */
    protected byte deliveryState = -2;
    protected MessageAuthor author;
    protected String body;
    protected boolean isFromMe;
    protected Long timestamp;
    protected String xmppTimestamp;
    protected String messageId;

    protected ChatMessage() {
        // To allow for subclasses
    }

    public ChatMessage(final MessageAuthor aAuthor, final boolean aIsFromMe, final String aBody,
                       final String aXmppTimestamp, final String aMessageId) {
        this.author = aAuthor;
        this.body = aBody;
        this.isFromMe = aIsFromMe;
        this.xmppTimestamp = aXmppTimestamp;
        this.timestamp = DateTimeConverter.toMillis(this.xmppTimestamp);

        this.messageId = aMessageId;
    }

    /**
     * Builds a placeholder message from the current user with an empty author id and empty body,
     * already in the read state 3.
     */
    protected ChatMessage(final String aXmppTimestamp, final String aMessageId) {
        this(new MessageAuthor("", AuthorType.USER, (byte) 0), true, "",
             aXmppTimestamp, aMessageId);
        this.deliveryState = 3;
    }

    /**
     * super.clone already makes a shallow copy of every field, boundary included. The assignments
     * below make the copied fields explicit. Author is shared, not copied.
     */
    public ChatMessage copyMessage() {
        try {
            final ChatMessage copy = (ChatMessage) super.clone();
            copy.isFromMe = this.isFromMe;
            copy.author = this.author;
            copy.body = this.body;
            copy.timestamp = this.timestamp;
            copy.xmppTimestamp = this.xmppTimestamp;
            copy.deliveryState = this.deliveryState;
            copy.messageId = this.messageId;
            copy.sentTime = this.sentTime;
            copy.inTransit = this.inTransit;
            return copy;
        } catch (final CloneNotSupportedException cnse) {
            // Cannot be reached while the class implements Cloneable, so it is reported as an
            // assertion failure.
            throw new AssertionError(cnse);
        }
    }

    @Override
    public Object clone() {
        return copyMessage();
    }

    public final MessageAuthor getAuthor() {
        return this.author;
    }

    public final void setAuthor(final MessageAuthor aAuthor) {
        this.author = aAuthor;
    }

    /**
     * Returns whether the message was sent from the current user.
     */
    public final boolean isFromMe() {
        return this.isFromMe;
    }

    public final String getBody() {
        return this.body;
    }

    /**
     * Recomputes timestamp from the string so the two forms stay in sync. setTimestamp does the
     * same in the other direction.
     */
    public void setXmppTimestamp(final String aXmppTimestamp) {
        this.xmppTimestamp = aXmppTimestamp;
        this.timestamp = DateTimeConverter.toMillis(this.xmppTimestamp);
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(final Long aMillis) {
        this.timestamp = aMillis;
        this.xmppTimestamp = DateTimeConverter.formatMillis(this.timestamp);
    }

    /**
     * setDeliveryState does not call this, so callers must run it after a state change. For
     * example, state 2 sets inTransit to true and state -3 sets it to false.
     */
    public final void updateInTransit() {
        this.inTransit = this.deliveryState == 0
                         || this.deliveryState == 1
                         || this.deliveryState == 2
                         || this.deliveryState == 3;
    }

    public String getXmppTimestamp() {
        return this.xmppTimestamp;
    }

    public final byte getDeliveryState() {
        return this.deliveryState;
    }

    public final boolean isFailed() {
        return this.deliveryState == -3 ||
               this.deliveryState == -4;
    }

    public final boolean isPending() {
        return this.deliveryState == -2
               || this.deliveryState == -1;
    }

    public final void setDeliveryState(final byte aDeliveryState) {
        this.deliveryState = aDeliveryState;
    }

    public final boolean isSent() {
        return this.deliveryState == 2;
    }

    public final boolean isRead() {
        return this.deliveryState == 3;
    }

    public boolean isCanceled() {
        return this.deliveryState == -5;
    }

    /**
     * True only for incoming, non-event messages whose state is neither sent (2) nor read (3).
     */
    public final boolean needsReadReceipt() {
        return !isFromMe() && !isSent() && !isChatEvent() && !isRead();
    }

    public final void setMessageId(final String aMessageId) {
        this.messageId = aMessageId;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    /**
     * Uses only the timestamp, matching equals. A null timestamp gives 31*31 = 961.
     */
    @Override
    public int hashCode() {
        final int hash = 31;
        return hash * 31 + (this.timestamp != null ? this.timestamp.hashCode() : 0);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ChatMessage other = (ChatMessage) obj;
        if (timestamp == null) {
            if (other.timestamp != null) {
                return false;
            }
        } else if (!timestamp.equals(other.timestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ChatMessage [xmppTimestamp=" + xmppTimestamp + ", isFromMe=" + isFromMe
               + ", author=" + author +
               ", body=" + body + ", timestamp=" + timestamp + ", xmppTimestamp=" + xmppTimestamp
               + ", deliveryState=" + deliveryState + ", messageId=" + messageId + "]";
    }

    public ChatMessageType getMessageType() {
        return isFromMe ? ChatMessageType.CHAT_MESSAGE_ME : ChatMessageType.CHAT_MESSAGE_OTHER;
    }

    public boolean isChatEvent() {
        return false;
    }

    /**
     * The long is autoboxed, so after this call hasSentTime returns true.
     */
    public final void setSentTime(final long aSentTime) {
        this.sentTime = aSentTime;
    }

    public boolean hasSentTime() {
        return this.sentTime != null;
    }

    public boolean isSendable() {
        return true;
    }

}
