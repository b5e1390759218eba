/*
 * Dagger factory that builds a new PermissionChecker around the TweakRepository from its provider
 * on each get; the private constructor leaves create as the entry point.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PermissionCheckerProvider implements Factory<PermissionChecker> {

    private final Provider<TweakRepository> dependencyProvider;

    private PermissionCheckerProvider(Provider<TweakRepository> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static PermissionCheckerProvider create(Provider<TweakRepository> dependencyProvider) {
        return new PermissionCheckerProvider(dependencyProvider);
    }

    @Override
    public final PermissionChecker get() {
        return new PermissionChecker(dependencyProvider.get());
    }
}
