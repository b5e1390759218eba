/*
 * Holds a photo message made of one rich media chunk plus a caption, a photo Uri and an optional
 * remote id, reported as a photo type for either direction. All three copy entry points go to one
 * private copy routine, which first takes the rich-message copy and then carries over the photo
 * fields.
 */
package com.elrefen.chat.data.message;

import android.net.Uri;

import com.annimon.stream.Optional;
import com.elrefen.messenger.richmedia.RichMediaPhotoMomentChunk;

import unnamed.MessageAuthor;

public class ChatPhotoMessage extends ChatRichMessage {
    /**
     * Marked transient, so if the object goes through Java serialization the caption and photo Uri
     * come back null.
     */
    protected transient String caption;
    protected transient Uri photoUri;
    public Optional<String> remoteId;

    @Override
    public final ChatRichMessage copyRichMessage() {
        return copyPhotoMessage();
    }

    @Override
    public final ChatMessage copyMessage() {
        return copyPhotoMessage();
    }

    @Override
    public Object clone() {
        return copyPhotoMessage();
    }

    public ChatPhotoMessage(MessageAuthor messageAuthor, boolean isFromMe, String body, RichMediaPhotoMomentChunk richMediaPhotoMomentChunk, String caption, Uri uri, String xmppTimestamp, String messageId, String remoteId) {
        super(messageAuthor, isFromMe, body, richMediaPhotoMomentChunk, xmppTimestamp, messageId);
        // A null caption becomes "", so a message built here never hands out a null caption.
        if (caption == null) {
            caption = "";
        }
        this.caption = caption;
        this.photoUri = uri;
        this.remoteId = Optional.ofNullable(remoteId);
    }

    public final String getCaption() {
        return this.caption;
    }

    public final Uri getPhotoUri() {
        return this.photoUri;
    }

    @Override
    public final ChatMessageType getMessageType() {
        return isFromMe() ? ChatMessageType.CHAT_MESSAGE_ME_PHOTO : ChatMessageType.CHAT_MESSAGE_OTHER_PHOTO;
    }

    private ChatPhotoMessage copyPhotoMessage() {
        // super.copyRichMessage() runs the parent copy, which gives a new chunk list; calling this
        // class's override instead would loop back here. The cast requires the parent chain to
        // return an instance of this class.
        ChatPhotoMessage chatPhotoMessage = (ChatPhotoMessage) super.copyRichMessage();
        chatPhotoMessage.caption = this.caption;
        chatPhotoMessage.photoUri = this.photoUri;
        chatPhotoMessage.remoteId = this.remoteId;
        return chatPhotoMessage;
    }
}
