/*
 * Immutable holder of one session id string.
 */
package unnamed;

public final class SessionId {
	private final String id;

	public SessionId(String id) {
		this.id = id;
	}

	public final String getId() {
		return id;
	}
}
