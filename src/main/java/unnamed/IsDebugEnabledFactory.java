/*
 * Supplies IsDebugEnabled by fetching an IsDebugEnabledAdapter from the provider and handing it
 * back through the static provideIsDebugEnabled, which only null-checks it and returns it as the
 * interface.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class IsDebugEnabledFactory implements Factory<IsDebugEnabled> {
    private Provider<IsDebugEnabledAdapter> adapterProvider;

    public IsDebugEnabledFactory(Provider<IsDebugEnabledAdapter> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    /**
     * The adapter is returned as is because it implements IsDebugEnabled; a null adapter fails the
     * parameter check before checkNotNull is reached.
     */
    public static IsDebugEnabled provideIsDebugEnabled(IsDebugEnabledAdapter isDebugEnabledAdapter) {
        IsDebugEnabledAdapter adapter = isDebugEnabledAdapter;
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        IsDebugEnabled isDebugEnabled = adapter;
        return (IsDebugEnabled) Preconditions.checkNotNull(isDebugEnabled, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public IsDebugEnabled get() {
        Provider<IsDebugEnabledAdapter> provider = this.adapterProvider;
        IsDebugEnabledAdapter isDebugEnabledAdapter = provider.get();
        return provideIsDebugEnabled(isDebugEnabledAdapter);
    }
}
