/*
 * Dagger factory that hands out a fresh BottomContentRenderer on each get(); the factory itself is
 * one shared instance created when the class loads.
 */
package unnamed;

import dagger.internal.Factory;

public final class BottomContentRendererFactory
implements Factory<BottomContentRenderer> {
    private static final BottomContentRendererFactory INSTANCE;

    public static BottomContentRendererFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final BottomContentRenderer get() {
        return new BottomContentRenderer();
    }

    static {
        INSTANCE = new BottomContentRendererFactory();
    }
}
