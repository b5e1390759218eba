package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts ConnectedCheck to WebHasLoggedAccount; invoke asks the check again on every call.
 */
public final class WebHasLoggedAccountAdapter implements WebHasLoggedAccount {

    private final ConnectedCheck hasLoggedAccount;

    public WebHasLoggedAccountAdapter(ConnectedCheck hasLoggedAccount) {
        Intrinsics.checkParameterIsNotNull(hasLoggedAccount, "hasLoggedAccount");
        this.hasLoggedAccount = hasLoggedAccount;
    }

    @Override
    public boolean invoke() {
        return this.hasLoggedAccount.get();
    }
}
