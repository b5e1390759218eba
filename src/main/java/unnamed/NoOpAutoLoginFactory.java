package unnamed;

import dagger.internal.Factory;

/**
 * Dagger factory shared through one static instance; each get returns a new NoOpAutoLogin.
 */
public final class NoOpAutoLoginFactory implements Factory<NoOpAutoLogin> {
	private static final NoOpAutoLoginFactory INSTANCE =
			new NoOpAutoLoginFactory();

	public static NoOpAutoLoginFactory getInstance() {
		return INSTANCE;
	}

	@Override public final NoOpAutoLogin get() {
		return new NoOpAutoLogin();
	}
}
