package unnamed;

/**
 * The call's session state, one per call engine (SessionStateFactory); the controller and the peer
 * connection coordinator hold it and read nothing from it.
 */
public final class SessionState {
}
