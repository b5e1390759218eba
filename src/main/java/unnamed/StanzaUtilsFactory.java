/*
 * Dagger factory that builds a new StanzaUtils on every get(); create() always returns the same
 * factory instance.
 */
package unnamed;

import dagger.internal.Factory;

public final class StanzaUtilsFactory
        implements Factory<StanzaUtils> {
    private static final StanzaUtilsFactory INSTANCE = new StanzaUtilsFactory();

    @Override
    public final StanzaUtils get() {
        return new StanzaUtils();
    }

    public static StanzaUtilsFactory create() {
        return INSTANCE;
    }
}
