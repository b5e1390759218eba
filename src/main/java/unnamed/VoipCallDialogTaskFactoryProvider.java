/*
 * Dagger factory that builds a new VoipCallDialogTaskFactory on each get, drawing one value from
 * each of its five providers at that moment. Field names do not follow the types they supply:
 * gateProvider yields the CallsPermissionsControllerImpl, permissionsProvider the CallOperations,
 * launcherProvider the CallRouter and recorderProvider the Observers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoipCallDialogTaskFactoryProvider implements Factory<VoipCallDialogTaskFactory> {
    private final Provider<CallsPermissionsControllerImpl> gateProvider;
    private final Provider<CallRouter> launcherProvider;
    private final Provider<Observers> recorderProvider;
    private final Provider<CallOperations> permissionsProvider;
    private final Provider<CallInfoFactory> optionsFactoryProvider;

    private VoipCallDialogTaskFactoryProvider(Provider<CallRouter> launcherProvider, Provider<Observers> recorderProvider, Provider<CallOperations> permissionsProvider, Provider<CallsPermissionsControllerImpl> gateProvider, Provider<CallInfoFactory> optionsFactoryProvider) {
        this.launcherProvider = launcherProvider;
        this.recorderProvider = recorderProvider;
        this.permissionsProvider = permissionsProvider;
        this.gateProvider = gateProvider;
        this.optionsFactoryProvider = optionsFactoryProvider;
    }

    /**
     * The constructor is private, so instances come only from this static method, which takes the
     * providers in the same order.
     */
    public static VoipCallDialogTaskFactoryProvider create(Provider<CallRouter> launcherProvider, Provider<Observers> recorderProvider, Provider<CallOperations> permissionsProvider, Provider<CallsPermissionsControllerImpl> gateProvider, Provider<CallInfoFactory> optionsFactoryProvider) {
        return new VoipCallDialogTaskFactoryProvider(launcherProvider, recorderProvider, permissionsProvider, gateProvider, optionsFactoryProvider);
    }

    @Override
    public final VoipCallDialogTaskFactory get() {
        // Values are passed in the target constructor's order: router, observers, call operations,
        // permissions controller, info factory. A reordering here would have to match that
        // signature.
        return new VoipCallDialogTaskFactory((CallRouter) this.launcherProvider.get(), (Observers) this.recorderProvider.get(), (CallOperations) this.permissionsProvider.get(), (CallsPermissionsControllerImpl) this.gateProvider.get(), (CallInfoFactory) this.optionsFactoryProvider.get());
    }
}
