/*
 * Queues each photo upload status and schedules itself on the JobExecutor once per status. Each
 * run takes one queued request and passes it to sendPhotos only if the user is still a member of
 * that conversation; otherwise the request is dropped.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

final class ConversationUpdateJob extends Job implements StatusListener {

  private final JobExecutor jobScheduler;
  private final PhotoMessageSender updateHandler;
  private final ChatConversationRepository conversationRepository;
  private final Queue<PhotoUploadRequest> pending = new ConcurrentLinkedQueue<>();

  ConversationUpdateJob(JobExecutor jobScheduler,
      PhotoMessageSender updateHandler,
      ChatConversationRepository conversationRepository) {
    this.jobScheduler = jobScheduler;
    this.updateHandler = updateHandler;
    this.conversationRepository = conversationRepository;
  }

  @Override
  public void run() {
    // Takes one request per run, matching the one execute() call per onStatus; the queue hands
    // requests out in the order they arrived.
    PhotoUploadRequest update = pending.poll();
    if (conversationRepository.isMember(update.conversationId)) {
      updateHandler.sendPhotos(update);
    }
  }

  @Override
  public void onStatus(PhotoUploadRequest update) {
    pending.add(update);
    jobScheduler.execute(this);
  }
}
