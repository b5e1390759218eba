/*
 * Dagger factory that wraps the current Context in a new FingerprintHelper on each get. The
 * service later uses the helper to reach the platform FingerprintManager.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

public final class ProvidesFingerprintManagerWrapperFactory implements Factory<FingerprintHelper> {
    private final Provider<Context> contextProvider;

    private final SecureSessionModule module;

    private ProvidesFingerprintManagerWrapperFactory(SecureSessionModule secureSessionModule, Provider<Context> provider) {
        this.module = secureSessionModule;
        this.contextProvider = provider;
    }

    public static ProvidesFingerprintManagerWrapperFactory create(SecureSessionModule secureSessionModule, Provider<Context> provider) {
        return new ProvidesFingerprintManagerWrapperFactory(secureSessionModule, provider);
    }

    @Override
    public FingerprintHelper get() {
        // The context is read from its provider at call time, and each call creates a separate
        // helper around it.
        return (FingerprintHelper) Preconditions.checkNotNull(new FingerprintHelper(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
