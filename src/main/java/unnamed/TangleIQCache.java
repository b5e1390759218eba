/*
 * Keeps outgoing Tangle IQs by stanza id for 20 seconds so that replies can be matched to their
 * requests. Expiry is checked only in containsKey, which also drops a stale entry. getIq still
 * returns an expired entry that has not been checked yet. Every public method locks on the cache
 * instance.
 */
package unnamed;

import com.elrefen.xmpp.extensions.tangle.TangleIQ;

import java.util.HashMap;
import java.util.Map;

public final class TangleIQCache {

    private final Map<String, CacheEntry> entries;
    private final ChatRoomProvider session;

    static final class CacheEntry {
        final TangleIQ iq;
        final long expiresAtNanos;
        private final ChatRoomProvider session;

        public CacheEntry(TangleIQ iq, ChatRoomProvider session) {
            this.session = session;
            this.iq = iq;
            // Entries expire 20 seconds after creation
            this.expiresAtNanos = System.nanoTime() + 20000000000L;
        }
    }

    public TangleIQCache(ChatRoomProvider session) {
        this.session = session;
        entries = new HashMap<>();
    }

    public synchronized boolean containsKey(String stanzaId) {
        final CacheEntry e = entries.get(stanzaId);
        boolean exists = (e != null);
        // Example: an entry put at time t is reported present until t+20s, then removed on the
        // first check after that.
        if (exists && System.nanoTime() > e.expiresAtNanos) {
            entries.remove(stanzaId);
            exists = false;
        }
        return exists;
    }

    public synchronized TangleIQ getIq(String stanzaId) {
        final CacheEntry e = entries.get(stanzaId);
        return (e != null ? e.iq : null);
    }

    /**
     * Putting the same id again replaces the entry and restarts its 20 second window.
     */
    public synchronized void put(String stanzaId, TangleIQ iq) {
        entries.put(stanzaId, new CacheEntry(iq, session));
    }

    public synchronized void remove(String stanzaId) {
        entries.remove(stanzaId);
    }
}
