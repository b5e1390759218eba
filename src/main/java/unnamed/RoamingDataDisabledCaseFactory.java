package unnamed;

public final class RoamingDataDisabledCaseFactory implements mdq<RoamingDataDisabledCase> {
  private final mlg<RoamingDataDisabledFeedback> roamingDataDisabledFeedbackProvider;

  private final mlg<TelephonyInfo> telephonyInfoProvider;

  private RoamingDataDisabledCaseFactory(
      mlg<RoamingDataDisabledFeedback> roamingDataDisabledFeedbackProvider,
      mlg<TelephonyInfo> telephonyInfoProvider) {
    this.roamingDataDisabledFeedbackProvider = roamingDataDisabledFeedbackProvider;
    this.telephonyInfoProvider = telephonyInfoProvider;
  }

  @Override
  public final RoamingDataDisabledCase get() {
    // Each call builds a new RoamingDataDisabledCase, calling get() once on each provider. Nothing
    // is cached between calls.
    return new RoamingDataDisabledCase(
        roamingDataDisabledFeedbackProvider.get(), telephonyInfoProvider.get());
  }

  public static RoamingDataDisabledCaseFactory create(
      mlg<RoamingDataDisabledFeedback> roamingDataDisabledFeedbackProvider,
      mlg<TelephonyInfo> telephonyInfoProvider) {
    // The constructor is private, so this is the only way to build the factory. The providers are
    // stored and not resolved until get().
    return new RoamingDataDisabledCaseFactory(
        roamingDataDisabledFeedbackProvider, telephonyInfoProvider);
  }
}
