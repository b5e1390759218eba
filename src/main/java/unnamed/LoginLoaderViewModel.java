/*
 * Holds the state read by the login loader's handlers. The config provider, navigator, feedback
 * factory and launched-flow helper are fixed at construction. loginMode, justClose, oidcResultUrl
 * and loginConfigPromise are public mutable fields the constructor leaves unset. The success and
 * error handlers read loginNavigator, loginMode and feedbackFactory from it directly.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.domain.model.LoginConfigError;

public final class LoginLoaderViewModel {
    public final LoginConfigProvider getLoginConfig;
    public final LoginFlowNavigator loginNavigator;
    public final FeedbackFactory feedbackFactory;

    public LoginMode loginMode;

    public boolean justClose;

    public String oidcResultUrl;
    public Promise<LoginSettings, LoginConfigError, Void> loginConfigPromise;
    public final GetLaunchedOpenIdFlowMode getLaunchedOpenIdFlowMode;

    public LoginLoaderViewModel(
        LoginConfigProvider getLoginConfig,
        LoginFlowNavigator loginNavigator,
        FeedbackFactory feedbackFactory,
        GetLaunchedOpenIdFlowMode getLaunchedOpenIdFlowMode
    ) {
        this.getLoginConfig = getLoginConfig;
        this.loginNavigator = loginNavigator;
        this.feedbackFactory = feedbackFactory;
        this.getLaunchedOpenIdFlowMode = getLaunchedOpenIdFlowMode;
    }
}
