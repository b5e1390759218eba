package unnamed;

/**
 * Every get() returns a distinct LoginSession, with the builder taken from the provider at that
 * moment.
 */
public final class LoginSessionFactory implements mdq<LoginSession> {
    private final mlg<LoginComponent.LoginComponentBuilder> componentBuilderProvider;

    private LoginSessionFactory(mlg<LoginComponent.LoginComponentBuilder> componentBuilderProvider) {
        this.componentBuilderProvider = componentBuilderProvider;
    }

    public static LoginSessionFactory create(mlg<LoginComponent.LoginComponentBuilder> componentBuilderProvider) {
        return new LoginSessionFactory(componentBuilderProvider);
    }

    @Override
    public final LoginSession get() {
        return new LoginSession(this.componentBuilderProvider.get());
    }
}
