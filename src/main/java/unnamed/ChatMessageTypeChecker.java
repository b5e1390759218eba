/*
 * Classifies a ChatMessage by what it carries. Most checks ask whether the message is a
 * ChatRichMessage holding a rich-media chunk of a given class, and any other message does not
 * match. Audio checks compare a ChatAudioMessage chunk's feature string with an AudioFeature name.
 * Event checks split ChatEventChatMessage types into seven group event strings and everything
 * else. The class holds no state.
 */
package unnamed;

import com.elrefen.chat.data.message.ChatAudioMessage;
import com.elrefen.chat.data.message.ChatEventChatMessage;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatQuestionSingleChoiceMessage;
import com.elrefen.chat.data.message.ChatRichMessage;
import com.elrefen.messenger.richmedia.RichMediaAudioChunk;
import com.elrefen.messenger.richmedia.RichMediaBaseCallChunk;
import com.elrefen.messenger.richmedia.RichMediaGSMCallChunk;
import com.elrefen.messenger.richmedia.RichMediaGifChunk;
import com.elrefen.messenger.richmedia.RichMediaLinkChunk;
import com.elrefen.messenger.richmedia.RichMediaLocationChunk;
import com.elrefen.messenger.richmedia.RichMediaPhotoMomentChunk;
import com.elrefen.messenger.richmedia.RichMediaQuestionSingleChoiceChunk;
import com.elrefen.messenger.richmedia.RichMediaRequestBalanceChunk;
import com.elrefen.messenger.richmedia.RichMediaRequestBalanceRejectedChunk;
import com.elrefen.messenger.richmedia.RichMediaSendBalanceChunk;
import com.elrefen.messenger.richmedia.RichMediaVideoChunk;
import com.elrefen.messenger.richmedia.RichMediaVideoContentChunk;
import com.elrefen.messenger.richmedia.RichMediaVoipCallChunk;

public final class ChatMessageTypeChecker implements MessageTypeDetector {

  @Override
  public boolean isVoipCall(ChatMessage message) {
    return isPresent(getRichChunk(message, RichMediaVoipCallChunk.class));
  }

  @Override
  public boolean isGsmCall(ChatMessage message) {
    return isPresent(getRichChunk(message, RichMediaGSMCallChunk.class));
  }

  @Override
  public boolean isVideoCall(ChatMessage message) {
    // Only the VoIP chunk's video flag is read, so a GSM call chunk never counts as a video call.
    RichMediaBaseCallChunk voipCallChunk = getRichChunk(message, RichMediaVoipCallChunk.class);
    return voipCallChunk != null && voipCallChunk.video;
  }

  @Override
  public boolean isLocation(ChatMessage message) {
    return isPresent(getRichChunk(message, RichMediaLocationChunk.class));
  }

  @Override
  public boolean isPhotoMoment(ChatMessage message) {
    return isPresent(getRichChunk(message, RichMediaPhotoMomentChunk.class));
  }

  @Override
  public boolean isVideo(ChatMessage message) {
    return isPresent(getRichChunk(message, RichMediaVideoChunk.class));
  }

  @Override
  public boolean isVideoContent(ChatMessage message) {
    return isPresent(getRichChunk(message, RichMediaVideoContentChunk.class));
  }

  @Override
  public boolean isGif(ChatMessage message) {
    return isPresent(getRichChunk(message, RichMediaGifChunk.class));
  }

  @Override
  public boolean isBalanceMessage(ChatMessage message) {
    // Any one of the three balance chunk classes is enough, and the checks stop at the first
    // match.
    return isPresent(getRichChunk(message, RichMediaSendBalanceChunk.class))
        || isPresent(getRichChunk(message, RichMediaRequestBalanceChunk.class))
        || isPresent(getRichChunk(message, RichMediaRequestBalanceRejectedChunk.class));
  }

  @Override
  public boolean isUserGeneratedAudio(ChatMessage message) {
    if (message instanceof ChatAudioMessage) {
      RichMediaAudioChunk audioChunk = ((ChatAudioMessage) message).getAudioChunk();
      // equals is called on the constant, so a null feature yields false instead of throwing;
      // audioChunk itself must be non-null.
      return ChatAudioMessage.AudioFeature.USER_GENERATED.toString().equals(audioChunk.feature);
    }
    return false;
  }

  @Override
  public boolean isPrerecordedAudio(ChatMessage message) {
    if (message instanceof ChatAudioMessage) {
      RichMediaAudioChunk audioChunk = ((ChatAudioMessage) message).getAudioChunk();
      return ChatAudioMessage.AudioFeature.PRERECORDED.toString().equals(audioChunk.feature);
    }
    return false;
  }

  @Override
  public boolean isLink(ChatMessage message) {
    return isPresent(getRichChunk(message, RichMediaLinkChunk.class));
  }

  @Override
  public boolean isQuestionWithPrompt(ChatMessage message) {
    // The && short-circuits, so the cast is reached only once the chunk is found; a rich message
    // carrying this chunk must then be a ChatQuestionSingleChoiceMessage, or a ClassCastException
    // is thrown.
    return isPresent(getRichChunk(message, RichMediaQuestionSingleChoiceChunk.class))
        && ((ChatQuestionSingleChoiceMessage) message).prompt != null;
  }

  @Override
  public boolean isNonVoicemailAudio(ChatMessage message) {
    // VOICEMAIL and any other feature value give false here.
    return isUserGeneratedAudio(message) || isPrerecordedAudio(message);
  }

  @Override
  public boolean isVoicemail(ChatMessage message) {
    if (message instanceof ChatAudioMessage) {
      RichMediaAudioChunk audioChunk = ((ChatAudioMessage) message).getAudioChunk();
      return ChatAudioMessage.AudioFeature.VOICEMAIL.toString().equals(audioChunk.feature);
    }
    return false;
  }

  @Override
  public boolean isGroupEvent(ChatMessage message) {
    return message instanceof ChatEventChatMessage
        && isGroupEventType(((ChatEventChatMessage) message).type);
  }

  @Override
  public boolean isOtherEvent(ChatMessage message) {
    // Any event message whose type is not one of the seven group types counts here, so
    // isGroupEvent and isOtherEvent never both hold for one message.
    return message instanceof ChatEventChatMessage
        && !isGroupEventType(((ChatEventChatMessage) message).type);
  }

  private static boolean isGroupEventType(String type) {
    // The match is exact and case-sensitive, and type must be non-null because equals is called on
    // it.
    return type.equals("user_joined_group") ||
                    type.equals("user_left_group") ||
                    type.equals("user_ban_group") ||
                    type.equals("user_invited_group") ||
                    type.equals("group_name_change") ||
                    type.equals("group_avatar_change") ||
                    type.equals("group_created");
  }

  private static boolean isPresent(Object object) {
    return object != null;
  }

  private static <T extends RichMediaChunk> T getRichChunk(
      ChatMessage message,
      Class<T> type) {

    // A non-rich message yields null, which every isPresent caller reads as no match.
    if (message instanceof ChatRichMessage) {
      return ((ChatRichMessage) message).getChunkOfType(type);
    }

    return null;
  }
}
