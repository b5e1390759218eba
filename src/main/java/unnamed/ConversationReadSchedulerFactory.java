/*
 * get() asks the provider for the job on every call and routes it through the static proxy, so
 * injected and direct callers share the same null check. The constructor is private, so create is
 * the only way to build the factory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds ConversationReadScheduler to ConversationNotificationCancelJob. The job instance from the provider is
 * handed back unchanged.
 */
public final class ConversationReadSchedulerFactory implements Factory<ConversationReadScheduler> {
    private final LegacyAndroidModule module;
    private final Provider<ConversationNotificationCancelJob> conversationReadJobProvider;

    private ConversationReadSchedulerFactory(LegacyAndroidModule module, Provider<ConversationNotificationCancelJob> conversationReadJobProvider) {
        this.module = module;
        this.conversationReadJobProvider = conversationReadJobProvider;
    }

    public static ConversationReadSchedulerFactory create(LegacyAndroidModule module, Provider<ConversationNotificationCancelJob> conversationReadJobProvider) {
        return new ConversationReadSchedulerFactory(module, conversationReadJobProvider);
    }

    public static ConversationReadScheduler proxyProvideConversationReadScheduler(ConversationNotificationCancelJob cancelJob) {
        return (ConversationReadScheduler) Preconditions
          .checkNotNull(cancelJob,
            "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final ConversationReadScheduler get() {
        return proxyProvideConversationReadScheduler(this.conversationReadJobProvider.get());
    }
}
