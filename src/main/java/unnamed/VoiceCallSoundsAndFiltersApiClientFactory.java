/*
 * Dagger factory that builds a new VoiceCallSoundsAndFiltersApiClient on each get(), taking the
 * converter and the Neo instance from their providers at call time. It lives in the client's
 * package because the client's constructor is package-private.
 */
package unnamed;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoiceCallSoundsAndFiltersApiClientFactory implements Factory<VoiceCallSoundsAndFiltersApiClient> {
    private final Provider<SoundsAndFiltersConverter> converterProvider;
    private final Provider<Neo> neoProvider;

    private VoiceCallSoundsAndFiltersApiClientFactory(Provider<SoundsAndFiltersConverter> converterProvider,
            Provider<Neo> neoProvider) {
        this.converterProvider = converterProvider;
        this.neoProvider = neoProvider;
    }

    /**
     * Static creator that pairs with the private constructor; it stores the providers without
     * resolving them.
     */
    public static VoiceCallSoundsAndFiltersApiClientFactory create(
            Provider<SoundsAndFiltersConverter> converterProvider,
            Provider<Neo> neoProvider) {
        return new VoiceCallSoundsAndFiltersApiClientFactory(converterProvider, neoProvider);
    }

    @Override
    public VoiceCallSoundsAndFiltersApiClient get() {
        return new VoiceCallSoundsAndFiltersApiClient(
                converterProvider.get(),
                neoProvider.get());
    }
}
