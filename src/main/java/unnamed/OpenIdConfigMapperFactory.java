/*
 * Dagger factory shared through one static instance; each get returns a new OpenIdConfigMapper.
 */
package unnamed;

import dagger.internal.Factory;

public final class OpenIdConfigMapperFactory implements Factory<OpenIdConfigMapper> {
	private static final OpenIdConfigMapperFactory INSTANCE =
			new OpenIdConfigMapperFactory();

	public static OpenIdConfigMapperFactory getInstance() {
		return INSTANCE;
	}

	@Override public final OpenIdConfigMapper get() {
		return new OpenIdConfigMapper();
	}
}
