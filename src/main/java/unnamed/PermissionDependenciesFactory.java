/*
 * Dagger factory that builds a new PermissionDependencies on every get(), resolving both providers
 * each time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PermissionDependenciesFactory implements Factory<PermissionDependencies> {
    private final Provider<DialogFactory> dialogFactoryProvider;
    private final Provider<SystemPermissionsManager> permissionCheckerProvider;

    /**
     * The permission checker comes first and the dialog factory second, matching the order get()
     * passes them to PermissionDependencies.
     */
    public PermissionDependenciesFactory(Provider<SystemPermissionsManager> permissionChecker, Provider<DialogFactory>
            provider) {
        this.permissionCheckerProvider = permissionChecker;
        this.dialogFactoryProvider = provider;
    }

    @Override
    public final PermissionDependencies get() {
        return new PermissionDependencies(this.permissionCheckerProvider.get(),
                this.dialogFactoryProvider.get());
    }
}
