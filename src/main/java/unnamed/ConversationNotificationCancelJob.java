/*
 * Job that, when asked to treat a conversation as read, looks the conversation up on the executor
 * and cancels its notification. The cancel id is the hashCode of the stored conversation's id. The
 * id travels from scheduleRead to run through a mutable field, so a second scheduleRead before the
 * first run replaces the pending id.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;

public final class ConversationNotificationCancelJob extends Job implements ConversationReadScheduler
{
    private final JobExecutor executor;
    private final ChatNotificationPoster manager;
    private final ChatConversationRepository conversationStore;
    private ConversationId conversationId;

    public ConversationNotificationCancelJob(JobExecutor executor,
                                ChatNotificationPoster manager,
                                ChatConversationRepository conversationStore)
    {
        this.executor = executor;
        this.manager = manager;
        this.conversationStore = conversationStore;

        // The job options are committed once, in the constructor, with useDiskPool set before the
        // commit.
        JobOptions.Builder builder = newOptionsBuilder();
        builder.useDiskPool = true;
        builder.commit();
    }

    @Override
    public void scheduleRead(ConversationId conversationId)
    {
        this.conversationId = conversationId;
        executor.execute(this);
    }

    @Override
    public void run()
    {
        Optional<Conversation> conversation = conversationStore.findConversation(conversationId);
        // If the store has no such conversation, nothing is cancelled and any shown notification
        // stays.
        if (conversation.isPresent())
        {
            ConversationId id = conversation.get()
                    .getConversationId();
            manager.cancelNotification(id.hashCode());
        }
    }
}
