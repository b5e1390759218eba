package com.elrefen.messenger;

import android.app.Activity;

import com.elrefen.ui.feedback.FeedbackProvider;

import unnamed.AirplaneModeConnectivityCheckFactory;
import unnamed.AndroidInfo;
import unnamed.ApnIssuesCaseFactory;
import unnamed.CompatSystemPermissionsManager;
import unnamed.ConnectivityChecksFactory;
import unnamed.ConnectivityChecksFactoryProvider;
import unnamed.ConnectivityDiagnostics;
import unnamed.ConnectivityDiagnosticsFeedback_Factory;
import unnamed.ConnectivityDiagnosticsManagerFactory;
import unnamed.ConnectivityDiagnosticsModule;
import unnamed.ConnectivityDiagnosticsProvider;
import unnamed.ConnectivityDiagnosticsRepository;
import unnamed.ConnectivityDiagnosticsTracker;
import unnamed.ContextBoundFactory;
import unnamed.GetAppBrandNameAdapter;
import unnamed.GetConnectivityDiagnosticsConfig;
import unnamed.GetConnectivityDiagnosticsConfig_Factory;
import unnamed.GetHniCodeForSimSlot_Factory;
import unnamed.GetIncompatibleDevicesList_Factory;
import unnamed.GetViewIdToDisplayFeedback;
import unnamed.GetViewToDisplayFeedbackAdapter;
import unnamed.IsConnectivityDiagnosticsEnabled;
import unnamed.IsDeviceCompatibleWithDiagnostic_Factory;
import unnamed.IsObSimAbsentFactory;
import unnamed.IsObSimInsertedInSlotFactory;
import unnamed.IsSimInSlot2ConnectionSlow;
import unnamed.MobileDataDisabledCaseFactory;
import unnamed.OpenAirplaneModeSetting;
import unnamed.OpenMobileDataSetting;
import unnamed.OpenRoamingDataSettings;
import unnamed.OpenSettings;
import unnamed.RequestApnConfigSmsFactory;
import unnamed.RoamingDataDisabledCaseFactory;
import unnamed.RoamingDataDisabledFeedbackFactory;
import unnamed.ScreenComponents;
import unnamed.SetLastNoConnectivityDiagnosticShownFactory;
import unnamed.ShowAirplaneModeEnabledFeedbackFactory;
import unnamed.ShowApnLiteIssuesFeedbackFactory;
import unnamed.ShowConnectivityIssueFeedbackFactory;
import unnamed.ShowFeedbackFactory;
import unnamed.ShowMobileDataDisabledFeedbackFactory;
import unnamed.ApnLiteIssuesCaseFactory;
import unnamed.SimAbsentCaseFactory;
import unnamed.SimAbsentFeedbackFactory;
import unnamed.SlowConnectionForSimInSlot2FeedbackFactory;
import unnamed.SlowConnectionSimInSlotTwoFactory;
import unnamed.SystemPermissionsManager;
import unnamed.TelephonyInfo;
import unnamed.TelephonySimSlotInfo;
import unnamed.TimeProvider;
import unnamed.VerifyNoConnectivityResolutionFactory;

import java.util.Collections;

