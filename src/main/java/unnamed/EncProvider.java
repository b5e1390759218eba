package unnamed;

/**
 * Hands out the session's endpoint override state, loading it when none is kept yet (SessionHolder
 * holds it that way).
 */
public interface EncProvider {
    EndpointOverrideState getOrCreateSession();
}
