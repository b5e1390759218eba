/*
 * Dagger factory shared through one static instance; each get returns a new HttpAutoLogin with no
 * config set.
 */
package unnamed;

import dagger.internal.Factory;

public final class HttpAutoLoginFactory implements Factory<HttpAutoLogin> {
	private static final HttpAutoLoginFactory INSTANCE =
			new HttpAutoLoginFactory();

	public static HttpAutoLoginFactory getInstance() {
		return INSTANCE;
	}

	@Override public final HttpAutoLogin get() {
		return new HttpAutoLogin();
	}
}
