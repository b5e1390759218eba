/*
 * Dagger factory that exposes RemoteUpdateCheckFlow as UpdateCheckFlow. get() pulls one from the
 * provider and passes it through provide().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class UpdateCheckFlowFactory implements Factory<UpdateCheckFlow> {

    private Provider<RemoteUpdateCheckFlow> remoteUpdateCheckFlowProvider;

    public UpdateCheckFlowFactory(Provider<RemoteUpdateCheckFlow> remoteUpdateCheckFlowProvider) {
        this.remoteUpdateCheckFlowProvider = remoteUpdateCheckFlowProvider;
    }

    /**
     * Static, so it works without a factory instance. It returns its argument unchanged, or throws
     * NullPointerException with this message when given null.
     */
    public static UpdateCheckFlow provide(RemoteUpdateCheckFlow remoteUpdateCheckFlow) {
        return Preconditions.checkNotNull(remoteUpdateCheckFlow,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final UpdateCheckFlow get() {
        return provide(remoteUpdateCheckFlowProvider.get());
    }
}
