/*
 * LRU cache of Presence objects keyed by a contact's bare JID, so all resources of one contact
 * share one entry. Reads take the read lock, while removals and inserts take the write lock.
 */
package unnamed;

import android.util.LruCache;

import com.elrefen.chat.data.presence.Presence;
import com.elrefen.xmpp.data.Jid;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class PresenceCache extends LruCache<String, Presence>
{

	private ReentrantReadWriteLock lock;
	private ReentrantReadWriteLock.ReadLock readLock;
	private ReentrantReadWriteLock.WriteLock writeLock;

	public PresenceCache()
	{
		// Holds at most 100 entries, since each entry has the default size of one. Adding a 101st
		// contact evicts the least recently used one.
		super(100);
		lock = new ReentrantReadWriteLock();
		readLock = lock.readLock();
		writeLock = lock.writeLock();
	}

	final Presence getPresence(Jid jid)
	{
		Presence presence;
		// A null jid or null bare JID returns null without taking the lock.
		if (jid == null || jid.getBare() == null)
		{
			presence = null;
		} else
		{
			try
			{
				readLock.lock();
				presence = get(jid.getBare());
			}
			finally
			{
				readLock.unlock();
			}
		}
		return presence;
	}

	/**
	 * Unlike getPresence, a null jid throws here.
	 */
	final Presence removePresence(Jid jid)
	{
		Presence presence;
		try
		{
			writeLock.lock();
			presence = remove(jid.getBare());
		}
		finally
		{
			writeLock.unlock();
		}
		return presence;
	}

	final Presence putPresence(Presence presence)
	{
		Presence previous;
		try
		{
			writeLock.lock();
			previous = put(presence.jid.getBare(), presence);
		}
		finally
		{
			writeLock.unlock();
		}
		return previous;
	}
}
