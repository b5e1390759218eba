/*
 * Maps user strings to SessionId values in memory using a ConcurrentHashMap, which rejects null
 * keys and values.
 */
package unnamed;

import com.annimon.stream.Optional;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionRegistry {
	private final Map<String, SessionId> sessions = new ConcurrentHashMap<>();
	private final SessionStore store;

	public SessionRegistry(SessionStore store) {
		this.store = store;
	}

	public final void putSession(String user, SessionId id) {
		// A null user or id throws NullPointerException. A repeated user replaces the earlier id.
		sessions.put(user, id);
	}

	public final Optional<SessionId> findSession(String user) {
		// Returns an empty Optional for an unknown user. A null user throws, because
		// ConcurrentHashMap.get rejects null.
		return Optional.ofNullable(this.sessions.get(user));
	}
}
