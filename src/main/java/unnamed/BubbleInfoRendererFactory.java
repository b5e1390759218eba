/*
 * Dagger factory that builds a new MucDescriptionRenderer on each get() from the provided
 * ResourceWrapper.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BubbleInfoRendererFactory
implements Factory<MucDescriptionRenderer> {
    private final Provider<ResourceWrapper> resourceProvider;

    public BubbleInfoRendererFactory(Provider<ResourceWrapper> provider) {
        this.resourceProvider = provider;
    }

    @Override
    public final MucDescriptionRenderer get() {
        // The cast needs the supplied ResourceWrapper to also be a ResourceProvider; otherwise
        // get() throws ClassCastException.
        return new MucDescriptionRenderer((ResourceProvider) this.resourceProvider.get());
    }
}
