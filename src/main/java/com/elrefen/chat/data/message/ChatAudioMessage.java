/*
 * Audio chat message built from a RichMediaAudioChunk that also acts as an AudioMessageSource for
 * playback. The constructor works out the audio feature from the chunk's feature code and fixes a
 * ChatMessageType from it, from the direction and from whether a prerecorded id is present.
 * isDownloaded and the view type both depend on that fixed type. load first fetches the audio by
 * the lowercased chunk key and, if that fails, retries with the key and the chunk URL. All three
 * copy entry points lead to copyAudio, so a copy keeps the audio state.
 */
package com.elrefen.chat.data.message;

import java.util.Objects;

import android.net.Uri;

import com.elrefen.messenger.richmedia.RichMediaAudioChunk;

import unnamed.AudioMessageSource;
import unnamed.MessageAuthor;
import unnamed.ResourceDownloader;

public class ChatAudioMessage extends ChatRichMessage implements AudioMessageSource {

    /**
     * Starts true on construction and is cleared by setXmppTimestamp. Because it is transient and
     * Java skips field initialisers when deserialising, a deserialised message has it false.
     */
    private transient boolean fresh = true;
    /**
     * Set once in the constructor and copied as-is, so later changes to the chunk do not update
     * it.
     */
    private ChatMessageType messageType;
    private boolean autoPlay;
    public RichMediaAudioChunk chunk;
    public int length;
    public boolean played;

    public ChatAudioMessage(final MessageAuthor aAuthor, final boolean aIsFromMe, final String aBody,
                            final RichMediaAudioChunk aRichMediaAudioChunk, final String aXmppTimestamp,
                            final String aMessageId,
                            final boolean aPlayedFlag, final boolean aAutoPlay) {
        super(aAuthor, aIsFromMe, aBody, aRichMediaAudioChunk, aXmppTimestamp, aMessageId);
        this.chunk = aRichMediaAudioChunk;
        this.played = aPlayedFlag;
        this.autoPlay = aAutoPlay;
        // length stays 0 unless the message has already been played.
        if (this.played) {
            this.length = this.chunk.length;
        }

        final boolean thisTypeIsAudio = resolveFeature() == AudioFeature.PRERECORDED;
        final String fileToChatEvent = this.chunk.prerecordedId;
        final boolean audioDownloaded = (fileToChatEvent != null) && (fileToChatEvent.length() > 0);
        final boolean idDownloaded = thisTypeIsAudio && audioDownloaded;
        // For example, code "ptt-pr" with a non-empty prerecordedId from me gives
        // PRERECORDED_AUDIO_ME. Code "vm" from someone else gives VOICEMAIL_OTHER. Code "ptt-pr"
        // with an empty id falls through to the voicemail check and ends as USER_GENERATED_AUDIO.
        // An unknown code resolves to null and also ends as user generated.
        this.messageType = isFromMe() ? idDownloaded ? ChatMessageType.CHAT_MESSAGE_PRERECORDED_AUDIO_ME : isVoicemail() ?
                ChatMessageType.CHAT_MESSAGE_VOICEMAIL_ME : ChatMessageType.CHAT_MESSAGE_USER_GENERATED_AUDIO_ME
                : idDownloaded ? ChatMessageType.CHAT_MESSAGE_PRERECORDED_AUDIO_OTHER : isVoicemail() ?
                ChatMessageType.CHAT_MESSAGE_VOICEMAIL_OTHER : ChatMessageType.CHAT_MESSAGE_USER_GENERATED_AUDIO_OTHER;
    }

    /**
     * The cast assumes the first chunk given to ChatRichMessage is the audio chunk, as the
     * constructor passes it.
     */
    public final RichMediaAudioChunk getAudioChunk() {
        return (RichMediaAudioChunk) super.getFirstChunk();
    }

    @Override
    public final ChatMessageType getMessageType() {
        return this.messageType;
    }

    /**
     * True only for the two prerecorded types picked in the constructor, which needed feature
     * "ptt-pr" and a non-empty prerecordedId.
     */
    @Override
    public final boolean isDownloaded() {
        return this.messageType == ChatMessageType.CHAT_MESSAGE_PRERECORDED_AUDIO_ME ||
                this.messageType == ChatMessageType.CHAT_MESSAGE_PRERECORDED_AUDIO_OTHER;
    }

