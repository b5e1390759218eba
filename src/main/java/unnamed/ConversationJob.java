package unnamed;

import com.elrefen.chat.conversation.ConversationId;

final class ConversationJob extends Job implements ConversationRemovalListener {

  private final ConversationModifiedListener conversationHandler;
  private final JobExecutor jobScheduler;

  private ConversationId conversationId;

  ConversationJob(ConversationModifiedListener conversationHandler,
      JobExecutor jobScheduler) {
    this.conversationHandler = conversationHandler;
    this.jobScheduler = jobScheduler;
  }

  @Override
  public void onRemoved(ConversationId conversationId) {
    this.conversationId = conversationId;
    jobScheduler.execute(this);
  }

  @Override
  public void run() {
    conversationHandler.notifyConversationModified(conversationId);
  }
}
