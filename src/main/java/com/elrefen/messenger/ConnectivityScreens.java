package com.elrefen.messenger;

import android.app.Activity;

import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.ui.feedback.FeedbackProvider;

import unnamed.AirplaneModeConnectivityCheck;
import unnamed.AndroidInfo;
import unnamed.ApnIssuesCase;
import unnamed.ApnLiteIssuesCase;
import unnamed.Clock;
import unnamed.CompatSystemPermissionsManager;
import unnamed.ConnectivityChecksFactory;
import unnamed.ConnectivityChecksFactoryProvider;
import unnamed.ConnectivityDiagnostics;
import unnamed.ConnectivityDiagnosticsFeedback;
import unnamed.ConnectivityDiagnosticsManager;
import unnamed.ConnectivityDiagnosticsModule;
import unnamed.ConnectivityDiagnosticsProvider;
import unnamed.ConnectivityDiagnosticsRepository;
import unnamed.ConnectivityDiagnosticsTracker;
import unnamed.ContextBoundFactory;
import unnamed.GetAppBrandNameAdapter;
import unnamed.GetConnectivityDiagnosticsConfig;
import unnamed.GetHniCodeForSimSlot;
import unnamed.GetIncompatibleDevicesList;
import unnamed.GetViewToDisplayFeedbackAdapter;
import unnamed.IsApnIssueDiagnosticSupported;
import unnamed.IsConnectivityDiagnosticsEnabled;
import unnamed.IsDeviceCompatibleWithDiagnostic;
import unnamed.IsObSimAbsent;
import unnamed.IsObSimInsertedInSlot;
import unnamed.IsSimInSlot2ConnectionSlow;
import unnamed.MobileDataDisabledCase;
import unnamed.OpenAirplaneModeSetting;
import unnamed.OpenMobileDataSetting;
import unnamed.OpenRoamingDataSettings;
import unnamed.OpenSettings;
import unnamed.RequestApnConfigSms;
import unnamed.ResourcesWrapper;
import unnamed.RoamingDataDisabledCase;
import unnamed.RoamingDataDisabledFeedback;
import unnamed.ScreenComponents;
import unnamed.SetLastNoConnectivityDiagnosticShown;
import unnamed.ShowAirplaneModeEnabledFeedback;
import unnamed.ShowApnIssuesFeedback;
import unnamed.ShowApnLiteIssuesFeedback;
import unnamed.ShowMobileDataDisabledFeedback;
import unnamed.SimAbsentCase;
import unnamed.SimAbsentFeedback;
import unnamed.SlowConnectionForSimInSlot2Feedback;
import unnamed.SlowConnectionSimInSlotTwo;
import unnamed.SystemPermissionsManager;
import unnamed.TelephonyInfo;
import unnamed.TelephonySimSlotInfo;
import unnamed.TimeProvider;
import unnamed.VerifyNoConnectivityResolution;

import java.util.Collections;

/**
 * The connectivity diagnostics every screen runs (BaseActivity's sessionPresenter, started on
 * onStart, stopped on onPause): on each connection change the first check that applies shows its
 * feedback on the screen (airplane mode, no SIM, mobile data or data roaming off, APN issues; a
 * slow connection through the SIM in slot two). Off unless the tweak or the session's config turns
 * them on.
 */
public final class ConnectivityScreens {
    private final MessengerAppComponent app;
    final ScreenComponents components;

    public ConnectivityScreens(MessengerAppComponent app, ScreenComponents components) {
        this.app = app;
        this.components = components;
    }

    public ConnectivityDiagnostics connectivityDiagnostics(Activity activity) {
        ConnectivityDiagnosticsRepository repository = components.onboardingScreens.get().connectivityDiagnosticsRepositoryProvider.get();
        GetConnectivityDiagnosticsConfig getConfig = new GetConnectivityDiagnosticsConfig(repository);
        IsConnectivityDiagnosticsEnabled enabled = new IsConnectivityDiagnosticsEnabled(app.tweakPreferencesProvider.get(), getConfig);
        ConnectionMonitor connectionMonitor = components.chatScreens.get().connectionMonitorProvider.get();
        TimeProvider timeProvider = new TimeProvider();
        ConnectivityDiagnosticsTracker tracker = new ConnectivityDiagnosticsTracker(app.analyticsTrackerProvider.get());
        ConnectivityDiagnosticsFeedback runDiagnostic = new ConnectivityDiagnosticsFeedback(connectivityChecksFactory(activity),
                new VerifyNoConnectivityResolution(repository, timeProvider, tracker),
                new SetLastNoConnectivityDiagnosticShown(repository, timeProvider), repository, timeProvider);
        return ConnectivityDiagnosticsProvider.provideConnectivityDiagnostics(enabled,
                new ConnectivityDiagnosticsManager(connectionMonitor, runDiagnostic));
    }

