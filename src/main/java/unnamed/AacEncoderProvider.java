/*
 * Dagger factory that builds an AacEncoder by delegating to AudioModule.provideAacEncoder with the
 * stored EncoderMarker provider, rejecting a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AacEncoderProvider implements Factory<AacEncoder> {
	private Provider<EncoderMarker> configProvider;

	public AacEncoderProvider(Provider<EncoderMarker> configProvider) {
		this.configProvider = configProvider;
	}

	public static AacEncoder provideAudioEncoder(Provider<EncoderMarker> config) {
		return Preconditions.checkNotNull(
				AudioModule.provideAacEncoder(config),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public AacEncoder get() {
		// Each call delegates again, so whether a new encoder comes back depends on AudioModule.
		return provideAudioEncoder(configProvider);
	}
}