import javax.inject.Provider;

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
        Provider<ConnectivityDiagnosticsRepository> repository = components.onboardingScreens.get().connectivityDiagnosticsRepositoryProvider;
        GetConnectivityDiagnosticsConfig getConfig = GetConnectivityDiagnosticsConfig_Factory.create(repository).get();
        Provider<ConnectivityDiagnosticsTracker> tracker = () -> new ConnectivityDiagnosticsTracker(app.analyticsTrackerProvider.get());
        ConnectivityDiagnosticsFeedback_Factory runDiagnostic = ConnectivityDiagnosticsFeedback_Factory.create(
                () -> connectivityChecksFactory(activity),
                VerifyNoConnectivityResolutionFactory.create(repository, TimeProvider::new, tracker),
                SetLastNoConnectivityDiagnosticShownFactory.create(repository::get, TimeProvider::new), repository, TimeProvider::new);
        return ConnectivityDiagnosticsProvider.provideConnectivityDiagnostics(
                new IsConnectivityDiagnosticsEnabled(app.tweakPreferencesProvider.get(), getConfig),
                ConnectivityDiagnosticsManagerFactory.create(components.chatScreens.get().connectionMonitorProvider::get,
                        runDiagnostic::get).get());
    }

    /** The config's checks, each with the feedback it shows on the screen. */
    ConnectivityChecksFactory connectivityChecksFactory(Activity activity) {
        OnboardingScreens onboarding = components.onboardingScreens.get();
        Provider<ConnectivityDiagnosticsRepository> repository = onboarding.connectivityDiagnosticsRepositoryProvider;
        Provider<GetConnectivityDiagnosticsConfig> getConfig = GetConnectivityDiagnosticsConfig_Factory.create(repository);
        Provider<ConnectivityDiagnosticsTracker> tracker = () -> new ConnectivityDiagnosticsTracker(app.analyticsTrackerProvider.get());
        Provider<FeedbackProvider> feedbackProvider = () -> new FeedbackProvider(activity);
        ContextBoundFactory resources = new ContextBoundFactory(() -> activity);
        Provider<GetViewIdToDisplayFeedback> viewId = GetViewToDisplayFeedbackAdapter::new;
        Provider<TelephonyInfo> telephonyInfo = () -> new TelephonyInfo(activity);
        Provider<TelephonySimSlotInfo> simSlotInfo = () -> new TelephonySimSlotInfo(activity);
        Provider<SystemPermissionsManager> permissions = () -> new CompatSystemPermissionsManager(activity);
        // The session config in this tree carries no carrier network codes (GetObHniCodesFromConfigAdapter
        // stays unwritten): no SIM counts as the carrier's.
        IsObSimInsertedInSlotFactory isObSimInsertedInSlot = IsObSimInsertedInSlotFactory.create(() -> Collections::emptyList,
                GetHniCodeForSimSlot_Factory.create(() -> activity), simSlotInfo, () -> new GetAppBrandNameAdapter(resources.get()),
                telephonyInfo);
        IsObSimAbsentFactory isObSimAbsent = IsObSimAbsentFactory.create(permissions, isObSimInsertedInSlot, simSlotInfo, AndroidInfo::new);
        Provider<OpenSettings> openSettings = () -> new OpenSettings(activity);
        return ConnectivityChecksFactoryProvider.create(new ConnectivityDiagnosticsModule(),
                ShowFeedbackFactory.create(IsDeviceCompatibleWithDiagnostic_Factory.create(onboarding::systemUtils, repository,
                        GetIncompatibleDevicesList_Factory.create(app.jsonProvider, resources::get))::get), getConfig,
                AirplaneModeConnectivityCheckFactory.create(telephonyInfo::get, tracker::get, ShowAirplaneModeEnabledFeedbackFactory.create(
                        feedbackProvider::get, tracker::get, () -> new OpenAirplaneModeSetting(activity, openSettings.get()),
                        resources::get, viewId::get)),
                SimAbsentCaseFactory.create(isObSimAbsent, SimAbsentFeedbackFactory.create(feedbackProvider::get, resources::get,
                        viewId::get, tracker::get)::get, permissions),
                MobileDataDisabledCaseFactory.create(ShowMobileDataDisabledFeedbackFactory.create(feedbackProvider::get, resources::get,
                        () -> new OpenMobileDataSetting(activity, openSettings.get()), viewId::get, tracker::get), telephonyInfo::get),
                RoamingDataDisabledCaseFactory.create(RoamingDataDisabledFeedbackFactory.create(feedbackProvider::get, resources::get,
                        () -> new OpenRoamingDataSettings(activity, openSettings.get()), viewId::get, tracker::get), telephonyInfo::get),
                ApnIssuesCaseFactory.create(ShowConnectivityIssueFeedbackFactory.create(feedbackProvider::get, resources::get,
                        RequestApnConfigSmsFactory.create(() -> activity, getConfig::get), viewId::get, repository::get, tracker::get),
                        telephonyInfo::get, isObSimAbsent::get, repository::get, permissions::get),
                ApnLiteIssuesCaseFactory.create(ShowApnLiteIssuesFeedbackFactory.create(feedbackProvider::get, resources::get, viewId::get,
                        tracker::get), telephonyInfo::get, isObSimAbsent::get, permissions::get, repository::get, TimeProvider::new),
                SlowConnectionSimInSlotTwoFactory.create(components.chatScreens.get().connectionMonitorProvider,
                        () -> new IsSimInSlot2ConnectionSlow(onboarding.networkStateChecker(), isObSimInsertedInSlot.get(),
                                permissions.get(), simSlotInfo.get()),
                        SlowConnectionForSimInSlot2FeedbackFactory.create(resources::get, feedbackProvider::get, tracker::get,
                                viewId::get)::get, TimeProvider::new, repository)).get();
    }
}
