package unnamed;

/**
 * Holds one Identifiable and never reassigns it. It is null if the constructor received null.
 */
public final class SessionHolder3
{
	public final Identifiable state;

	public SessionHolder3(final Identifiable state)
	{
		this.state = state;
	}
}
