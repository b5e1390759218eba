/*
 * Dagger-style factory for CallRouter: create stores one provider per dependency, and get builds a
 * new router from them. Ten providers are resolved inside get. The idle-waiter provider is handed
 * over as it is, so the router can ask it for a waiter each time it routes a call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.messenger.voip.core.CallStateMonitor;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class CallRouterFactory implements Factory<CallRouter> {
	/**
	 * Resolved and passed as the router's VoipFeatures argument.
	 */
	private final Provider<VoipFeatures> callSettingsProvider;
	private final Provider<CallStateMonitor> callStateMonitorProvider;
	private final Provider<CallLauncher> nativeCallCheckerProvider;
	private final Provider<Observers> callContextProvider;
	private final Provider<CallDialogLauncher> actionCommandFactoryProvider;
	private final Provider<VoIpStatisticsClient> analyticsProvider;
	/**
	 * Kept as a provider all the way into CallRouter, which calls get on each routing request.
	 */
	private final Provider<CallIdleWaiter> connectivityProviderSource;
	private final Provider<SessionReadiness> permissionCheckerProvider;
	private final Provider<SessionErrorAction> noOpCommandProvider;
	private final Provider<FeedbackProvider> feedbackProviderSource;
	private final Provider<CallSessionTracker> callableCheckerProvider;

	/**
	 * Private, so instances are made through create. The argument order matches the router's
	 * constructor and must be kept in step with it.
	 */
	private CallRouterFactory(Provider<VoipFeatures> callSettingsProvider, Provider<CallStateMonitor> callStateMonitorProvider, 
			Provider<CallLauncher> nativeCallCheckerProvider,
			Provider<Observers> callContextProvider, Provider<CallDialogLauncher> actionCommandFactoryProvider, 
			Provider<VoIpStatisticsClient> analyticsProvider,
			Provider<CallIdleWaiter> connectivityProviderSource, Provider<SessionReadiness> permissionCheckerProvider, Provider<SessionErrorAction> noOpCommandProvider, Provider<FeedbackProvider> feedbackProviderSource,
			Provider<CallSessionTracker> callableCheckerProvider) {
		this.callSettingsProvider = callSettingsProvider;
		this.callStateMonitorProvider = callStateMonitorProvider;
		this.nativeCallCheckerProvider = nativeCallCheckerProvider;
		this.callContextProvider = callContextProvider;
		this.actionCommandFactoryProvider = actionCommandFactoryProvider;
		this.analyticsProvider = analyticsProvider;
		this.connectivityProviderSource = connectivityProviderSource;
		this.permissionCheckerProvider = permissionCheckerProvider;
		this.noOpCommandProvider = noOpCommandProvider;
		this.feedbackProviderSource = feedbackProviderSource;
		this.callableCheckerProvider = callableCheckerProvider;
	}

	/**
	 * Static entry point that takes the same eleven providers in the same order as the private
	 * constructor.
	 */
	public static CallRouterFactory create(Provider<VoipFeatures> callSettingsProvider, Provider<CallStateMonitor> callStateMonitorProvider, 
			Provider<CallLauncher> nativeCallCheckerProvider,
			Provider<Observers> callContextProvider, Provider<CallDialogLauncher> actionCommandFactoryProvider, 
			Provider<VoIpStatisticsClient> analyticsProvider,
			Provider<CallIdleWaiter> connectivityProviderSource, Provider<SessionReadiness> permissionCheckerProvider, Provider<SessionErrorAction> noOpCommandProvider, Provider<FeedbackProvider> feedbackProviderSource,
			Provider<CallSessionTracker> callableCheckerProvider) {
		return new CallRouterFactory(callSettingsProvider, callStateMonitorProvider, nativeCallCheckerProvider, callContextProvider,
				actionCommandFactoryProvider, analyticsProvider, connectivityProviderSource, permissionCheckerProvider,
				noOpCommandProvider, feedbackProviderSource, callableCheckerProvider);
	}

	@Override
	public final CallRouter get() {
		// Each get call resolves the providers again; whether that yields new or shared instances
		// depends on the providers. connectivityProviderSource is passed without get because
		// CallRouter's constructor takes a Provider<CallIdleWaiter>.
		return new CallRouter(
				callSettingsProvider.get(), callStateMonitorProvider.get(), 
				nativeCallCheckerProvider.get(),
				callContextProvider.get(), actionCommandFactoryProvider.get(),
				analyticsProvider.get(), connectivityProviderSource,
				permissionCheckerProvider.get(), noOpCommandProvider.get(), feedbackProviderSource.get(), callableCheckerProvider.get());
	}
}
