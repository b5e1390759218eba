package unnamed;

import com.elrefen.chat.data.message.ChatMessage;

/** Tells a chat message's kind from its rich content: calls, media, audio, balance, links, events. */
public interface MessageTypeDetector {
    boolean isVoipCall(ChatMessage message);
    boolean isGsmCall(ChatMessage message);
    boolean isVideoCall(ChatMessage message);
    boolean isLocation(ChatMessage message);
    boolean isPhotoMoment(ChatMessage message);
    boolean isVideo(ChatMessage message);
    boolean isVideoContent(ChatMessage message);
    boolean isGif(ChatMessage message);
    boolean isBalanceMessage(ChatMessage message);
    boolean isUserGeneratedAudio(ChatMessage message);
    boolean isPrerecordedAudio(ChatMessage message);
    boolean isLink(ChatMessage message);
    boolean isQuestionWithPrompt(ChatMessage message);
    boolean isNonVoicemailAudio(ChatMessage message);
    boolean isVoicemail(ChatMessage message);
    boolean isGroupEvent(ChatMessage message);
    boolean isOtherEvent(ChatMessage message);
}
