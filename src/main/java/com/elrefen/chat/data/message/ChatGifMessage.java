/*
 * Rich message for a GIF, keeping the GIF's URL string and its parsed Uri. Direction alone chooses
 * the view type, and the copy paths carry both fields.
 */
package com.elrefen.chat.data.message;

import android.net.Uri;

import com.elrefen.messenger.richmedia.RichMediaGifChunk;

import unnamed.MessageAuthor;

public class ChatGifMessage extends ChatRichMessage {
    /**
     * Transient, so after deserialisation both GIF fields are null until they are set again.
     */
    protected transient String gifUrl;
    protected transient Uri gifUri;

    public ChatGifMessage(MessageAuthor aAuthor, boolean aIsFromMe, String aBody,
                          RichMediaGifChunk aRichMediaGifChunk, String aGifUrl, String aXmppTimestamp,
                          String aMessageId) {
        super(aAuthor, aIsFromMe, aBody, aRichMediaGifChunk, aXmppTimestamp, aMessageId);
        // A null URL becomes the empty string, so gifUrl is never null after construction and
        // Uri.parse always gets a string.
        this.gifUrl = aGifUrl != null ? aGifUrl : "";
        this.gifUri = Uri.parse(this.gifUrl);
    }

    public final String getGifUrl() {
        return this.gifUrl;
    }

    @Override
    public final ChatMessageType getMessageType() {
        return isFromMe() ? ChatMessageType.CHAT_MESSAGE_ME_GIF : ChatMessageType.CHAT_MESSAGE_OTHER_GIF;
    }

    @Override
    public final ChatRichMessage copyRichMessage() {
        return copyGif();
    }

    @Override
    public final ChatMessage copyMessage() {
        return copyGif();
    }

    @Override
    public Object clone() {
        return copyGif();
    }

    private ChatGifMessage copyGif() {
        ChatGifMessage gif = (ChatGifMessage)super.copyRichMessage();
        gif.gifUrl = this.gifUrl;
        gif.gifUri = this.gifUri;
        return gif;
    }

}
