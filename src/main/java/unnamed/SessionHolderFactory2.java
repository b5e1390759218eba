package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionHolderFactory2 implements Factory<IdentityHolder>
{
	private final Provider<Identifiable> provider;

	private SessionHolderFactory2(final Provider<Identifiable> provider)
	{
		this.provider = provider;
	}

	public static SessionHolderFactory2 of(final Provider<Identifiable> provider)
	{
		return new SessionHolderFactory2(provider);
	}

	/**
	 * Every call asks the provider again and wraps the result in a new holder. Any reuse therefore
	 * depends on the provider.
	 */
	@Override
	public final IdentityHolder get()
	{
		final Provider<Identifiable> objectProvider = this.provider;
		return new IdentityHolder(objectProvider.get());
	}
}
