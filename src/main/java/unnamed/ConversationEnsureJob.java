/*
 * Handles closed conversations in two steps. onClosed builds a fresh job with the same four
 * dependencies, sets its conversationId and queues it on the JobExecutor, so the listener instance
 * keeps no per-conversation state. The queued copy's run() checks the repository: a one-to-one
 * conversation goes to readyCallback.onRemoved, while a multi-party one has its name set from its
 * title.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.helper.ChatApi;

final class ConversationEnsureJob extends Job implements ConversationClosedListener {
  private final ConversationRemovalListener readyCallback;
  private final ChatConversationRepository conversationRepository;
  private final ChatApi chatApi;
  private final JobExecutor jobScheduler;

  private ConversationId conversationId;

  ConversationEnsureJob(ConversationRemovalListener readyCallback,
      ChatConversationRepository conversationRepository,
      ChatApi chatApi,
      JobExecutor jobScheduler) {
    this.readyCallback = readyCallback;
    this.conversationRepository = conversationRepository;
    this.chatApi = chatApi;
    this.jobScheduler = jobScheduler;
  }

  @Override
  public void onClosed(ConversationId conversationId) {
    ConversationEnsureJob job =
        new ConversationEnsureJob(readyCallback, conversationRepository, chatApi, jobScheduler);
    // Set after construction because the constructor takes no id; run() reads this field, which is
    // null on any instance built by the constructor alone.
    job.conversationId = conversationId;
    jobScheduler.execute(job);
  }

  @Override
  public void run() {
    Optional<Conversation> conversation = findConversation(conversationId);
    if (!conversation.isPresent() || conversation.get().isMultiParty()) {
      ConversationId id = conversationId;
      // Looks up the same id a second time; when nothing is found, the topic is cleared with
      // setTopic(id, null) instead of a name being set.
      Optional<Conversation> conv = findConversation(id);
      if (conv.isPresent()) {
        chatApi.setName(id, conv.get().getTitle());
      } else {
        chatApi.setTopic(id, null);
      }
    } else {
      ConversationId id = conversationId;
      readyCallback.onRemoved(id);
    }
  }

  private Optional<Conversation> findConversation(ConversationId conversationId) {
    return conversationRepository.findConversation(conversationId);
  }
}
