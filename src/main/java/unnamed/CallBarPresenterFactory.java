/*
 * Dagger-style factory that builds a CallBarPresenter from six providers, one per constructor
 * argument.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.elrefen.messenger.voip.core.VoipStateMonitor;

public final class CallBarPresenterFactory implements Factory<CallBarPresenter> {
	private final Provider<Context> contextProvider;
	private final Provider<VoipActionFactory> callScreenLauncherProvider;
	private final Provider<VoipStateMonitor> voipStateMonitorProvider;
	/**
	 * Supplies the VoipClientEventSender whose state stream the presenter subscribes to in
	 * onResume.
	 */
	private final Provider<VoipClientEventSender> callStateProviderSource;
	private final Provider<ParticipantRepository> contactLookupProvider;
	private final Provider<CallTracker> analyticsTrackerProvider;

	/**
	 * Stores the providers without resolving them; nothing is fetched until get.
	 */
	public CallBarPresenterFactory(Provider<Context> contextProvider, 
			Provider<VoipActionFactory> callScreenLauncherProvider,
			Provider<VoipStateMonitor> voipStateMonitorProvider,
			Provider<VoipClientEventSender> callStateProviderSource, 
			Provider<ParticipantRepository> contactLookupProvider,
			Provider<CallTracker> analyticsTrackerProvider) {
		this.contextProvider = contextProvider;
		this.callScreenLauncherProvider = callScreenLauncherProvider;
		this.voipStateMonitorProvider = voipStateMonitorProvider;
		this.callStateProviderSource = callStateProviderSource;
		this.contactLookupProvider = contactLookupProvider;
		this.analyticsTrackerProvider = analyticsTrackerProvider;
	}

	/**
	 * Resolves every provider on each call and returns a new presenter. The argument order must
	 * match CallBarPresenter's constructor, from the context first to the analytics tracker last.
	 */
	@Override
	public final CallBarPresenter get() {
		return new CallBarPresenter(
				contextProvider.get(),
				callScreenLauncherProvider.get(),
				voipStateMonitorProvider.get(),
				callStateProviderSource.get(),
				contactLookupProvider.get(),
				analyticsTrackerProvider.get());
	}
}
