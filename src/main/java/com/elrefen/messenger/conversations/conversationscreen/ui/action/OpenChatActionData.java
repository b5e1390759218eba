/*
 * Serializable description of which chat to open, identified by a conversation id, a jid or both,
 * plus display options set through fluent setters that return the same instance for chaining.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.action;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.shareinchat.forwardmessage.model.SharedContent;
import com.elrefen.xmpp.data.Jid;

import java.io.Serializable;

public class OpenChatActionData implements Serializable {

    public ConversationId conversationId;
    public Jid jid;

    public boolean scrollToBottom;
    public boolean showKeyboard;
    private boolean autoOpen;
    public int notificationId;
    public SharedContent sharedContent = null;

    /**
     * Leaves jid null, so hasJid returns false.
     */
    public OpenChatActionData(ConversationId conversationId) {
        this(conversationId, null);
    }

    /**
     * Leaves conversationId null, so hasConversationId returns false.
     */
    public OpenChatActionData(Jid jid) {
        this(null, jid);
    }

    public OpenChatActionData(ConversationId conversationId, Jid jid) {
        this.conversationId = conversationId;
        this.jid = jid;
    }

    public final boolean hasConversationId() {
        return conversationId != null;
    }

    public final boolean hasJid() {
        return jid != null;
    }

    public final ConversationId getConversationId() {
        return conversationId;
    }

    /**
     * Only ever sets the flag to true; nothing in this class resets it.
     */
    public final OpenChatActionData setAutoOpen() {
        this.autoOpen = true;
        return this;
    }

    public final OpenChatActionData setSharedContent(SharedContent sharedContent) {
        this.sharedContent = sharedContent;
        return this;
    }
}
