/*
 * Holds a video message: the constructor takes the duration and video URL from the single video
 * chunk and adds a thumbnail URL and a muted flag passed in separately. It always reports a video
 * type by direction and is never sendable, and its three copy entry points share one routine that
 * extends the rich-message copy with these four fields.
 */
package com.elrefen.chat.data.message;

import com.elrefen.messenger.richmedia.RichMediaVideoChunk;

import unnamed.MessageAuthor;

public class ChatVideoMessage extends ChatRichMessage {
    protected int duration;
    protected boolean muted;
    /**
     * Transient, so Java serialization drops the thumbnail URL while the video URL, duration and
     * muted flag stay.
     */
    protected transient String thumbnailUrl;
    protected String videoUrl;

    @Override
    public final ChatRichMessage copyRichMessage() {
        return copyVideoMessage();
    }

    @Override
    public final ChatMessage copyMessage() {
        return copyVideoMessage();
    }

    @Override
    public Object clone() {
        return copyVideoMessage();
    }

    public ChatVideoMessage(MessageAuthor messageAuthor, boolean isFromMe, String body, RichMediaVideoChunk richMediaVideoChunk, String thumbnailUrl, String xmppTimestamp, String messageId, boolean muted) {
        super(messageAuthor, isFromMe, body, richMediaVideoChunk, xmppTimestamp, messageId);
        if (thumbnailUrl == null) {
            // A null thumbnail becomes "", so a message built here never returns a null thumbnail
            // URL.
            thumbnailUrl = "";
        }
        // Duration and URL are read from the chunk once, so later changes to the chunk object
        // don't reach these fields.
        this.duration = richMediaVideoChunk.duration;
        this.videoUrl = richMediaVideoChunk.url;
        this.thumbnailUrl = thumbnailUrl;
        this.muted = muted;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final boolean isMuted() {
        return this.muted;
    }

    public final int getDuration() {
        return this.duration;
    }

    @Override
    public final ChatMessageType getMessageType() {
        return isFromMe() ? ChatMessageType.CHAT_MESSAGE_ME_VIDEO : ChatMessageType.CHAT_MESSAGE_OTHER_VIDEO;
    }

    private ChatVideoMessage copyVideoMessage() {
        // super.copyRichMessage supplies the new chunk list; the cast requires the parent copy to
        // keep this runtime class.
        ChatVideoMessage chatVideoMessage = (ChatVideoMessage) super.copyRichMessage();
        chatVideoMessage.thumbnailUrl = this.thumbnailUrl;
        chatVideoMessage.videoUrl = this.videoUrl;
        chatVideoMessage.muted = this.muted;
        chatVideoMessage.duration = this.duration;
        return chatVideoMessage;
    }

    @Override
    public final boolean isSendable() {
        return false;
    }
}
