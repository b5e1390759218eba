/*
 * Outgoing audio that is still being uploaded, built from a local file name with no received
 * message id. The constructor creates a RichMediaAudioChunk for the file and keeps the upload
 * details beside it. It marks the delivery state pending, derives a key from the file name and
 * builds a file URI. The message always reports the CHAT_MESSAGE_AUDIO_UPLOAD type, and all copy
 * paths go through copyUpload.
 */
package com.elrefen.chat.data.message;

import com.elrefen.commons.security.DigestUtils;
import com.elrefen.messenger.richmedia.RichMediaAudioChunk;

import java.io.File;

public class ChatAudioUploadMessage extends ChatRichMessage {

    public String fileName;
    public int length;
    public boolean ready;
    public String mimeType;
    public String key;
    public String uri;
    /**
     * Reported by hasSentTime in place of a stored sentTime, so the message counts as having a
     * sent time once the upload begins.
     */
    public boolean uploadStarted = false;

    public ChatAudioUploadMessage(
            final String aAuthorId,
            final String aFileName,
            final int aLengthSec,
            final boolean aReadyFlag,
            final String aMimeType) {
        super(new RichMediaAudioChunk(null, aFileName, aLengthSec, null, null, null), aAuthorId);
        this.fileName = aFileName;
        this.length = aLengthSec;
        // -1 is one of the two states ChatMessage.isPending accepts.
        this.deliveryState = -1;
        this.ready = aReadyFlag;
        this.mimeType = aMimeType;
        // Lowercase MD5 of the file name, so the same file name always gives the same key.
        this.key = DigestUtils.md5(aFileName, DigestUtils.OutputCase.LOWERCASE);
        // Resolved through java.io.File, so a relative name becomes an absolute file: URI based on
        // the working directory.
        this.uri = new File(aFileName).toURI().toString();
    }

    @Override
    public final ChatRichMessage copyRichMessage() {
        return copyUpload();
    }

    @Override
    public final ChatMessage copyMessage() {
        return copyUpload();
    }

    @Override
    public Object clone() {
        return copyUpload();
    }

    @Override
    public final ChatMessageType getMessageType() {
        return ChatMessageType.CHAT_MESSAGE_AUDIO_UPLOAD;
    }

    @Override
    public final boolean hasSentTime() {
        return this.uploadStarted;
    }

    /**
     * The cast relies on the inherited copy keeping this runtime class.
     */
    private ChatAudioUploadMessage copyUpload() {
        final ChatAudioUploadMessage upload = (ChatAudioUploadMessage) super.copyRichMessage();
        upload.fileName = this.fileName;
        upload.length = this.length;
        upload.ready = this.ready;
        upload.mimeType = this.mimeType;
        upload.key = this.key;
        upload.uri = this.uri;
        return upload;
    }
}
