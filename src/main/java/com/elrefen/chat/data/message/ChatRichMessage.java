/*
 * Base for chat messages that carry a list of rich media chunks. Constructors normalise the list
 * (null to empty, one chunk to a single-element list), getMessageType picks a display type by
 * scanning chunk type strings in a fixed priority order, and copyRichMessage gives subclasses a
 * copy with its own chunk list, onto which they add their fields. Subclasses route copyMessage,
 * clone and copyRichMessage to their own copy routine, which reaches this one through super.
 */
package com.elrefen.chat.data.message;

import com.elrefen.json.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.MessageAuthor;
import unnamed.RichMediaChunk;
import unnamed.RichMediaChunkUtils;

public class ChatRichMessage extends ChatMessage {
    /**
     * After construction this may be an immutable list from Collections; only copies get a mutable
     * ArrayList.
     */
    protected List<RichMediaChunk> chunks;

    @Override
    public ChatMessage copyMessage() {
        return copyRichMessage();
    }

    @Override
    public Object clone() {
        return copyRichMessage();
    }

    public ChatRichMessage(MessageAuthor messageAuthor, boolean isFromMe, String body, List<RichMediaChunk> list, String xmppTimestamp, String messageId) {
        super(messageAuthor, isFromMe, body, xmppTimestamp, messageId);
        if (list == null) {
            // Null becomes an immutable empty list, so the other methods can iterate and size it
            // without checks; getFirstChunk then returns null.
            list = Collections.emptyList();
        }
        this.chunks = list;
    }

    protected ChatRichMessage(MessageAuthor messageAuthor, boolean isFromMe, String body, RichMediaChunk richMediaChunk, String xmppTimestamp, String messageId) {
        this(messageAuthor, isFromMe, body, Collections.singletonList(richMediaChunk), xmppTimestamp, messageId);
    }

    protected ChatRichMessage(RichMediaChunk richMediaChunk, String messageId) {
        this(Collections.singletonList(richMediaChunk), messageId);
    }

    private ChatRichMessage(List<RichMediaChunk> list, String messageId) {
        // This path gives ChatMessage no author or direction and a null timestamp.
        super(messageId, null);
        this.chunks = list;
    }

    public final List<RichMediaChunk> getChunks() {
        return this.chunks;
    }

    @Override
    public ChatMessageType getMessageType() {
        boolean isSinglePhoto = true;
        ChatMessageType chatMessageType;
        // A photo counts only when exactly one chunk exists: [photo, link] has size 2, skips this
        // case and ends up as a link type.
        if (!hasType("photo") || this.chunks.size() != 1) {
            isSinglePhoto = false;
        }
        if (isSinglePhoto) {
            chatMessageType = isFromMe() ? ChatMessageType.CHAT_MESSAGE_ME_PHOTO : ChatMessageType.CHAT_MESSAGE_OTHER_PHOTO;
        } else if (hasType("media_video")) {
            chatMessageType = isFromMe() ? ChatMessageType.CHAT_MESSAGE_ME_VIDEO : ChatMessageType.CHAT_MESSAGE_OTHER_VIDEO;
        } else if (hasType("lc")) {
            chatMessageType = isFromMe() ? ChatMessageType.CHAT_MESSAGE_LOCATION_ME : ChatMessageType.CHAT_MESSAGE_LOCATION_OTHER;
        } else if (hasType("session_lc")) {
            chatMessageType = ChatMessageType.CHAT_MESSAGE_SESSION_LOCATION;
        } else if (hasType("ccare")) {
            chatMessageType = ChatMessageType.CHAT_MESSAGE_CUSTOMER_CARE_EVENT;
        } else if (hasType("link")) {
            chatMessageType = ChatMessageType.CHAT_MESSAGE_LINK_OTHER;
            if (isFromMe()) {
                chatMessageType = ChatMessageType.CHAT_MESSAGE_LINK_ME;
            }
        } else if (hasType("question_single_choice")) {
            chatMessageType = ChatMessageType.CHAT_MESSAGE_QUESTION_SINGLE_CHOICE;
        } else if (hasType("answer_single_choice")) {
            chatMessageType = ChatMessageType.CHAT_MESSAGE_ANSWER_SINGLE_CHOICE;
        } else if (hasType("gif")) {
            chatMessageType = isFromMe() ? ChatMessageType.CHAT_MESSAGE_ME_GIF : ChatMessageType.CHAT_MESSAGE_OTHER_GIF;
        } else if (hasType("send_balance")) {
            chatMessageType = isFromMe() ? ChatMessageType.CHAT_MESSAGE_SEND_BALANCE_TRANSFER_ME : ChatMessageType.CHAT_MESSAGE_SEND_BALANCE_TRANSFER_OTHER;
        } else if (hasType("request_balance")) {
            chatMessageType = isFromMe() ? ChatMessageType.CHAT_MESSAGE_REQUEST_BALANCE_TRANSFER_ME : ChatMessageType.CHAT_MESSAGE_REQUEST_BALANCE_TRANSFER_OTHER;
        } else if (hasType("request_balance_rejection")) {
            chatMessageType = isFromMe() ? ChatMessageType.CHAT_MESSAGE_REQUEST_BALANCE_TRANSFER_REJECTED_ME : ChatMessageType.CHAT_MESSAGE_REQUEST_BALANCE_TRANSFER_REJECTED_OTHER;
        } else if (hasType("chat_event")) {
            chatMessageType = ChatMessageType.CHAT_MESSAGE_CHAT_EVENT;
        } else if (hasType("youtube_video")) {
            chatMessageType = isFromMe() ? ChatMessageType.CHAT_MESSAGE_VIDEO_CONTENT_ME : ChatMessageType.CHAT_MESSAGE_VIDEO_CONTENT_OTHER;
        } else {
            // When no type string matches, the message falls back to a plain text type chosen by
            // direction.
            chatMessageType = isFromMe() ? ChatMessageType.CHAT_MESSAGE_ME : ChatMessageType.CHAT_MESSAGE_OTHER;
        }
        return chatMessageType;
    }

    public final <T extends RichMediaChunk> T getChunkOfType(Class<T> cls) {
        return RichMediaChunkUtils.findChunk(this.chunks, cls);
    }

    public RichMediaChunk getFirstChunk() {
        if (this.chunks.size() > 0) {
            return this.chunks.get(0);
        }
        return null;
    }

    public ChatRichMessage copyRichMessage() {
        // Calls super.copyMessage directly, so this class's copyMessage override, which points
        // back to copyRichMessage, is not re-entered.
        ChatRichMessage chatRichMessage = (ChatRichMessage) super.copyMessage();
        // A fresh ArrayList lets the copy add or remove chunks without touching the original list,
        // even when the original is an immutable one; the chunk objects themselves are shared.
        chatRichMessage.chunks = new ArrayList(this.chunks);
        return chatRichMessage;
    }

    public final String toJsonString() {
        // Serializes only the chunk list, not the body or the other message fields.
        return JsonUtils.getInstance().toJson(this.chunks);
    }

    private boolean hasType(String type) {
        for (RichMediaChunk richMediaChunk : this.chunks) {
            // Calling equals on the argument means a chunk whose getType returns null simply
            // doesn't match.
            if (type.equals(richMediaChunk.getType())) {
                return true;
            }
        }
        return false;
    }
}
