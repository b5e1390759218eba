/*
 * Builds a new QueueTimedTangleIqSender, and so a new timer state, on each get call. It takes the
 * queued sender, fallback sender and stanza helper from their providers at that moment. Whether
 * these parts are shared instances depends on the providers passed to create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class QueueTimedTangleIqSenderFactory implements Factory<QueueTimedTangleIqSender> {
    private final Provider<QueueTangleIqSender> queueProvider;
    private final Provider<TangleFallbackSender> delegateProvider;
    private final Provider<StanzaUtils> iqFormatterProvider;

    private QueueTimedTangleIqSenderFactory(
            Provider<QueueTangleIqSender> provider,
            Provider<TangleFallbackSender> provider2,
            Provider<StanzaUtils> provider3) {
        this.queueProvider = provider;
        this.delegateProvider = provider2;
        this.iqFormatterProvider = provider3;
    }

    public static QueueTimedTangleIqSenderFactory create(
            Provider<QueueTangleIqSender> provider,
            Provider<TangleFallbackSender> provider2,
            Provider<StanzaUtils> provider3) {
        // The constructor is private, so create is the only way to obtain this factory.
        return new QueueTimedTangleIqSenderFactory(provider, provider2, provider3);
    }

    @Override
    public final QueueTimedTangleIqSender get() {
        return new QueueTimedTangleIqSender(
                queueProvider.get(),
                delegateProvider.get(),
                iqFormatterProvider.get());
    }
}
