/*
 * Represents an internet call entry built on one call chunk, split into four display types by
 * direction and by whether the chunk carries a recording path. It starts at delivery state 1 and
 * is never sendable.
 */
package com.elrefen.chat.data.message;

import com.elrefen.messenger.richmedia.RichMediaVoipCallChunk;

import unnamed.MessageAuthor;
import unnamed.StringUtils2;

public class ChatRichVoipCallMessage extends ChatRichMessage {
    public ChatRichVoipCallMessage(MessageAuthor messageAuthor, boolean isFromMe, String body, RichMediaVoipCallChunk richMediaVoipCallChunk, String xmppTimestamp, String messageId) {
        super(messageAuthor, isFromMe, body, richMediaVoipCallChunk, xmppTimestamp, messageId);
        deliveryState = 1;
    }

    @Override
    public final ChatMessageType getMessageType() {
        // Direction picks the outer branch and isRecorded the inner one, so an incoming call with
        // a recording path gives VOIP_CALL_RECORDED_OTHER.
        return isFromMe() ? isRecorded() ? ChatMessageType.CHAT_MESSAGE_VOIP_CALL_RECORDED_ME : ChatMessageType.CHAT_MESSAGE_VOIP_CALL_ME : isRecorded() ? ChatMessageType.CHAT_MESSAGE_VOIP_CALL_RECORDED_OTHER : ChatMessageType.CHAT_MESSAGE_VOIP_CALL_OTHER;
    }

    @Override
    public final boolean isSendable() {
        return false;
    }

    public final RichMediaVoipCallChunk getVoipChunk() {
        return (RichMediaVoipCallChunk) super.getFirstChunk();
    }

    public final boolean isRecorded() {
        // The constructor always stores exactly one chunk, so the first chunk is the call chunk;
        // the cast assumes it is a RichMediaVoipCallChunk.
        return StringUtils2.isNotEmpty(((RichMediaVoipCallChunk) super.getFirstChunk()).recordingPath);
    }
}
