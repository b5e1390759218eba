/*
 * Dagger factory that picks the fingerprint implementation by platform level. Devices at SDK 23 or
 * above get AndroidFingerprintService, and older ones get NoOpFingerprintService.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.os.Build;

public final class FingerprintServiceProviderFactory implements Factory<FingerprintService> {
    private final Provider<AndroidFingerprintService> androidServiceProvider;
    private final SecureSessionModule module;
    private final Provider<NoOpFingerprintService> noOpServiceProvider;

    private FingerprintServiceProviderFactory(SecureSessionModule secureSessionModule, Provider<NoOpFingerprintService> noOpServiceProvider, Provider<AndroidFingerprintService> androidServiceProvider) {
        this.module = secureSessionModule;
        this.noOpServiceProvider = noOpServiceProvider;
        this.androidServiceProvider = androidServiceProvider;
    }

    public static FingerprintServiceProviderFactory create(SecureSessionModule secureSessionModule, Provider<NoOpFingerprintService> noOpServiceProvider, Provider<AndroidFingerprintService> androidServiceProvider) {
        return new FingerprintServiceProviderFactory(secureSessionModule, noOpServiceProvider, androidServiceProvider);
    }

    @Override
    public FingerprintService get() {
        // The no-op service is always fetched. The Android one is wrapped in a lazy handle, so it
        // is constructed only when the SDK check selects it, and its API 23 keystore calls never
        // run on older devices.
        FingerprintService noOpService = this.noOpServiceProvider.get();
        Lazy<AndroidFingerprintService> androidService = dagger.internal.DoubleCheck.lazy(this.androidServiceProvider);
        // checkNotNull throws with this message if the chosen service is null.
        return (FingerprintService) Preconditions.checkNotNull(Build.VERSION.SDK_INT >= 23 ? androidService.get() : noOpService, "Cannot return null from a non-@Nullable @Provides method");
    }
}
