/*
 * Dagger factory that builds an AssistantAvailabilityChecker from whatever AssistantRepository its
 * provider supplies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssistantAvailabilityCheckerFactory implements Factory<AssistantAvailabilityChecker> {
    private final Provider<AssistantRepository> provider;

    public AssistantAvailabilityCheckerFactory(Provider<AssistantRepository> provider) {
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public final AssistantAvailabilityChecker get() {
        // Each call builds a new checker and asks the provider for a repository at that moment
        // instead of keeping one.
        return new AssistantAvailabilityChecker(this.provider.get());
    }
}
