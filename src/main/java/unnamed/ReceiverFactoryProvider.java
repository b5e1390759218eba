/*
 * Keeps one factory object in a static field and hands it out through getInstance. Its get still
 * returns a new ReceiverFactory on every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class ReceiverFactoryProvider implements Factory<ReceiverFactory> {
    private static final ReceiverFactoryProvider instance = new ReceiverFactoryProvider();

    public static ReceiverFactoryProvider getInstance() {
        return instance;
    }

    @Override
    public final ReceiverFactory get() {
        return new ReceiverFactory();
    }
}
