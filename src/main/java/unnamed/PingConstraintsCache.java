/*
 * Lazily creates one PingRate per TypeIdKey and returns that same object on every later call for
 * that key; synchronization makes concurrent first lookups share one instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PingConstraintsCache
{
	private final Map<TypeIdKey, PingRate> constraintsByNetwork = new HashMap<>();

	public final synchronized PingRate getConstraints(final TypeIdKey id)
	{
		PingRate constraints = this.constraintsByNetwork.get(id);
		// An unknown key, null included, since HashMap accepts it, gets a fresh default PingRate
		// that is stored and returned.
		if (constraints == null)
		{
			constraints = new PingRate();
			this.constraintsByNetwork.put(id, constraints);
		}
		return constraints;
	}
}
