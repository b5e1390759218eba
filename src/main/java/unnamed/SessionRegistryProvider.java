package unnamed;

public final class SessionRegistryProvider implements mdq<SessionRegistry> {

    private final mlg<SessionStore> storeProvider;

    public static SessionRegistryProvider create(mlg<SessionStore> storeProvider) {
        return new SessionRegistryProvider(storeProvider);
    }

    private SessionRegistryProvider(mlg<SessionStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    /**
     * Each call builds a new registry, so sessions put in one are not visible through another.
     */
    public SessionRegistry get() {
        return new SessionRegistry(storeProvider.get());
    }
}
