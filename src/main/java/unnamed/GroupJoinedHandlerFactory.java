/*
 * Dagger factory that builds a new GroupJoinedHandler on each get call from six providers,
 * resolved at that moment. The returned handler is not yet subscribed to the bus; the caller must
 * call start with a session and room registry before join events are handled.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupJoinedHandlerFactory implements Factory<GroupJoinedHandler> {
    private final Provider<ChatConversationRepository> conversationRepositoryProvider;
    private final Provider<TaskRunner> taskRunnerProvider;
    private final Provider<ChatBusDispatcher> chatBusDispatcherProvider;
    private final Provider<FeatureOptions> featureOptionsProvider;
    private final Provider<BusQueue> busQueueProvider;
    private final Provider<GroupCreationValidator> groupCreationValidatorProvider;

    private GroupJoinedHandlerFactory(final Provider<ChatConversationRepository> conversationRepositoryProvider, final Provider<TaskRunner> taskRunnerProvider, final Provider<ChatBusDispatcher> chatBusDispatcherProvider, final Provider<FeatureOptions> featureOptionsProvider, final Provider<BusQueue> busQueueProvider, final Provider<GroupCreationValidator> groupCreationValidatorProvider) {
        this.conversationRepositoryProvider = conversationRepositoryProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.chatBusDispatcherProvider = chatBusDispatcherProvider;
        this.featureOptionsProvider = featureOptionsProvider;
        this.busQueueProvider = busQueueProvider;
        this.groupCreationValidatorProvider = groupCreationValidatorProvider;
    }

    /**
     * Stores the providers unresolved; no dependency is created until get is called.
     */
    public static GroupJoinedHandlerFactory create(final Provider<ChatConversationRepository> provider, final Provider<TaskRunner> provider2, final Provider<ChatBusDispatcher> provider3, final Provider<FeatureOptions> provider4, final Provider<BusQueue> provider5, final Provider<GroupCreationValidator> provider6) {
        return new GroupJoinedHandlerFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public final GroupJoinedHandler get() {
        // Argument order must match the handler constructor: repository, task runner, dispatcher,
        // feature options, bus queue, validator.
        return new GroupJoinedHandler(this.conversationRepositoryProvider.get(), this.taskRunnerProvider.get(), this.chatBusDispatcherProvider.get(), this.featureOptionsProvider.get(), this.busQueueProvider.get(), this.groupCreationValidatorProvider.get());
    }
}
