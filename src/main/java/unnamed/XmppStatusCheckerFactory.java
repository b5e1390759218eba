/*
 * Builds a new XmppStatusChecker on every get() and hands it whatever XmppManagerProvider the
 * injected Provider yields at that moment. of() wraps each given provider in a new factory rather
 * than reusing one.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates {@link XmppStatusChecker} instances.
 */
public final class XmppStatusCheckerFactory
        implements Factory<XmppStatusChecker> {
    private final Provider<XmppManagerProvider> sessionProvider;

    private XmppStatusCheckerFactory(Provider<XmppManagerProvider> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public XmppStatusChecker get() {
        return new XmppStatusChecker((XmppManagerProvider) this.sessionProvider.get());
    }

    public static XmppStatusCheckerFactory of(Provider<XmppManagerProvider> sessionProvider) {
        return new XmppStatusCheckerFactory(sessionProvider);
    }
}
