package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts ConnectedCheck to WebHasLoggedAccount; invoke asks the check again on every call.
 */
public final class HasLoggedAccountAdapter2 implements WebHasLoggedAccount {

    private final ConnectedCheck hasLoggedAccount;

    public HasLoggedAccountAdapter2(ConnectedCheck hasLoggedAccount) {
        Intrinsics.checkParameterIsNotNull(hasLoggedAccount, "hasLoggedAccount");
        this.hasLoggedAccount = hasLoggedAccount;
    }

    @Override
    public boolean invoke() {
        return this.hasLoggedAccount.get();
    }
}
