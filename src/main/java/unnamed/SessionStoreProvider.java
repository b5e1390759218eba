package unnamed;

public final class SessionStoreProvider implements mdq<SessionStore> {
    private static final SessionStoreProvider instance = new SessionStoreProvider();

    public static SessionStoreProvider create() {
        return instance;
    }

    /**
     * Singleton provider, but every get() returns a new SessionStore.
     */
    public SessionStore get() {
        return new SessionStore();
    }
}
