/*
 * Dagger Factory kept as a single shared instance; each get() returns a new VoipCallFactory built
 * with no dependencies.
 */
package unnamed;

import dagger.internal.Factory;

public final class VoipIdleStateFactory implements Factory<VoipCallFactory> {
    private static final VoipIdleStateFactory INSTANCE = new VoipIdleStateFactory();

    public static VoipIdleStateFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final VoipCallFactory get() {
        return new VoipCallFactory();
    }
}
