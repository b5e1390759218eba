/*
 * Copies messages from one conversation into another and reports the outcome as one Promise.
 * forwardMessages looks up the source conversation, then chains one forward step per id onto the
 * promise with pipe, in the order of messageIds. Each step dispatches by message type: photos are
 * re-added on the server by photo key through PhotoRepository, while text, link and location
 * messages are rebuilt as outgoing messages and handed to the MessageListener.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatMessageType;
import com.elrefen.chat.data.message.ChatPhotoMessage;
import com.elrefen.chat.data.message.ChatRichMessage;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.richmedia.RichMediaPhotoMomentChunk;
import com.elrefen.messenger.shareinchat.forwardmessage.MessageCouldNotBeForwardedException;
import com.elrefen.messenger.shareinchat.forwardmessage.network.PhotoNotAddedException;

import java.util.List;

public final class MessageForwarder {
  private final ChatConversationRepository conversationRepository;
  private final ChatEventFactory messageFactory;
  private final PhotoRepository photoRepository;
  private final MessageListener messageSender;
  private final DeferredFactory deferredFactory;

  MessageForwarder(ChatConversationRepository conversationRepository,
      ChatEventFactory messageFactory, PhotoRepository photoRepository,
      MessageListener messageSender, DeferredFactory deferredFactory) {
    this.conversationRepository = conversationRepository;
    this.messageFactory = messageFactory;
    this.photoRepository = photoRepository;
    this.messageSender = messageSender;
    this.deferredFactory = deferredFactory;
  }

  public final Promise<Void, MessageCouldNotBeForwardedException, Void> forwardMessages(
      ConversationId currentConversationId, List<String> messageIds,
      ConversationId selectedConversationId) {
    // Starts from an already resolved promise, so an empty id list yields success without doing
    // anything.
    Promise promise = deferredFactory.createDeferred().resolve(null);
    Optional<Conversation> result = conversationRepository.findConversation(currentConversationId);

    if(result.isPresent()) {
      Conversation conversation = result.get();

      for (String messageId : messageIds) {
        // The ids are the selected rows' keys, their xmpp time stamps (ForwardMessageActionProvider), as the
        // conversation keys its messages.
        ChatMessage message = conversation.getMessage(messageId);
        if (message != null) {
          promise = promise.pipe(previousResult -> forwardMessage(selectedConversationId, message, (Void) previousResult));
        } else {
          promise = forwardFailure();
        }
      }
    } else {
      // An unknown source conversation rejects the whole call with
      // MessageCouldNotBeForwardedException.
      promise = forwardFailure();
    }
    return promise;
  }

  private Promise<Void, MessageCouldNotBeForwardedException, Void> forwardFailure() {
    return (Promise) deferredFactory.createDeferred().reject(new MessageCouldNotBeForwardedException());
  }

  private Promise forwardMessage(ConversationId conversationId, ChatMessage message, Void previousStep) {
    // Starts rejected, so any message type not matched below fails the step.
    Promise promise = forwardFailure();

    if (message.getMessageType().equals(ChatMessageType.CHAT_MESSAGE_OTHER_PHOTO) ||
        message.getMessageType().equals(ChatMessageType.CHAT_MESSAGE_ME_PHOTO)) {
      // Assumes photo messages are ChatPhotoMessage whose first chunk is a
      // RichMediaPhotoMomentChunk; other shapes throw ClassCastException here.
      RichMediaPhotoMomentChunk chunk = (RichMediaPhotoMomentChunk) ((ChatPhotoMessage) message).getFirstChunk();
      // The server result is mapped to null and a PhotoNotAddedException to
      // MessageCouldNotBeForwardedException, so callers see one error type.
      promise = photoRepository.addPhoto(conversationId, chunk.photoKey)
          .thenOrFail(addResult -> discardResult(addResult), error -> toForwardError(error));
    } else if (message.getMessageType().equals(ChatMessageType.CHAT_MESSAGE_OTHER) ||
        message.getMessageType().equals(ChatMessageType.CHAT_MESSAGE_LINK_OTHER) ||
        message.getMessageType().equals(ChatMessageType.CHAT_MESSAGE_ME) ||
        message.getMessageType().equals(ChatMessageType.CHAT_MESSAGE_LINK_ME)) {
      // Text and link messages keep only their body; the null argument carries no rich content.
      OutgoingMessage outgoingMessage = ChatEventFactory.create(conversationId, message.getBody(), null);
      messageSender.onMessage(outgoingMessage);
      // Resolves at once after handing off, without waiting for the message to be delivered.
      promise = deferredFactory.createDeferred().resolve(null);
    } else if (message.getMessageType().equals(ChatMessageType.CHAT_MESSAGE_LOCATION_OTHER) ||
        message.getMessageType().equals(ChatMessageType.CHAT_MESSAGE_LOCATION_ME)) {
      ChatRichMessage ChatRichMessage = (com.elrefen.chat.data.message.ChatRichMessage) message;
      // Location keeps its body plus the first chunk serialised as a JSON array, in the slot text
      // messages leave null.
      OutgoingMessage outgoingMessage = ChatEventFactory.create(conversationId, ChatRichMessage.getBody(),
          RichMediaChunkUtils.toJsonArray(ChatRichMessage.getFirstChunk()));
      messageSender.onMessage(outgoingMessage);
      promise = deferredFactory.createDeferred().resolve(null);
    }
    return promise;
  }

  private static MessageCouldNotBeForwardedException toForwardError(PhotoNotAddedException error) {
    return new MessageCouldNotBeForwardedException();
  }

  private static Void discardResult(Void addResult) {
    return null;
  }
}
