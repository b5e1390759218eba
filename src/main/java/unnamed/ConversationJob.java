/*
 * Collects ids from onRemoved in a thread-safe queue and queues itself on the JobExecutor once per
 * id. Each run drains everything queued so far, calling notifyConversationModified for each id in
 * arrival order.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import java.util.concurrent.ConcurrentLinkedQueue;

final class ConversationJob extends Job implements ConversationRemovalListener {

  private final ConversationModifiedListener conversationHandler;
  private final JobExecutor jobScheduler;

  private final ConcurrentLinkedQueue<ConversationId> pendingIds = new ConcurrentLinkedQueue<>();

  ConversationJob(ConversationModifiedListener conversationHandler,
      JobExecutor jobScheduler) {
    this.conversationHandler = conversationHandler;
    this.jobScheduler = jobScheduler;
  }

  @Override
  public void onRemoved(ConversationId conversationId) {
    pendingIds.add(conversationId);
    jobScheduler.execute(this);
  }

  @Override
  public void run() {
    ConversationId id;
    // Because a run drains in a loop, it can handle ids added after it was scheduled; a later run
    // then finds the queue empty and returns at once.
    while ((id = pendingIds.poll()) != null) {
      conversationHandler.notifyConversationModified(id);
    }
  }
}
