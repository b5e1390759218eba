/*
 * Dagger factory that exposes the DelegatingEventSink from its provider as an EventSink. Each
 * get() asks the provider once and returns that same object. If the provider yields null, it
 * throws a NullPointerException with the given message; create() is the only way to build one.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiClientFactory implements Factory<EventSink> {
    private final NoOpBinding module;
    private final Provider<DelegatingEventSink> provider;

    private ApiClientFactory(NoOpBinding module, Provider<DelegatingEventSink> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final EventSink get() {
        return (EventSink) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApiClientFactory create(NoOpBinding module, Provider<DelegatingEventSink> provider) {
        return new ApiClientFactory(module, provider);
    }
}
