/*
 * Runs a mark-as-read request off the caller's thread: markConversationsAsRead stores the ids and
 * callback in fields and hands this job to the JobExecutor, whose call to run passes them to
 * ConversationReadDispatcher. A no-network report from the dispatcher is posted to the main thread
 * before the callback is invoked.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;

import java.util.Collection;

public final class ConversationReadJob extends Job implements ConversationReadRequester {

    private final ConversationReadDispatcher readDispatcher;
    private final JobExecutor jobScheduler;
    private final MainThreadPoster mainThreadExecutor;
    private Collection<ConversationId> conversationIds;
    private ConversationReadCallback callback;

    public ConversationReadJob(
            JobExecutor jobScheduler,
            MainThreadPoster mainThreadExecutor,
            ConversationReadDispatcher conversationReadDispatcher) {
        this.jobScheduler = jobScheduler;
        this.mainThreadExecutor = mainThreadExecutor;
        this.readDispatcher = conversationReadDispatcher;
    }

    @Override
    public void markConversationsAsRead(Collection<ConversationId> conversationIds,
            ConversationReadCallback callback) {
        // The request lives in instance fields, so a second call before run executes replaces the
        // first call's ids and callback.
        this.conversationIds = conversationIds;
        this.callback = callback;
        jobScheduler.execute(this);
    }

    @Override
    public void run() {
        readDispatcher.markConversationsAsRead(conversationIds, this::dispatchNetworkError);
    }

    private void dispatchNetworkError() {
        mainThreadExecutor.post(this::notifyNoNetworkError);
    }

    private void notifyNoNetworkError() {
        callback.noNetworkError();
    }
}
