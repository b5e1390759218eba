/*
 * Dagger factory that builds a MvnoContextHolder around the provided Context.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class MvnoContextHolderFactory implements Factory<MvnoContextHolder>
{
	private final Provider<Context> contextProvider;

	private MvnoContextHolderFactory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	public static MvnoContextHolderFactory create(Provider<Context> contextProvider) {
		return new MvnoContextHolderFactory(contextProvider);
	}

	@Override
	public MvnoContextHolder get() {
		// A new holder is made on each call; whether the Context is shared depends on how the
		// provider is scoped.
		return new MvnoContextHolder(contextProvider.get());
	}
}
