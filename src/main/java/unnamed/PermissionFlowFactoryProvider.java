/*
 * Dagger factory for PermissionFlowFactory: each get call takes a PermissionRequest from the
 * provider and wraps it in a new factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PermissionFlowFactoryProvider implements Factory<PermissionFlowFactory> {
    private final Provider<PermissionRequest> checkerProvider;

    public PermissionFlowFactoryProvider(Provider<PermissionRequest> checkerProvider) {
        this.checkerProvider = checkerProvider;
    }

    @Override
    public final PermissionFlowFactory get() {
        return new PermissionFlowFactory(checkerProvider.get());
    }
}
