/*
 * Sets VoipService dependencies from outside the class, with one static method per field. Each
 * method assigns its argument directly, without checks, and overwrites any earlier value, so a
 * null argument is stored as null. Several methods write fields whose names differ from the method
 * name.
 */
package unnamed;

import com.elrefen.messenger.voip.service.VoipService;

public final class VoipServiceInjector {

	public static void injectChatSession(VoipService service, ChatSession chatSession) {
		service.chatSession = chatSession;
	}

	public static void injectEventBus(VoipService service, JobEventListener eventBus) {
		service.eventBus = eventBus;
	}

	public static void injectBroadcastRegistry(VoipService service, BroadcastRegistry broadcastRegistry) {
		service.broadcastRegistry = broadcastRegistry;
	}

	public static void injectTimeProvider(VoipService service, Clock timeProvider) {
		service.timeProvider = timeProvider;
	}

	public static void injectServiceHelper(VoipService service, ServicesSupport serviceHelper) {
		// The helper ends up in the field named dispatcher, not serviceHelper.
		service.dispatcher = serviceHelper;
	}

	public static void injectListenerRegistry(VoipService service, VoipConnectivity listenerRegistry) {
		// The registry lands in the field named voipConnectivity.
		service.voipConnectivity = listenerRegistry;
	}

	public static void injectSession(VoipService service, VoipFeatures session) {
		// The session argument is a VoipFeatures and is stored as voipFeatures.
		service.voipFeatures = session;
	}

	public static void injectPhoneStateListener(VoipService service, PhoneDataStateListener phoneStateListener) {
		// This is the same PhoneDataStateListener type whose connectionHolder
		// ConnectionQualityReporter.stop clears.
		service.phoneStateListener = phoneStateListener;
	}

	public static void injectConnectionQuality(VoipService service, ConnectionQualityReporter connectionQuality) {
		service.connectionQuality = connectionQuality;
	}

	public static void injectUserDetailsUpdater(VoipService service, VoipUserDetailsUpdater userDetailsUpdater) {
		service.userDetailsUpdater = userDetailsUpdater;
	}

	public static void injectStarter(VoipService service, VoipServiceStarter starter) {
		// The starter is stored in the field named serviceStarter.
		service.serviceStarter = starter;
	}

	public static void injectClientEventSender(VoipService service, VoipClientEventSender clientEventSender) {
		service.clientEventSender = clientEventSender;
	}

	public static void injectConnector(VoipService service, VoipServiceConnector connector) {
		// The connector is stored in the field named serviceConnector.
		service.serviceConnector = connector;
	}

	public static void injectCallHandler(VoipService service, VoipCallHandler callHandler) {
		service.callHandler = callHandler;
	}

	public static void injectIntentExtrasCommandFactory(VoipService service, IntentExtrasCommandFactory intentExtrasCommandFactory) {
		service.intentExtrasCommandFactory = intentExtrasCommandFactory;
	}

	public static void injectCancelAction(VoipService service, CancelAction cancelAction) {
		service.cancelAction = cancelAction;
	}

	public static void injectStatsHandler(VoipService service, VoipStatsHandler statsHandler) {
		service.statsHandler = statsHandler;
	}

	public static void injectTransportHandler(VoipService service, VoipTransportHandler transportHandler) {
		service.transportHandler = transportHandler;
	}

	public static void injectCallContext(VoipService service, VoipCallController callContext) {
		// A VoipCallController is stored in the field named callContext.
		service.callContext = callContext;
	}

	public static void injectNotificationBuilderProvider(VoipService service, NotificationBuilderProvider notificationBuilderProvider) {
		service.notificationBuilderProvider = notificationBuilderProvider;
	}

	public static void injectFeatureFlags(VoipService service, BugsnagClient featureFlags) {
		// The flags argument has type BugsnagClient and is stored as featureFlags.
		service.featureFlags = featureFlags;
	}

	public static void injectNativeCallMonitor(VoipService service, NativeCallMonitor nativeCallMonitor) {
		service.nativeCallMonitor = nativeCallMonitor;
	}
}
