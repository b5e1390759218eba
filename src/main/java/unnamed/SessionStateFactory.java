/*
 * Dagger factory with one shared instance returned by create(); each get() returns a new
 * SessionState.
 */
package unnamed;

import dagger.internal.Factory;

public final class SessionStateFactory implements Factory<SessionState> {

    private static final SessionStateFactory INSTANCE;

    public static SessionStateFactory create() {
        return INSTANCE;
    }

    @Override
    public final SessionState get() {
        return new SessionState();
    }

    static {
        INSTANCE = new SessionStateFactory();
    }
}
