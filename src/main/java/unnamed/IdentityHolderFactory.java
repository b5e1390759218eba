/*
 * Dagger factory that calls the given provider on every get and wraps the returned Identifiable in
 * a new IdentityHolder; instances come only from of, since the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IdentityHolderFactory implements Factory<IdentityHolder>
{
	private final Provider<Identifiable> provider;

	private IdentityHolderFactory(final Provider<Identifiable> provider)
	{
		this.provider = provider;
	}

	public static IdentityHolderFactory of(final Provider<Identifiable> provider)
	{
		return new IdentityHolderFactory(provider);
	}

	@Override
	public final IdentityHolder get()
	{
		final Provider<Identifiable> objectProvider = this.provider;
		return new IdentityHolder(objectProvider.get());
	}
}
