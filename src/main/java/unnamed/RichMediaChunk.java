/*
 * Root of the rich media chunk types: each subclass names its JSON type tag through getType, and
 * classForType maps a tag back to the class to deserialize into. The tag is kept in a field so
 * Gson writes it along with the other fields. Any tag not listed resolves to
 * RichMediaGenericChunk, which RichMediaRendererFactory renders as a link.
 */
package unnamed;

import com.elrefen.messenger.richmedia.RichMediaAlbumChunk;
import com.elrefen.messenger.richmedia.RichMediaAnswerSingleChoice;
import com.elrefen.messenger.richmedia.RichMediaAudioChunk;
import com.elrefen.messenger.richmedia.RichMediaChatEventChunk;
import com.elrefen.messenger.richmedia.RichMediaCustomerCareEventChunk;
import com.elrefen.messenger.richmedia.RichMediaDocumentChunk;
import com.elrefen.messenger.richmedia.RichMediaGSMCallChunk;
import com.elrefen.messenger.richmedia.RichMediaGenericChunk;
import com.elrefen.messenger.richmedia.RichMediaGifChunk;
import com.elrefen.messenger.richmedia.RichMediaLinkChunk;
import com.elrefen.messenger.richmedia.RichMediaLocationChunk;
import com.elrefen.messenger.richmedia.RichMediaPhotoMomentChunk;
import com.elrefen.messenger.richmedia.RichMediaQuestionSingleChoiceChunk;
import com.elrefen.messenger.richmedia.RichMediaRequestBalanceChunk;
import com.elrefen.messenger.richmedia.RichMediaRequestBalanceRejectedChunk;
import com.elrefen.messenger.richmedia.RichMediaSendBalanceChunk;
import com.elrefen.messenger.richmedia.RichMediaSessionLocationChunk;
import com.elrefen.messenger.richmedia.RichMediaSpotifyChunk;
import com.elrefen.messenger.richmedia.RichMediaStrChunk;
import com.elrefen.messenger.richmedia.RichMediaTuStoreChunk;
import com.elrefen.messenger.richmedia.RichMediaUserChunk;
import com.elrefen.messenger.richmedia.RichMediaVideoChunk;
import com.elrefen.messenger.richmedia.RichMediaVideoContentChunk;
import com.elrefen.messenger.richmedia.RichMediaVoipCallChunk;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public abstract class RichMediaChunk {

    /**
     * The type tag, written with the chunk's fields under "t" (the key RichMediaDeserializer reads), also where the
     * chunk goes out in a plain list (RichMediaChunkUtils.toJsonArray, a message's chunks).
     */
    @SerializedName("t")
    private String typeTag = getType();

    /**
     * Must return the tag that classForType maps back to the same subclass, or a serialized chunk
     * is read back as a different class.
     */
    public abstract String getType();

    /**
     * Returns a reflect Type, which Gson's fromJson and JsonDeserializationContext.deserialize
     * accept directly. Matching is exact and case-sensitive, and a null tag throws
     * NullPointerException because a string switch calls hashCode.
     */
    public static Type classForType(String str) {
        switch (str) {
            case "string":
                return RichMediaStrChunk.class;
            case "photo":
                return RichMediaPhotoMomentChunk.class;
            case "lc":
                return RichMediaLocationChunk.class;
            case "session_lc":
                return RichMediaSessionLocationChunk.class;
            case "link":
                return RichMediaLinkChunk.class;
            case "user":
                return RichMediaUserChunk.class;
            case "media_video":
                return RichMediaVideoChunk.class;
            // Tags need not resemble class names: youtube_video maps to RichMediaVideoContentChunk
            // and media_video to RichMediaVideoChunk.
            case "youtube_video":
                return RichMediaVideoContentChunk.class;
            case "voipcall":
                return RichMediaVoipCallChunk.class;
            case "gsmcall":
                return RichMediaGSMCallChunk.class;
            case "audio":
                return RichMediaAudioChunk.class;
            // The only capitalized tag; album in lower case falls through to the default.
            case "Album":
                return RichMediaAlbumChunk.class;
            case "tustore":
                return RichMediaTuStoreChunk.class;
            case "ccare":
                return RichMediaCustomerCareEventChunk.class;
            case "spotify":
                return RichMediaSpotifyChunk.class;
            case "question_single_choice":
                return RichMediaQuestionSingleChoiceChunk.class;
            case "answer_single_choice":
                return RichMediaAnswerSingleChoice.class;
            case "gif":
                return RichMediaGifChunk.class;
            case "document":
                return RichMediaDocumentChunk.class;
            case "request_balance":
                return RichMediaRequestBalanceChunk.class;
            case "send_balance":
                return RichMediaSendBalanceChunk.class;
            case "request_balance_rejection":
                return RichMediaRequestBalanceRejectedChunk.class;
            case "chat_event":
                return RichMediaChatEventChunk.class;
            // Unknown tags fall back to the generic chunk instead of failing, so the caller always
            // gets a class.
            default:
                return RichMediaGenericChunk.class;
        }
    }
}
