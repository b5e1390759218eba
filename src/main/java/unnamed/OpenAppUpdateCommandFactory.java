/*
 * Dagger factory that binds the OpenAppUpdateCommand interface to its activity-based
 * implementation. get() asks the injected provider for an OpenAppUpdateActivityCommand and returns
 * it as the interface type.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class OpenAppUpdateCommandFactory implements Factory<OpenAppUpdateCommand> {

    private final ApplicationModule module;
    private final Provider<OpenAppUpdateActivityCommand> openAppUpdateActivityCommandProvider;

    private OpenAppUpdateCommandFactory(ApplicationModule module,
                                        Provider<OpenAppUpdateActivityCommand> openAppUpdateActivityCommandProvider) {
        this.module = module;
        this.openAppUpdateActivityCommandProvider = openAppUpdateActivityCommandProvider;
    }

    public static OpenAppUpdateCommandFactory create(ApplicationModule module,
                                                     Provider<OpenAppUpdateActivityCommand> openAppUpdateActivityCommandProvider) {
        return new OpenAppUpdateCommandFactory(module, openAppUpdateActivityCommandProvider);
    }

    @Override
    public final OpenAppUpdateCommand get() {
        // The provider's result passes through unchanged. checkNotNull throws NullPointerException
        // with this message if the provider returns null, so null never reaches callers.
        return Preconditions.checkNotNull(openAppUpdateActivityCommandProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
