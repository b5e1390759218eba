/*
 * Dagger factory that gives a fresh FeatureOptions, enabled by default, on each get(); create()
 * returns one shared factory.
 */
package unnamed;

import dagger.internal.Factory;

public final class FeatureOptionsFactory implements Factory<FeatureOptions> {

    @Override
    public FeatureOptions get() {
        return new FeatureOptions();
    }

    private static final FeatureOptionsFactory INSTANCE = new FeatureOptionsFactory();

    public static FeatureOptionsFactory create() {
        return INSTANCE;
    }

}
