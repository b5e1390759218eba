/*
 * Runs on the TaskRunner over every stored message of every conversation. Messages judged expired
 * get delivery state -3 and are announced with a ConversationModified event; the rest are passed
 * back to the message sender for another attempt. loadPromise starts the pass and returns its
 * promise at once.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;

import java.util.Iterator;

public final class ExpiredMessageCleaner implements PromiseProvider {

  private final ChatConversationRepository conversationRepository;
  private final ChatComponentDependencies dependencies;
  private final TaskRunner jobExecutor;

  ExpiredMessageCleaner(ChatConversationRepository conversationRepository,
      ChatComponentDependencies dependencies,
      TaskRunner jobExecutor) {
    this.conversationRepository = conversationRepository;
    this.dependencies = dependencies;
    this.jobExecutor = jobExecutor;
  }

  @Override
  public Promise<Void, Throwable, Void> loadPromise(int expiredMessageTime) {
    // The pass runs later on the TaskRunner with the default job config; callers wait on the
    // promise returned here.
    return jobExecutor.postRunnableLegacy(() -> cleanExpiredMessages(expiredMessageTime), JobConfig.DEFAULT);
  }

  private void cleanExpiredMessages(int expiredMessageTime) {
    Iterator<Conversation> iterator = conversationRepository.getConversations().iterator();
    while (iterator.hasNext()) {
      Conversation conversation = iterator.next();
      ConversationId conversationId = conversation.getConversationId();
      // Each conversation from the repository is looked up again by id in
      // dependencies.conversationStore, and its messages come from that copy; ids the store cannot
      // find are skipped.
      Optional<Conversation> optional = dependencies.conversationStore.findConversation(conversationId);
      if (!optional.isPresent()) {
        continue;
      }
      Conversation chatConversation = optional.get();
      Iterator<ChatMessage> innerIterator = chatConversation.getMessages().iterator();
      while (innerIterator.hasNext()) {
        ChatMessage chatMessage = innerIterator.next();
        // Time is read for each message, in milliseconds like sentTime. For example, with
        // expiredMessageTime 30000, a message sent 45000 ms ago is marked, while one sent exactly
        // 30000 ms ago is not, because the test is strict. A message with no sentTime is resent
        // unless hasPendingState() is false.
        long currentTimestamp = System.currentTimeMillis();
        // Messages past the expiry time, or all messages when hasPendingState() is false,
        // are marked as failed; the others go back to the message sender.
        boolean isExpired = ((chatMessage.sentTime != null && currentTimestamp - chatMessage.sentTime > (long) expiredMessageTime) || !dependencies.chatStateProvider.hasPendingState());
        if (!isExpired) {
          dependencies.messageSenderProvider.get().sendMessage(chatConversation, chatMessage);
        } else {
          // Each marked message posts its own event, so a conversation with three marked messages
          // posts three ConversationModified events.
          chatMessage.setDeliveryState((byte) -3);
          dependencies.eventBus.post(new ChatEvent.ConversationModified(conversationId, (byte) 0));
        }
      }
    }
  }
}
