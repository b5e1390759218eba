/*
 * Builds a MucDescriptionGenerator around the provider's ResourceWrapper; a public constructor
 * takes the place of a static create, and a null wrapper makes the generator's constructor throw.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MucDescriptionGeneratorFactory
        implements Factory<MucDescriptionGenerator>
{
    private final Provider<ResourceWrapper> resourceProvider;
    public MucDescriptionGeneratorFactory(final Provider<ResourceWrapper> resourceProvider)
    {
        this.resourceProvider = resourceProvider;
    }
    @Override
    public final MucDescriptionGenerator get()
    {
        return new MucDescriptionGenerator(this.resourceProvider.get());
    }
}
