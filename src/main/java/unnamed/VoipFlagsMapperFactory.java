/*
 * Dagger factory kept as one static instance; each get() returns a new stateless VoipFlagsMapper.
 */
package unnamed;

import dagger.internal.Factory;

public final class VoipFlagsMapperFactory implements Factory<VoipFlagsMapper> {
    private final static VoipFlagsMapperFactory INSTANCE = new VoipFlagsMapperFactory();

    public static VoipFlagsMapperFactory create() {
        return INSTANCE;
    }

    @Override
    public final VoipFlagsMapper get() {
        return new VoipFlagsMapper();
    }
}
