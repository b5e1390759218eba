/*
 * Exposes a TypeIdKey session and an isAuthenticated flag to callers.
 */
package unnamed;

public interface ChatSessionHolder {
    public TypeIdKey getSession();
    public boolean isAuthenticated();
}