    /**
     * Calls equals on the constant, so a null feature from an unknown code just gives false.
     */
    public final boolean isVoicemail() {
        return AudioFeature.VOICEMAIL.equals(resolveFeature());
    }

    @Override
    public final void load(final ResourceDownloader aDownloader,
                           final Callback aCallback) {
        // The lowercased key is used on both the first and the fallback fetch.
        final String fileIdLower = this.chunk.key.toLowerCase();
        final String urlFallback = this.chunk.url;
        aDownloader.fetchFileById(fileIdLower).onDone((inputStream) -> aCallback.onStreamReady(inputStream))
                .onFail((error) -> {
                    // fetching by key has failed, fall back to fetching with the key and the URL
                    ChatAudioMessage.fallbackDownload(aDownloader, fileIdLower, urlFallback, aCallback, error);
                });
    }

    @Override
    public final String getKey() {
        return this.chunk.key;
    }

    @Override
    public final Uri getUri() {
        return Uri.parse(this.chunk.url);
    }

    @Override
    public final AudioFeature getAudioFeature() {
        return resolveFeature();
    }

    @Override
    public final boolean isCached() {
        return this.played;
    }

    @Override
    public final boolean isReady() {
        return this.isFromMe;
    }

    @Override
    public final void release() {
        this.played = true;
    }

    @Override
    public final void setXmppTimestamp(final String aXmppTimestamp) {
        fresh = false;
        super.setXmppTimestamp(aXmppTimestamp);
    }

    @Override
    public final ChatRichMessage copyRichMessage() {
        return copyAudio();
    }

    @Override
    public final ChatMessage copyMessage() {
        return copyAudio();
    }

    @Override
    public Object clone() {
        return copyAudio();
    }

    /**
     * Matches by messageId when this message has one. Otherwise it matches by timestamp through
     * Objects.equals, so two messages with null timestamps count as the same. Sources that are not
     * ChatAudioMessage never match.
     */
    @Override
    public final boolean isSameAs(final AudioMessageSource aOther) {
        if (aOther instanceof ChatAudioMessage) {
            return messageId != null ? messageId.equals(((ChatAudioMessage) aOther).getMessageId()) : Objects
                    .equals(this.timestamp, ((ChatAudioMessage)aOther).getTimestamp());
        }
        return false;
    }

    /**
     * The cast relies on the inherited copy keeping this runtime class.
     */
    private ChatAudioMessage copyAudio() {
        final ChatAudioMessage audio = (ChatAudioMessage) super.copyRichMessage();
        audio.length = this.length;
        audio.played = this.played;
        audio.messageType = this.messageType;
        audio.fresh = this.fresh;
        return audio;
    }

    /**
     * Always reads the chunk's length, unlike the length field, which is filled only for played
     * messages.
     */
    @Override
    public final int getLength() {
        return chunk.length;
    }

    public final AudioFeature resolveFeature() {
        return AudioFeature.getFromCode(this.chunk.feature);
    }

    /**
     * Voicemails cannot be sent on. Every other feature, including null, can.
     */
    @Override
    public final boolean isSendable() {
        return !isVoicemail();
    }

    private static void fallbackDownload(final ResourceDownloader aDownloader,
                                         final String aFileIdLower,
                                         final String aUrlFallback, final Callback aCallback,
                                         final Throwable aError) {
        aDownloader.fetchFile(aFileIdLower, aUrlFallback).onDone((inputStream) -> aCallback.onStreamReady(inputStream));
    }

    public enum AudioFeature {
        USER_GENERATED("ptt-ug"), PRERECORDED("ptt-pr"), VOICEMAIL("vm"), CALL_RECORDED("cr");

        private final String featureCode;

        private AudioFeature(final String aFeatureCode) {
            this.featureCode = aFeatureCode;
        }

        /**
         * Searches values() in order and returns null for a null or unknown code, because
         * featureCode.equals(null) is false.
         */
        public static AudioFeature getFromCode(final String aFeatureCode) {
            AudioFeature feature = null;
            for (final AudioFeature f : values()) {
                if (f.featureCode.equals(aFeatureCode)) {
                    feature = f;
                    break;
                }
            }
            return feature;
        }

        /**
         * Returns the wire code, e.g. VOICEMAIL prints as "vm".
         */
        @Override
        public final String toString() {
            return this.featureCode;
        }
    }
}
