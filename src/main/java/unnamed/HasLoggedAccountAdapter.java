/*
 * Adapts a ConnectedCheck to HasLoggedAccount by returning its get() result unchanged on every
 * call.
 */
package unnamed;

public final class HasLoggedAccountAdapter implements HasLoggedAccount {
    private final ConnectedCheck hasLoggedAccount;

    public HasLoggedAccountAdapter(ConnectedCheck hasLoggedAccount) {
        this.hasLoggedAccount = hasLoggedAccount;
    }

    @Override
    public final boolean get() {
        return hasLoggedAccount.get();
    }
}
