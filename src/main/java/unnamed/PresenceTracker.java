/*
 * Tracks each contact's presence in a PresenceCache and answers availability queries from it.
 * Updates read the cached Presence, change that object in place and put it back. As a result,
 * setLastSeen and setAway do nothing for a contact with no cached entry. updatePresence is the
 * only method here that adds a new entry, and it carries over the last activity already cached for
 * that contact.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.data.presence.Presence;
import com.elrefen.xmpp.data.Jid;

public final class PresenceTracker
{

	private final PresenceCache cache;
	private final TimeProvider timeProvider;
	private final DeferredFactory deferredFactory;

	public PresenceTracker(PresenceCache presencecache, TimeProvider timeprovider, DeferredFactory deferredfactory)
	{
		cache = presencecache;
		timeProvider = timeprovider;
		deferredFactory = deferredfactory;
	}

	public final void setLastSeen(Jid jid, final long last)
	{
		findPresence(jid).ifPresent(presence -> applyLastSeen(last, presence));
	}

	private void applyLastSeen(long last, Presence presence)
	{
		presence.lastActivity = last;
		cache.putPresence(presence);
	}

	/**
	 * False for a contact with no cached entry; otherwise true for every mode except AWAY.
	 */
	public final boolean isAvailable(Jid jid)
	{
		Presence presence;
		if (hasPresence(jid))
			if ((presence = findPresence(jid).get()).mode != com.elrefen.chat.data.presence.Presence.Mode.AWAY)
			{
				return true;
			}
		return false;
	}

	private Optional<Presence> findPresence(Jid jid)
	{
		return Optional.ofNullable(cache.getPresence(jid));
	}

	public final boolean hasPresence(Jid jid)
	{
		return findPresence(jid).isPresent();
	}

	/**
	 * Acts only on a contact that was cached. The old entry is removed first, so the new Presence
	 * built from the jid and the current time passes through updatePresence with no cached entry
	 * to copy a last activity from.
	 */
	public final void refreshPresence(Jid jid)
	{
		if (cache.removePresence(jid) != null)
			updatePresence(new Presence(jid, System.currentTimeMillis()));
	}

	/** The contact went offline: its cached presence is dropped. */
	public final void remove(Jid jid)
	{
		cache.removePresence(jid);
	}

	public final void setAway(Jid jid, final boolean isAway)
	{
		findPresence(jid).ifPresent(presence -> applyAway(isAway, presence));
	}

	private void applyAway(boolean isAway, Presence presence)
	{
		com.elrefen.chat.data.presence.Presence.Mode mode;
		if (isAway)
			mode = com.elrefen.chat.data.presence.Presence.Mode.AWAY;
		else
			mode = com.elrefen.chat.data.presence.Presence.Mode.PRESENT;
		presence.mode = mode;
		cache.putPresence(presence);
	}

	/**
	 * For example, priority 100 with mode PRESENT sets type to AVAILABLE, while priority 100 with
	 * mode AWAY leaves type as it was.
	 */
	public final void updatePresence(Presence presence)
	{
		if (isDefaultAvailable(presence))
			presence.type = com.elrefen.chat.data.presence.Presence.Type.AVAILABLE;
		// Keep the last activity of the presence already cached for this contact
		findPresence(presence.jid).ifPresent(cached -> copyLastSeen(presence, cached));
		cache.putPresence(presence);
	}

	// A presence with priority 100 that is not away counts as available
	private static boolean isDefaultAvailable(Presence presence)
	{
		boolean available;
		if (presence.priority == 100 && presence.mode != com.elrefen.chat.data.presence.Presence.Mode.AWAY)
			available = true;
		else
			available = false;
		return available;
	}

	private static void copyLastSeen(Presence presence, Presence source)
	{
		presence.lastActivity = source.lastActivity;
	}
}
