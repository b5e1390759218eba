/*
 * Declares seventeen yes-or-no checks, each classifying a single ChatMessage as one kind, such as
 * text, media, call, poll, system or deleted. Implementations decide the rules, and nothing here
 * says whether more than one check may be true for the same message.
 */
package unnamed;

import com.elrefen.chat.data.message.ChatMessage;

public interface ChatMessageFilter {

    boolean isTextMessage(ChatMessage chatMessage);
    boolean isImageMessage(ChatMessage chatMessage);
    boolean isVideoMessage(ChatMessage chatMessage);
    boolean isAudioMessage(ChatMessage chatMessage);
    boolean isFileMessage(ChatMessage chatMessage);
    boolean isLocationMessage(ChatMessage chatMessage);
    boolean isContactMessage(ChatMessage chatMessage);
    boolean isStickerMessage(ChatMessage chatMessage);
    boolean isCallMessage(ChatMessage chatMessage);
    boolean isSystemMessage(ChatMessage chatMessage);
    boolean isLinkMessage(ChatMessage chatMessage);
    boolean isGifMessage(ChatMessage chatMessage);
    boolean isMomentMessage(ChatMessage chatMessage);
    boolean isPollMessage(ChatMessage chatMessage);
    boolean isEventMessage(ChatMessage chatMessage);
    boolean isServiceMessage(ChatMessage chatMessage);
    boolean isDeletedMessage(ChatMessage chatMessage);
}
