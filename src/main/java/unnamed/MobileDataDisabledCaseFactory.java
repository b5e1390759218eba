/*
 * Dagger factory for MobileDataDisabledCase: create stores the feedback and telephony-info
 * providers, and each get() resolves both and builds a new case.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MobileDataDisabledCaseFactory implements Factory<MobileDataDisabledCase> {
  private final Provider<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider;

  private final Provider<TelephonyInfo> telephonyInfoProvider;

  /**
   * Private; reached only through create.
   */
  private MobileDataDisabledCaseFactory(
      Provider<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider,
      Provider<TelephonyInfo> telephonyInfoProvider) {
    this.showMobileDataDisabledFeedbackProvider = showMobileDataDisabledFeedbackProvider;
    this.telephonyInfoProvider = telephonyInfoProvider;
  }

  @Override
  public final MobileDataDisabledCase get() {
    // MobileDataDisabledCase null-checks both arguments, so a null from either provider throws
    // here; the feedback argument must come first.
    return new MobileDataDisabledCase(
        showMobileDataDisabledFeedbackProvider.get(), telephonyInfoProvider.get());
  }

  public static MobileDataDisabledCaseFactory create(
      Provider<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider,
      Provider<TelephonyInfo> telephonyInfoProvider) {
    return new MobileDataDisabledCaseFactory(
        showMobileDataDisabledFeedbackProvider, telephonyInfoProvider);
  }
}
