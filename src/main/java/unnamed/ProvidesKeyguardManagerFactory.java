/*
 * Dagger factory that looks up the platform KeyguardManager from the current Context on each get.
 * AndroidFingerprintService then uses it to check that the lock screen is secured.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.KeyguardManager;
import android.content.Context;

public final class ProvidesKeyguardManagerFactory implements Factory<KeyguardManager> {
    private final Provider<Context> contextProvider;
    private final SecureSessionModule module;

    private ProvidesKeyguardManagerFactory(SecureSessionModule secureSessionModule, Provider<Context> provider) {
        this.module = secureSessionModule;
        this.contextProvider = provider;
    }

    public static ProvidesKeyguardManagerFactory create(SecureSessionModule secureSessionModule, Provider<Context> provider) {
        return new ProvidesKeyguardManagerFactory(secureSessionModule, provider);
    }

    @Override
    public KeyguardManager get() {
        // "keyguard" is the platform's service name for KeyguardManager
        // (Context.KEYGUARD_SERVICE). If the lookup yields null, checkNotNull throws instead of
        // passing null on.
        return (KeyguardManager) Preconditions.checkNotNull((KeyguardManager) this.contextProvider.get().getSystemService("keyguard"), "Cannot return null from a non-@Nullable @Provides method");
    }
}
