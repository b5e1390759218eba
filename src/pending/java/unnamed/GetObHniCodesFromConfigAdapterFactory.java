/*
 * Creates a new GetObHniCodesFromConfigAdapter on every get(). The adapter is built from the
 * GetMVNOSessionConfig that sessionConfigProvider returns at that call. The factory keeps the
 * provider and never an adapter.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetObHniCodesFromConfigAdapterFactory implements Factory<GetObHniCodesFromConfigAdapter> {
    private final Provider<GetMVNOSessionConfig> sessionConfigProvider;

    private GetObHniCodesFromConfigAdapterFactory(Provider<GetMVNOSessionConfig> provider) {
        this.sessionConfigProvider = provider;
    }

    public static GetObHniCodesFromConfigAdapterFactory create(Provider<GetMVNOSessionConfig> sessionConfigProvider) {
        return new GetObHniCodesFromConfigAdapterFactory(sessionConfigProvider);
    }

    @Override
    public final GetObHniCodesFromConfigAdapter get() {
        // The session config is resolved here per call, not when the factory is created.
        return new GetObHniCodesFromConfigAdapter(this.sessionConfigProvider.get());
    }
}
