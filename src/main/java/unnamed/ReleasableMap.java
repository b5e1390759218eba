/*
 * Holds named components and calls onReset on any entry it drops, whether that entry is replaced
 * under the same key or removed by clear.
 */
package unnamed;

import java.util.HashMap;

public final class ReleasableMap
{
	final HashMap<String, StatsComponentBase> entries = new HashMap();

	final void putEntry (String key, StatsComponentBase entry)
	{
		StatsComponentBase oldEntry = this.entries.put(key, entry);

		if (oldEntry != null)
			oldEntry.onReset();
	}


	public final void clear ()
	{
		for (StatsComponentBase scReleasable : this.entries.values())
			scReleasable.onReset();

		// Entries are reset before the map is emptied, since clearing first would leave nothing to
		// iterate.
		this.entries.clear();
	}
}
