package com.elrefen.messenger.shareinchat.forwardmessage.model;

import com.elrefen.chat.conversation.ConversationId;

import java.io.Serializable;
import java.util.List;

/** The messages to forward: their conversation and their ids (the messages' XMPP timestamps). */
public final class ForwardMessageData implements Serializable {

    public final ConversationId conversationId;
    public final List<String> messageId;

    public ForwardMessageData(ConversationId conversationId, List<String> messageId) {
        this.conversationId = conversationId;
        this.messageId = messageId;
    }
}
