package unnamed;

public final class MobileDataDisabledCaseFactory implements mdq<MobileDataDisabledCase> {
  private final mlg<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider;

  private final mlg<TelephonyInfo> telephonyInfoProvider;

  private MobileDataDisabledCaseFactory(
      mlg<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider,
      mlg<TelephonyInfo> telephonyInfoProvider) {
    this.showMobileDataDisabledFeedbackProvider = showMobileDataDisabledFeedbackProvider;
    this.telephonyInfoProvider = telephonyInfoProvider;
  }

  @Override
  public final MobileDataDisabledCase get() {
    // Each call builds a new MobileDataDisabledCase, calling get() once on each provider. Nothing
    // is cached between calls.
    return new MobileDataDisabledCase(
        showMobileDataDisabledFeedbackProvider.get(), telephonyInfoProvider.get());
  }

  public static MobileDataDisabledCaseFactory create(
      mlg<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider,
      mlg<TelephonyInfo> telephonyInfoProvider) {
    // The constructor is private, so this is the only way to build the factory. The providers are
    // stored and not resolved until get().
    return new MobileDataDisabledCaseFactory(
        showMobileDataDisabledFeedbackProvider, telephonyInfoProvider);
  }
}
