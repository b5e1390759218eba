/*
 * A Dagger factory with one shared instance; each call to get builds a new TangleIqProvider, so
 * every caller gets its own provider.
 */
package unnamed;

import dagger.internal.Factory;

public final class TangleIqProviderFactory implements Factory<TangleIqProvider> {
	
	private static final TangleIqProviderFactory INSTANCE = new TangleIqProviderFactory();
	
	public static TangleIqProviderFactory getInstance() {
		return INSTANCE;
	}

	@Override
	public final TangleIqProvider get() {
		return new TangleIqProvider();
	}
}
