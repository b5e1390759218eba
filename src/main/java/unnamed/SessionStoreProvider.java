/*
 * One factory instance is shared through create, while its get builds a new SessionStore on every
 * call.
 */
package unnamed;

import dagger.internal.Factory;

public final class SessionStoreProvider implements Factory<SessionStore> {
    private static final SessionStoreProvider instance = new SessionStoreProvider();

    public static SessionStoreProvider create() {
        return instance;
    }

    public SessionStore get() {
        return new SessionStore();
    }
}
