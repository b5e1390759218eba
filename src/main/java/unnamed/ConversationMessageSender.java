/*
 * Sends the local user's text message into an existing conversation. It builds a ChatMessage,
 * appends it to the conversation, and then takes one of two paths. Either it saves the message on
 * the io scheduler and hands it to the MessageSender, or it has the sender timestamp it and posts
 * a pending-delivery event. Listeners are notified as soon as the message is appended, without
 * waiting for the save.
 */
package unnamed;

import javax.inject.Provider;
import io.reactivex.CompletableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import android.annotation.SuppressLint;

import com.annimon.stream.Optional;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.components.messaging.ConversationActionLifeCycle;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.commons.log.Logger;

public final class ConversationMessageSender extends ConversationActionLifeCycle {
  /**
   * Kept as a provider and resolved at each send, not once in the constructor.
   */
  private final Provider<MessageSender> messageSender;
  private final JobEventListener eventBus;
  private final ChatConversationRepository conversationStore;
  private final StanzaUtils messageRepository;
  private final ChatStateProvider chatStateProvider;
  private final ChatRoomProvider scheduler;
  private final SaveMessage messagesRepository;

  public ConversationMessageSender(JobEventListener eventBus,
      ChatConversationRepository conversationStore,
      Provider<MessageSender> messageSender,
      StanzaUtils messageRepository,
      ConversationModifiedListener conversationModifier,
      ChatStateProvider chatStateProvider,
      ChatRoomProvider scheduler, SaveMessage messagesRepository) {
    super(conversationModifier);

    this.messageSender = messageSender;
    this.eventBus = eventBus;
    this.conversationStore = conversationStore;
    this.messageRepository = messageRepository;
    this.chatStateProvider = chatStateProvider;
    this.scheduler = scheduler;
    this.messagesRepository = messagesRepository;
  }

  @SuppressLint("CheckResult") public void send(OutgoingMessage message) {
    ConversationId conversationId = message.conversationId;

    // Stays empty when the local user is not a member, so send() then does nothing, not even
    // notify.
    Optional<Conversation> conversationExists = Optional.empty();

    if (conversationStore.isMember(conversationId)) {
      conversationExists = conversationStore.findConversation(conversationId);
    }

    Conversation conversation = conversationExists.orElse(null);
    if (conversation != null) {
      // Never earlier than the conversation's last timestamp, so the new message sorts last: if
      // the clock reads 1000 and the last message is at 1500, the message gets 1500.
      Long localTimestamp = Long.valueOf(Math.max(System.currentTimeMillis(), conversation.getLastTimestamp()));
      String localAuthorId = conversationStore.getLocalUsername();

      // The author is always the local user, with type USER.
      MessageAuthor author = new MessageAuthor(localAuthorId, AuthorType.USER, (byte) 0);
      ChatMessage chatMessage = ChatMessageFactory.createMessage(author, true,
          message.body, message.richBody, DateTimeConverter.formatMillis(localTimestamp),
          StanzaUtils.generateId());

      // Appended before any save or send, so the in-memory conversation shows it at once.
      conversation.addMessage(chatMessage);

      // In this branch the message reaches the sender only after the save finishes. If the save
      // fails, the error is logged and the message is still sent.
      if (chatStateProvider.hasPendingState()) {

        messagesRepository.messagesRepository.saveForConversation(chatMessage, conversation.getConversationId().toString())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(new CompletableObserver() {
              @Override public void onSubscribe(Disposable disposable) {
              }

              @Override public void onComplete() {
                messageSender.get().sendMessage(conversation, chatMessage);
                // Delivery state -1 is set only after the send call returns, on the io thread.
                chatMessage.setDeliveryState((byte) -1);
              }

              @Override public void onError(Throwable throwable) {
                Logger.e("ConversationMessageSender", "saving message failed", throwable);
                messageSender.get().sendMessage(conversation, chatMessage);
                chatMessage.setDeliveryState((byte) -1);
              }
            });
      } else {
        // In this branch the message is only timestamped; no save or send call is made.
        messageSender.get().setTimestamp(chatMessage);

        Logger.i("ConversationMessageSender", "chat not logged, so message marked as pending");
        ChatEvent.MessageMarkedAsPendingToDelivery event =
            new ChatEvent.MessageMarkedAsPendingToDelivery();

        eventBus.onItemUpdated(event);
      }

      // In the save branch this runs right after subscribe(), so listeners may see the message
      // before it is saved or sent.
      notifyConversation(message.conversationId);
    }
  }
}
