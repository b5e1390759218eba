/*
 * Dagger factory for ResetWebNavigationState: create stores a cookie provider and a context
 * provider, and each get call asks both for a current value and builds a new use case from them,
 * so no instance is shared between calls.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResetWebNavigationStateFactory implements Factory<ResetWebNavigationState> {
    private final Provider<CookieBridge> cookieProcessorProvider;
    private final Provider<Context> contextProvider;

    private ResetWebNavigationStateFactory(Provider<CookieBridge> cookieProcessorProvider, Provider<Context> contextProvider) {
        this.cookieProcessorProvider = cookieProcessorProvider;
        this.contextProvider = contextProvider;
    }

    public static ResetWebNavigationStateFactory create(Provider<CookieBridge> cookieProcessorProvider, Provider<Context> contextProvider) {
        return new ResetWebNavigationStateFactory(cookieProcessorProvider, contextProvider);
    }

    @Override // javax.inject.Provider
    public final ResetWebNavigationState get() {
        Provider<CookieBridge> cookieProcessors = this.cookieProcessorProvider;
        Provider<Context> contexts = this.contextProvider;
        // Argument order matters: the cookie bridge goes first and the context second, matching
        // the constructor's parameters.
        return new ResetWebNavigationState(cookieProcessors.get(), contexts.get());
    }
}
