/*
 * Dagger factory for ConversationNotificationCancelJob, reachable only through create. Each get()
 * resolves the executor, the poster and the conversation repository from their providers and
 * builds a new job, whose constructor commits its own job options. Callers that keep one job
 * therefore share its single conversationId field between requests.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationNotificationCancelJobFactory implements Factory<ConversationNotificationCancelJob>
{
    private final Provider<JobExecutor> executorProvider;
    private final Provider<ChatNotificationPoster> managerProvider;
    private final Provider<ChatConversationRepository> conversationStoreProvider;

    private ConversationNotificationCancelJobFactory(Provider<JobExecutor> executorProvider,
                                       Provider<ChatNotificationPoster> managerProvider,
                                       Provider<ChatConversationRepository> conversationStoreProvider)
    {
        this.executorProvider = executorProvider;
        this.managerProvider = managerProvider;
        this.conversationStoreProvider = conversationStoreProvider;
    }

    public static ConversationNotificationCancelJobFactory create(Provider<JobExecutor> executorProvider,
                                                    Provider<ChatNotificationPoster> managerProvider,
                                                    Provider<ChatConversationRepository> conversationStoreProvider)
    {
        return new ConversationNotificationCancelJobFactory(executorProvider,
                managerProvider,
                conversationStoreProvider);
    }

    @Override
    public final ConversationNotificationCancelJob get()
    {
        // The arguments must follow the job constructor's order: executor, poster, then
        // repository.
        return new ConversationNotificationCancelJob(executorProvider.get(),
                managerProvider.get(),
                conversationStoreProvider.get());
    }
}
