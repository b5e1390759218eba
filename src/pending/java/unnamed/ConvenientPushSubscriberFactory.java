/*
 * Dagger factory that builds a ConvenientPushSubscriber from a task runner and the push logic,
 * asking both providers afresh on each get call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConvenientPushSubscriberFactory implements Factory<ConvenientPushSubscriber> {
    private final Provider<TaskRunner> taskRunnerProvider;
    private final Provider<PushBL> pushBLProvider;

    private ConvenientPushSubscriberFactory(Provider<TaskRunner> taskRunnerProvider, Provider<PushBL> pushBLProvider) {
        this.taskRunnerProvider = taskRunnerProvider;
        this.pushBLProvider = pushBLProvider;
    }

    public static ConvenientPushSubscriberFactory create(Provider<TaskRunner> taskRunnerProvider, Provider<PushBL> pushBLProvider) {
        return new ConvenientPushSubscriberFactory(taskRunnerProvider, pushBLProvider);
    }

    @Override
    public final ConvenientPushSubscriber get() {
        // The task runner is passed first and the push logic second, the same order in which
        // create accepts the providers.
        return new ConvenientPushSubscriber((TaskRunner) taskRunnerProvider.get(), (PushBL) pushBLProvider.get());
    }
}
