/*
 * Dagger factory that creates an AssistantPermissionsChecker backed by the repository from its
 * provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssistantPermissionsCheckerFactory implements Factory<AssistantPermissionsChecker> {
    private final Provider<AssistantRepository> provider;

    public AssistantPermissionsCheckerFactory(Provider<AssistantRepository> provider) {
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public final AssistantPermissionsChecker get() {
        // A new checker is built on each call.
        return new AssistantPermissionsChecker(this.provider.get());
    }
}
