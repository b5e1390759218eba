/*
 * Dagger factory for SoundStickersBuilder; create and get each build a new instance on every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class SoundStickersBuilderFactory implements Factory<SoundStickersBuilder> {
    private static final SoundStickersBuilderFactory INSTANCE = new SoundStickersBuilderFactory();

    public static SoundStickersBuilder create() {
        return new SoundStickersBuilder();
    }

    @Override
    public final SoundStickersBuilder get() {
        return new SoundStickersBuilder();
    }
}
