package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts ConnectedCheck to HasLoggedAccount2; invoke asks the check again on every call.
 */
public final class HasLoggedAccountAdapter2 implements HasLoggedAccount2 {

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
