package unnamed;

/**
 * Builds a new HasLoggedAccountAdapter per get(), wrapping whatever ConnectedCheck the source
 * yields at that moment.
 */
public final class HasLoggedAccountAdapterFactory implements mdq<HasLoggedAccountAdapter> {
    private final mlg<ConnectedCheck> hasLoggedAccount;

    private HasLoggedAccountAdapterFactory(mlg<ConnectedCheck> provider) {
        this.hasLoggedAccount = provider;
    }

    public static HasLoggedAccountAdapterFactory create(mlg<ConnectedCheck> provider) {
        return new HasLoggedAccountAdapterFactory(provider);
    }

    @Override
    public final HasLoggedAccountAdapter get() {
        return new HasLoggedAccountAdapter(this.hasLoggedAccount.get());
    }
}
