/*
 * Dagger factory that creates a new SubscribeToNonAuthenticatedPush on every get call, handing it
 * the scheduler obtained from its single provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscribeToNonAuthenticatedPushFactory implements Factory<SubscribeToNonAuthenticatedPush> {
    private final Provider<NonAuthenticatedPushSubscribeTaskScheduler> nonAuthenticatedPushSubscribeTaskSchedulerProvider;

    private SubscribeToNonAuthenticatedPushFactory(Provider<NonAuthenticatedPushSubscribeTaskScheduler> nonAuthenticatedPushSubscribeTaskSchedulerProvider) {
        this.nonAuthenticatedPushSubscribeTaskSchedulerProvider = nonAuthenticatedPushSubscribeTaskSchedulerProvider;
    }

    public static SubscribeToNonAuthenticatedPushFactory create(Provider<NonAuthenticatedPushSubscribeTaskScheduler> nonAuthenticatedPushSubscribeTaskSchedulerProvider) {
        return new SubscribeToNonAuthenticatedPushFactory(nonAuthenticatedPushSubscribeTaskSchedulerProvider);
    }

    @Override
    public final SubscribeToNonAuthenticatedPush get() {
        // Each call queries the provider again; the use-case constructor throws if the provider
        // yields a null scheduler and otherwise stores it in a public field.
        return new SubscribeToNonAuthenticatedPush((NonAuthenticatedPushSubscribeTaskScheduler) nonAuthenticatedPushSubscribeTaskSchedulerProvider.get());
    }
}
