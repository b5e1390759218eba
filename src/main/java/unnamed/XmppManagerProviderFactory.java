/*
 * Dagger factory that creates a fresh XmppManagerProvider on every get() call; create() always
 * returns the same single factory instance.
 */
package unnamed;

import dagger.internal.Factory;

public final class XmppManagerProviderFactory implements
        Factory<XmppManagerProvider> {

    private static final XmppManagerProviderFactory INSTANCE = new XmppManagerProviderFactory();

    @Override
    public XmppManagerProvider get() {
        return new XmppManagerProvider();
    }

    public static XmppManagerProviderFactory create() {
        return INSTANCE;
    }

}
