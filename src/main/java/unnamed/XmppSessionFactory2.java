package unnamed;

import dagger.internal.Factory;

public final class XmppSessionFactory2 implements
        Factory<XmppManagerProvider> {

    private static final XmppSessionFactory2 INSTANCE = new XmppSessionFactory2();

    /**
     * Every call builds a new XmppManagerProvider. Only the factory instance is shared.
     */
    @Override
    public XmppManagerProvider get() {
        return new XmppManagerProvider();
    }

    public static XmppSessionFactory2 create() {
        return INSTANCE;
    }

}
