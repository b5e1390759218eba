/*
 * Rich message for a shared document, holding its URL, file name, size, header and MIME type
 * beside the RichMediaDocumentChunk. The getters expose these values and getMessageType splits on
 * direction only. copyRichMessage, copyMessage and clone all lead to copyDocument.
 */
package com.elrefen.chat.data.message;

import com.elrefen.messenger.richmedia.RichMediaDocumentChunk;

import unnamed.MessageAuthor;

public class ChatDocumentMessage extends ChatRichMessage {

    /**
     * All five document fields are transient, so a serialised and restored message has them null
     * or 0 and must be rebuilt from the chunk or source data.
     */
    protected transient String url;
    protected transient String fileName;
    /**
     * The size is an int, so it is limited to Integer.MAX_VALUE units.
     */
    protected transient int fileSize;
    protected transient String header;
    protected transient String mimeType;


    public ChatDocumentMessage(final MessageAuthor aAuthor, final boolean aIsFromMe,
                               final String aBody, final RichMediaDocumentChunk aRichMediaDocumentChunk,
                               final String aXmppTimestamp,
                               final String aMessageId,
                               final String aUrl,
                               final String aFileName,
                               final int aFileSize,
                               final String aHeader,
                               final String aMimeType) {
        super(aAuthor, aIsFromMe, aBody, aRichMediaDocumentChunk, aXmppTimestamp, aMessageId);
        this.url = aUrl;
        this.fileName = aFileName;
        this.fileSize = aFileSize;
        this.header = aHeader;
        this.mimeType = aMimeType;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final int getFileSize() {
        return this.fileSize;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    @Override
    public final ChatRichMessage copyRichMessage() {
        return copyDocument();
    }

    @Override
    public final ChatMessage copyMessage() {
        return copyDocument();
    }

    @Override
    public Object clone() {
        return copyDocument();
    }

    @Override
    public final ChatMessageType getMessageType() {
        return isFromMe() ? ChatMessageType.CHAT_MESSAGE_DOCUMENT_ME : ChatMessageType.CHAT_MESSAGE_DOCUMENT_OTHER;
    }

    /**
     * The cast relies on the inherited copy keeping this runtime class.
     */
    private ChatDocumentMessage copyDocument() {
        final ChatDocumentMessage document = (ChatDocumentMessage) super.copyRichMessage();
        document.url = this.url;
        document.fileName = this.fileName;
        document.fileSize = this.fileSize;
        return document;
    }

}
