package unnamed;

/**
 * Builds a new HasLoggedAccountAdapter per get(), wrapping whatever HasLoggedAccount the source
 * yields at that moment.
 */
public final class HasLoggedAccountAdapterFactory implements mdq<HasLoggedAccountAdapter> {
    private final mlg<HasLoggedAccount> hasLoggedAccount;

    private HasLoggedAccountAdapterFactory(mlg<HasLoggedAccount> provider) {
        this.hasLoggedAccount = provider;
    }

    public static HasLoggedAccountAdapterFactory create(mlg<HasLoggedAccount> provider) {
        return new HasLoggedAccountAdapterFactory(provider);
    }

    @Override
    public final HasLoggedAccountAdapter get() {
        return new HasLoggedAccountAdapter(this.hasLoggedAccount.get());
    }
}
