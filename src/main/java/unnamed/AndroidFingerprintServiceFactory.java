/*
 * Dagger factory that builds a new AndroidFingerprintService on each get. It takes the fingerprint
 * helper and keyguard manager from their providers at that moment, and wraps the controller
 * provider in a lazy handle.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.KeyguardManager;

public final class AndroidFingerprintServiceFactory implements Factory<AndroidFingerprintService> {
    private final Provider<KeyguardManager> keyguardManagerProvider;
    private final Provider<FingerprintHelper> fingerprintManagerWrapperProvider;
    private final Provider<SecureSessionController> repositoryProvider;

    private AndroidFingerprintServiceFactory(Provider<FingerprintHelper> fingerprintManagerWrapperProvider, Provider<SecureSessionController> repositoryProvider, Provider<KeyguardManager> keyguardManagerProvider) {
        this.fingerprintManagerWrapperProvider = fingerprintManagerWrapperProvider;
        this.repositoryProvider = repositoryProvider;
        this.keyguardManagerProvider = keyguardManagerProvider;
    }

    /**
     * Static entry point. The three providers are stored and used by get in the order the service
     * constructor expects.
     */
    public static AndroidFingerprintServiceFactory create(Provider<FingerprintHelper> fingerprintManagerWrapperProvider, Provider<SecureSessionController> repositoryProvider, Provider<KeyguardManager> keyguardManagerProvider) {
        return new AndroidFingerprintServiceFactory(fingerprintManagerWrapperProvider, repositoryProvider, keyguardManagerProvider);
    }

    @Override
    public AndroidFingerprintService get() {
        // DoubleCheck.lazy delays resolving the controller until the service first calls get on
        // it, then caches it for that service instance.
        return new AndroidFingerprintService(this.fingerprintManagerWrapperProvider.get(), DoubleCheck.lazy(this.repositoryProvider), this.keyguardManagerProvider.get());
    }
}
