/*
 * Dagger factory returning a new EncoderMarker on each get(), built directly rather than through
 * AudioModule.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EncoderMarkerProvider implements Factory<EncoderMarker> {
	private final AudioModule module;

	private EncoderMarkerProvider(AudioModule module) {
		this.module = module;
	}

	@Override
	public EncoderMarker get() {
		return Preconditions.checkNotNull(
				new EncoderMarker(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * The only way to obtain an instance, since the constructor is private.
	 */
	public static EncoderMarkerProvider create(AudioModule module) {
		return new EncoderMarkerProvider(module);
	}
}
