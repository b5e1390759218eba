/*
 * Builds NetworkDebugActions from five injected Providers. On every get call it resolves all of
 * them and passes the results in constructor order. Each call therefore returns a new instance,
 * with dependencies as fresh as each Provider makes them.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Activity;

import com.elrefen.ui.feedback.FeedbackProvider;

public final class NetworkDebugActionsFactory implements Factory<NetworkDebugActions> {
    private final Provider<Activity> activityProvider;
    private final Provider<ImpersonationLogin> loginServiceProvider;
    private final Provider<AccountSwitchedCommand> successActionProvider;
    private final Provider<EnterpriseOnlyActionCommand> navigatorProvider;
    private final Provider<FeedbackProvider> feedbackProviderProvider;

    /**
     * Only stores the Providers; nothing is resolved until get, so a failing dependency shows up
     * there rather than here.
     */
    public NetworkDebugActionsFactory(Provider<Activity> activityProvider, Provider<ImpersonationLogin> loginServiceProvider, Provider<AccountSwitchedCommand> successActionProvider, Provider<EnterpriseOnlyActionCommand> navigatorProvider, Provider<FeedbackProvider> feedbackProviderProvider) {
        this.activityProvider = activityProvider;
        this.loginServiceProvider = loginServiceProvider;
        this.successActionProvider = successActionProvider;
        this.navigatorProvider = navigatorProvider;
        this.feedbackProviderProvider = feedbackProviderProvider;
    }

    @Override
    public final NetworkDebugActions get() {
        Provider<Activity> activityProvider = this.activityProvider;
        Provider<ImpersonationLogin> loginServiceProvider = this.loginServiceProvider;
        Provider<AccountSwitchedCommand> successActionProvider = this.successActionProvider;
        Provider<EnterpriseOnlyActionCommand> navigatorProvider = this.navigatorProvider;
        Provider<FeedbackProvider> feedbackProviderProvider = this.feedbackProviderProvider;
        // Arguments are evaluated left to right; if any Provider throws, the later ones are
        // skipped and no instance is returned.
        return new NetworkDebugActions(activityProvider.get(), loginServiceProvider.get(), successActionProvider.get(), navigatorProvider.get(), feedbackProviderProvider.get());
    }
}
