/*
 * Represents an outgoing photo while its file is still uploading, built from a file path and Uri
 * rather than rich media chunks. It always reports the outgoing photo type and is never sendable,
 * and it reports a sent time only when the upload has failed.
 */
package com.elrefen.chat.data.message;

import android.net.Uri;

public class ChatPhotoUploadMessage extends ChatMessage {
    public String filePath;
    public boolean retryable = false;
    public boolean uploadFailed = false;
    public Uri uri;

    @Override
    public final ChatMessage copyMessage() {
        return copyUploadMessage();
    }

    @Override
    public Object clone() {
        return copyUploadMessage();
    }

    public ChatPhotoUploadMessage(String messageId, String filePath, Uri uri, String xmppTimestamp) {
        super(messageId, xmppTimestamp);
        this.filePath = filePath;
        // A new upload starts at delivery state -1, while the call messages start at 1.
        deliveryState = -1;
        this.uri = uri;
    }

    @Override
    public final boolean hasSentTime() {
        return this.uploadFailed;
    }

    @Override
    public final ChatMessageType getMessageType() {
        return ChatMessageType.CHAT_MESSAGE_ME_PHOTO;
    }

    private ChatPhotoUploadMessage copyUploadMessage() {
        // Takes the base ChatMessage copy, then sets the file path, Uri and retry flag on it; the
        // cast requires the base copy to keep this runtime class.
        ChatPhotoUploadMessage chatPhotoUploadMessage = (ChatPhotoUploadMessage) super.copyMessage();
        chatPhotoUploadMessage.filePath = this.filePath;
        chatPhotoUploadMessage.uri = this.uri;
        chatPhotoUploadMessage.retryable = this.retryable;
        return chatPhotoUploadMessage;
    }

    @Override
    public final boolean isSendable() {
        return false;
    }
}