    /** The config's checks, each with the feedback it shows on the screen. */
    ConnectivityChecksFactory connectivityChecksFactory(Activity activity) {
        OnboardingScreens onboarding = components.onboardingScreens.get();
        ConnectivityDiagnosticsRepository repository = onboarding.connectivityDiagnosticsRepositoryProvider.get();
        GetConnectivityDiagnosticsConfig getConfig = new GetConnectivityDiagnosticsConfig(repository);
        ConnectionMonitor connectionMonitor = components.chatScreens.get().connectionMonitorProvider.get();
        TimeProvider timeProvider = new TimeProvider();
        ConnectivityDiagnosticsTracker tracker = new ConnectivityDiagnosticsTracker(app.analyticsTrackerProvider.get());
        FeedbackProvider feedbackProvider = new FeedbackProvider(activity);
        ResourcesWrapper resources = new ContextBoundFactory(() -> activity).get();
        GetViewToDisplayFeedbackAdapter viewId = new GetViewToDisplayFeedbackAdapter();
        TelephonyInfo telephonyInfo = new TelephonyInfo(activity);
        TelephonySimSlotInfo simSlotInfo = new TelephonySimSlotInfo(activity);
        SystemPermissionsManager permissions = new CompatSystemPermissionsManager(activity);
        // The session config in this tree carries no carrier network codes (GetObHniCodesFromConfigAdapter
        // stays unwritten): no SIM counts as the carrier's.
        IsObSimInsertedInSlot isObSimInsertedInSlot = new IsObSimInsertedInSlot(Collections::emptyList,
                new GetHniCodeForSimSlot(activity), simSlotInfo, new GetAppBrandNameAdapter(resources), telephonyInfo);
        IsObSimAbsent isObSimAbsent = new IsObSimAbsent(permissions, isObSimInsertedInSlot, simSlotInfo, new AndroidInfo());
        OpenSettings openSettings = new OpenSettings(activity);
        return ConnectivityChecksFactoryProvider.create(new ConnectivityDiagnosticsModule(),
                () -> new IsDeviceCompatibleWithDiagnostic(new IsApnIssueDiagnosticSupported(onboarding.systemUtils(), repository,
                        new GetIncompatibleDevicesList(app.jsonProvider.get(), resources))), () -> getConfig,
                () -> new AirplaneModeConnectivityCheck(telephonyInfo, tracker, new ShowAirplaneModeEnabledFeedback(feedbackProvider,
                        tracker, new OpenAirplaneModeSetting(activity, openSettings), resources, viewId)),
                () -> new SimAbsentCase(isObSimAbsent, new SimAbsentFeedback(feedbackProvider, resources, viewId, tracker), permissions),
                () -> new MobileDataDisabledCase(new ShowMobileDataDisabledFeedback(feedbackProvider, resources,
                        new OpenMobileDataSetting(activity, openSettings), viewId, tracker), telephonyInfo),
                () -> new RoamingDataDisabledCase(new RoamingDataDisabledFeedback(feedbackProvider, resources,
                        new OpenRoamingDataSettings(activity, openSettings), viewId, tracker), telephonyInfo),
                () -> new ApnIssuesCase(new ShowApnIssuesFeedback(feedbackProvider, resources, new RequestApnConfigSms(activity, getConfig),
                        viewId, repository, tracker), telephonyInfo, isObSimAbsent, repository, permissions),
                () -> new ApnLiteIssuesCase(new ShowApnLiteIssuesFeedback(feedbackProvider, resources, viewId, tracker), telephonyInfo,
                        isObSimAbsent, permissions, repository, timeProvider),
                () -> new SlowConnectionSimInSlotTwo(connectionMonitor, new IsSimInSlot2ConnectionSlow(onboarding.networkStateChecker(),
                        isObSimInsertedInSlot, permissions, simSlotInfo),
                        new SlowConnectionForSimInSlot2Feedback(resources, feedbackProvider, tracker, viewId), timeProvider, repository)).get();
    }
}
