/*
 * Turns each outgoing message into an OpenJob on the JobExecutor. The job first makes sure the
 * user is a member of the message's conversation, then hands the message to the next sender.
 * onMessage returns as soon as the job is queued.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.commons.concurrent.JobConfig;

public final class ConversationOpenScheduler implements MessageListener {
  private final JobExecutor jobScheduler;

  final ConversationMessageSender nextHandler;

  final ChatConversationRepository conversationRepository;

  public ConversationOpenScheduler(ConversationMessageSender nextHandler,
      JobExecutor jobScheduler, ChatConversationRepository conversationRepository) {

    this.conversationRepository = conversationRepository;
    this.nextHandler = nextHandler;
    this.jobScheduler = jobScheduler;
  }

  @Override
  public void onMessage(OutgoingMessage request) {
    jobScheduler.execute(new OpenJob(request));
  }

  final class OpenJob extends Job {

    private final OutgoingMessage request;

    OpenJob(OutgoingMessage request) {
      // The options are set on the builder and committed before the request is stored; the job
      // asks for the disk pool at user-responsive priority.
      JobOptions.Builder options = newOptionsBuilder();
      options.useDiskPool = true;
      options.priority = JobConfig.Priority.USER_RESPONSIVE;
      options.commit();
      this.request = request;
    }

    @Override
    public void run() {
      ConversationId conversationId = request.conversationId;
      if (!conversationRepository.isMember(conversationId)) {
        // Called only when the user is not yet a member, with the id and its JID; the result is
        // not used, and the send below happens either way.
        conversationRepository.getParticipantConversation(conversationId, conversationId.toJid());
      }
      nextHandler.send(request);
    }
  }
}
