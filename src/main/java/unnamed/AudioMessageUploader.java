/*
 * Looks up a pending audio upload by conversation and upload id. When one exists, it records the
 * given delivery state on it and notifies the conversation's listeners. An unknown upload id does
 * nothing, and no notification is sent.
 */
package unnamed;

import com.elrefen.chat.components.messaging.ConversationActionLifeCycle;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatAudioUploadMessage;

/**
 * Updates the delivery state of a pending audio upload message.
 */
public final class AudioMessageUploader extends ConversationActionLifeCycle {

  private final PendingMessagesRepository messageApi;

  public AudioMessageUploader(
      ConversationModifiedListener conversationModifier, PendingMessagesRepository messageApi) {
    super(conversationModifier);

    this.messageApi = messageApi;
  }

  public void sendAudio(ConversationId conversationId, String uploadId, byte deliveryState) {
    messageApi.getAudioClipUpload(conversationId, uploadId)
        .ifPresent(chatMessage -> onAudioUploaded(deliveryState, conversationId, chatMessage));
  }

  private void onAudioUploaded(byte deliveryState, ConversationId conversationId,
      ChatAudioUploadMessage chatMessage) {
    // True only for state -2; any other value resets it to false.
    chatMessage.uploadStarted = deliveryState == -2;
    chatMessage.setDeliveryState(deliveryState);

    notifyConversation(conversationId);
  }
}
