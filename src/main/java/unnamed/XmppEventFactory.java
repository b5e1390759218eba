/*
 * Dagger factory returning a new TangleFallbackSender on each get(); create() returns one shared
 * factory instance.
 */
package unnamed;

import dagger.internal.Factory;

public final class XmppEventFactory implements Factory<TangleFallbackSender> {

    @Override
    public TangleFallbackSender get() {
        return new TangleFallbackSender();
    }

    private static final XmppEventFactory INSTANCE = new XmppEventFactory();

    public static XmppEventFactory create() {
        return INSTANCE;
    }

}
