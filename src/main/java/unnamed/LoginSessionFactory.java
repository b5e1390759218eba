/*
 * Dagger factory for LoginSession, created through the static create method because the
 * constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginSessionFactory implements Factory<LoginSession> {
    private final Provider<LoginComponent.LoginComponentBuilder> componentBuilderProvider;

    private LoginSessionFactory(Provider<LoginComponent.LoginComponentBuilder> componentBuilderProvider) {
        this.componentBuilderProvider = componentBuilderProvider;
    }

    public static LoginSessionFactory create(Provider<LoginComponent.LoginComponentBuilder> componentBuilderProvider) {
        return new LoginSessionFactory(componentBuilderProvider);
    }

    /**
     * Each call resolves the builder provider once and returns a new session, so sessions from
     * separate calls share neither a component nor a count.
     */
    @Override
    public final LoginSession get() {
        return new LoginSession(this.componentBuilderProvider.get());
    }
}
