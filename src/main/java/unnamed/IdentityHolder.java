/*
 * Holds one Identifiable in a public final field set once at construction.
 */
package unnamed;

public final class IdentityHolder
{
	public final Identifiable state;

	public IdentityHolder(final Identifiable state)
	{
		this.state = state;
	}
}
