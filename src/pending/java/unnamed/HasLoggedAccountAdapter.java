package unnamed;

public final class HasLoggedAccountAdapter implements AppUpdateHasLoggedAccount {
    private final HasLoggedAccount hasLoggedAccount;

    public HasLoggedAccountAdapter(HasLoggedAccount hasLoggedAccount) {
        this.hasLoggedAccount = hasLoggedAccount;
    }

    /**
     * Forwards every call, so the answer is never cached here.
     */
    @Override
    public final boolean get() {
        return hasLoggedAccount.get();
    }
}
