package unnamed;

final class ConversationUpdateJob extends Job implements StatusListener {

  private final JobExecutor jobScheduler;
  private final PhotoMessageSender updateHandler;
  private final ChatConversationRepository conversationRepository;
  private PhotoUploadRequest update;

  ConversationUpdateJob(JobExecutor jobScheduler,
      PhotoMessageSender updateHandler,
      ChatConversationRepository conversationRepository) {
    this.jobScheduler = jobScheduler;
    this.updateHandler = updateHandler;
    this.conversationRepository = conversationRepository;
  }

  @Override
  public void run() {
    // Photos are sent only while the user is still a member. Otherwise the update is dropped
    // without notice.
    if (conversationRepository.isMember(update.conversationId)) {
      updateHandler.sendPhotos(update);
    }
  }

  @Override
  public void onStatus(PhotoUploadRequest update) {
    this.update = update;
    jobScheduler.execute(this);
  }
}
