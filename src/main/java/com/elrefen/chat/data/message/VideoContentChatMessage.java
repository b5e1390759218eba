/*
 * Wraps one video content chunk as a rich message and keeps a direct public reference to it; the
 * display type comes from the inherited chunk-type lookup.
 */
package com.elrefen.chat.data.message;

import com.elrefen.messenger.richmedia.RichMediaVideoContentChunk;

import unnamed.MessageAuthor;

public final class VideoContentChatMessage extends ChatRichMessage {
    public final RichMediaVideoContentChunk videoContentChunk;

    public VideoContentChatMessage(MessageAuthor author, boolean isFromMe, String body,
            String xmppTimestamp, RichMediaVideoContentChunk videoContentChunk,
            String messageId) {
        super(author, isFromMe, body, videoContentChunk, xmppTimestamp, messageId);
        // Holds the same object as the single entry in the chunk list, so changes made through
        // either reference show in both.
        this.videoContentChunk = videoContentChunk;
    }
}
