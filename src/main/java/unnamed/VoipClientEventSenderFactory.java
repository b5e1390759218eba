/*
 * Dagger Factory that builds a new VoipClientEventSender on every get(). It reads the TaskRunner
 * from the provider at that moment rather than at creation, and instances come only through create
 * because the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoipClientEventSenderFactory implements Factory<VoipClientEventSender> {
    private final Provider<TaskRunner> uiExecutorProvider;

    private VoipClientEventSenderFactory(Provider<TaskRunner> provider) {
        this.uiExecutorProvider = provider;
    }

    @Override
    public final VoipClientEventSender get() {
        return new VoipClientEventSender(this.uiExecutorProvider.get());
    }

    public static VoipClientEventSenderFactory create(Provider<TaskRunner> provider) {
        return new VoipClientEventSenderFactory(provider);
    }
}
