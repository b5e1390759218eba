/*
 * Supplies AdaptiveCardActionMapper objects through one shared, stateless factory instance
 * returned by create.
 */
package unnamed;

import dagger.internal.Factory;

public final class AdaptiveCardActionMapperFactory implements Factory<AdaptiveCardActionMapper> {
    private static final AdaptiveCardActionMapperFactory instance = new AdaptiveCardActionMapperFactory();

    public static AdaptiveCardActionMapperFactory create() {
        return instance;
    }

    @Override
    public final AdaptiveCardActionMapper get() {
        // No caching: every get call builds a distinct mapper.
        return new AdaptiveCardActionMapper();
    }
}
