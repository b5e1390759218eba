/*
 * Builds a ConnectivityChecksFactory for the injection graph each time get() is called. Each
 * injected Provider is asked for its instance, and the diagnostics config is read once. The
 * config's two check lists, each replaced by an empty list when absent, go to the factory's
 * constructor together with the other collaborators. The private constructor leaves create as the
 * only way to build one, and building one resolves nothing until get() runs.
 */
package unnamed;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.collections.CollectionsKt;

/**
 * Each field holds a Provider rather than a value, so nothing is resolved until get(); a cycle or
 * a costly dependency is only touched when the factory is actually requested.
 */
public final class ConnectivityChecksFactoryProvider implements Factory<ConnectivityChecksFactory> {
  private final ConnectivityDiagnosticsModule module;

  private final Provider<IsDeviceCompatibleWithDiagnostic> isDeviceCompatibleWithDiagnosticProvider;

  private final Provider<GetConnectivityDiagnosticsConfig> getConnectivityDiagnosticsConfigProvider;

  private final Provider<AirplaneModeConnectivityCheck> airplaneModeCaseProvider;

  private final Provider<SimAbsentCase> simAbsentCaseProvider;

  private final Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider;

  private final Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider;

  private final Provider<ApnIssuesCase> apnIssuesCaseProvider;

  private final Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider;

  private final Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider;

  private ConnectivityChecksFactoryProvider(
      ConnectivityDiagnosticsModule module,
      Provider<IsDeviceCompatibleWithDiagnostic> isDeviceCompatibleWithDiagnosticProvider,
      Provider<GetConnectivityDiagnosticsConfig> getConnectivityDiagnosticsConfigProvider,
      Provider<AirplaneModeConnectivityCheck> airplaneModeCaseProvider,
      Provider<SimAbsentCase> simAbsentCaseProvider,
      Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider,
      Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider,
      Provider<ApnIssuesCase> apnIssuesCaseProvider,
      Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider,
      Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider) {
    this.module = module;
    this.isDeviceCompatibleWithDiagnosticProvider = isDeviceCompatibleWithDiagnosticProvider;
    this.getConnectivityDiagnosticsConfigProvider = getConnectivityDiagnosticsConfigProvider;
    this.airplaneModeCaseProvider = airplaneModeCaseProvider;
    this.simAbsentCaseProvider = simAbsentCaseProvider;
    this.mobileDataDisabledCaseProvider = mobileDataDisabledCaseProvider;
    this.roamingDataDisabledCaseProvider = roamingDataDisabledCaseProvider;
    this.apnIssuesCaseProvider = apnIssuesCaseProvider;
    this.apnLiteIssuesCaseProvider = apnLiteIssuesCaseProvider;
    this.slowConnectionSimInSlotTwoProvider = slowConnectionSimInSlotTwoProvider;
  }

  @Override
  public ConnectivityChecksFactory get() {
    // All nine providers are resolved before the config is read, so a provider that throws stops
    // get() before GetConnectivityDiagnosticsConfig.invoke() runs.
    IsDeviceCompatibleWithDiagnostic isDeviceCompatibleWithDiagnostic = isDeviceCompatibleWithDiagnosticProvider.get();
    GetConnectivityDiagnosticsConfig getConnectivityDiagnosticsConfig = getConnectivityDiagnosticsConfigProvider.get();
    AirplaneModeConnectivityCheck airplaneModeCase = airplaneModeCaseProvider.get();
    SimAbsentCase simAbsentCase = simAbsentCaseProvider.get();
    MobileDataDisabledCase mobileDataDisabledCase = mobileDataDisabledCaseProvider.get();
    RoamingDataDisabledCase roamingDataDisabledCase = roamingDataDisabledCaseProvider.get();
    ApnIssuesCase apnIssuesCase = apnIssuesCaseProvider.get();
    ApnLiteIssuesCase apnLiteIssuesCase = apnLiteIssuesCaseProvider.get();
    SlowConnectionSimInSlotTwo slowConnectionSimInSlotTwo = slowConnectionSimInSlotTwoProvider.get();

    // A missing config or missing list falls back to an empty list
    ConnectivityDiagnosticsConfig config = getConnectivityDiagnosticsConfig.invoke();
    // Both lists come from the same single invoke() result, so they always describe one config.
    // For example, a config with noConnectivityChecks null and slowConnectionChecks [x] gives the
    // factory an empty list and [x]; a null config gives two empty lists.
    List noConnectivityChecks = config != null ? config.noConnectivityChecks : null;
    if (noConnectivityChecks == null) {
      noConnectivityChecks = CollectionsKt.emptyList();
    }
    List slowConnectionChecks = config != null ? config.slowConnectionChecks : null;
    if (slowConnectionChecks == null) {
      slowConnectionChecks = CollectionsKt.emptyList();
    }

    // The argument is a newly constructed object and so never null; the check keeps the same
    // contract as a non-@Nullable @Provides method.
    return Preconditions.checkNotNull(
        new ConnectivityChecksFactory(
            isDeviceCompatibleWithDiagnostic,
            noConnectivityChecks,
            slowConnectionChecks,
            airplaneModeCase,
            simAbsentCase,
            mobileDataDisabledCase,
            roamingDataDisabledCase,
            apnIssuesCase,
            apnLiteIssuesCase,
            slowConnectionSimInSlotTwo),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the providers; the module and every provider are passed straight through, in the
   * same order, to the private constructor.
   */
  public static ConnectivityChecksFactoryProvider create(
      ConnectivityDiagnosticsModule module,
      Provider<IsDeviceCompatibleWithDiagnostic> isDeviceCompatibleWithDiagnosticProvider,
      Provider<GetConnectivityDiagnosticsConfig> getConnectivityDiagnosticsConfigProvider,
      Provider<AirplaneModeConnectivityCheck> airplaneModeCaseProvider,
      Provider<SimAbsentCase> simAbsentCaseProvider,
      Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider,
      Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider,
      Provider<ApnIssuesCase> apnIssuesCaseProvider,
      Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider,
      Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider) {
    return new ConnectivityChecksFactoryProvider(module, isDeviceCompatibleWithDiagnosticProvider, getConnectivityDiagnosticsConfigProvider, airplaneModeCaseProvider, simAbsentCaseProvider, mobileDataDisabledCaseProvider, roamingDataDisabledCaseProvider, apnIssuesCaseProvider, apnLiteIssuesCaseProvider, slowConnectionSimInSlotTwoProvider);
  }
}
