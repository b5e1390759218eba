package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import android.net.Uri;

import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement;
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler;

/**
 * Starts the account recovery of the login screens for users who are not logged in.
 */
public final class AccountRecoveryDeepLinkHandler implements DeepLinkHandler {
    private final ResourceProvider resourceProvider;
    private final LoginRouter loginRouter;

    public AccountRecoveryDeepLinkHandler(ResourceProvider resourceProvider, LoginRouter loginRouter) {
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(loginRouter, "loginRouter");
        this.resourceProvider = resourceProvider;
        this.loginRouter = loginRouter;
    }

    @Override
    public final boolean interceptsPath(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        return new Regex(this.resourceProvider.getString(R.string.deep_linking_account_recovery_path)).matches(path);
    }

    @Override
    public final void execute(Uri uri) {
        this.loginRouter.startAccountRecovery();
    }

    @Override
    public final DeepLinkAuthenticationRequirement authenticationRequirement() {
        return DeepLinkAuthenticationRequirement.NON_AUTHENTICATED;
    }
}
