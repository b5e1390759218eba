package unnamed;

import dagger.internal.Factory;

/**
 * Dagger factory shared through one static instance; each get returns a new SignUpConfigMapper.
 */
public final class SignUpConfigMapperFactory implements Factory<SignUpConfigMapper> {
	private static final SignUpConfigMapperFactory INSTANCE =
			new SignUpConfigMapperFactory();

	public static SignUpConfigMapperFactory getInstance() {
		return INSTANCE;
	}

	@Override public final SignUpConfigMapper get() {
		return new SignUpConfigMapper();
	}
}
